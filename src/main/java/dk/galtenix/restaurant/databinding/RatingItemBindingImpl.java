/*
 * Keeps a rating value and a count and applies them to a rating bar and two text views. Dirty bits
 * track the changes: 0x1 for the value, 0x2 for the count and 0x4 for a full invalidation. Each
 * setter ORs its bit and requests a rebind. executeBindings copies and clears the mask under the
 * lock, and then updates only the views whose bit, or the invalidation bit, is set. Because of
 * this, changing the count alone leaves the rating bar untouched.
 */
package dk.galtenix.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.restaurant.BR;
import dk.galtenix.restaurant.R;

public class RatingItemBindingImpl extends RatingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no expression, so it takes slot 4; slots 0 to 3 are found
        // through their tags.
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[1] is the bar, bindings[3] the count view, bindings[2] the
        // value view and bindings[4] the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCountView.setTag(null);
        this.ratingValueView.setTag(null);
        setRootTag(root);
        // The first pass applies both values even if neither setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only here is 0x4 set, and both view groups test it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other returns false, and a wrong value type throws
        // ClassCastException.
        if (BR.ratingValue == variableId) {
            setRatingValue((java.lang.Float) variable);
        }
        else if (BR.ratingCount == variableId) {
            setRatingCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingValue(@Nullable java.lang.Float RatingValue) {
        this.mRatingValue = RatingValue;
        synchronized(this) {
            // Bit 0x1 later selects the rating bar and the value text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ratingValue);
        super.requestRebind();
    }
    @Override
    public void setRatingCount(@Nullable java.lang.Integer RatingCount) {
        this.mRatingCount = RatingCount;
        synchronized(this) {
            // Bit 0x2 later selects only the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Float ratingValue = mRatingValue;
        float ratingValueRatingBarJavaLangObjectNullRatingValueFloatValueSafeUnbox = 0f;
        java.lang.Integer ratingCount = mRatingCount;
        java.lang.String ratingValueToString = null;
        java.lang.String ratingCountToString = null;

        // 0x5 is value or invalidation. With a null value, the text stays null and safeUnbox
        // yields 0f, so the bar shows 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ratingValue != null) {
                    // read ratingValue.toString()
                    ratingValueToString = ratingValue.toString();
                }
                // read safeUnbox(ratingValue)
                ratingValueRatingBarJavaLangObjectNullRatingValueFloatValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ratingValue);
        }
        // 0x6 is count or invalidation; for example, a count of 12 gives the text "(12)".
        if ((dirtyFlags & 0x6L) != 0) {



                // read ("(" + ratingCount) + ")"
                ratingCountToString = ("(" + ratingCount) + ")";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the unboxed float, so the bar always receives a number.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValueRatingBarJavaLangObjectNullRatingValueFloatValueSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingValueView, ratingValueToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountView, ratingCountToString);
        }
    }
}
