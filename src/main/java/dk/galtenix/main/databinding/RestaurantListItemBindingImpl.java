/*
 * Binds a RestaurantListModel to the restaurant list item: an image loaded from a URL, the name, a
 * rating shown only when above zero, and the subtext in tags. mapBindings fills eight slots: the
 * root at 0, the views with binding expressions at 1 to 4, and three id-only views at 5 to 7.
 * setData stores the model and ORs flag 0x1, and invalidateAll sets flag 0x2. When either flag is
 * set, executeBindings takes and clears the flags, reads the model once, derives the rating's
 * visibility and text, then pushes every value to the views.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class RestaurantListItemBindingImpl extends RestaurantListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; they land in slots 5 to 7 and are passed to the
        // parent as they are.
        sViewsWithIds.put(R.id.image_holder, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.click_overlay, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RestaurantListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four expression views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RestaurantListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 1 to 4 are found through their tags, which are cleared here once the views are
        // captured.
        this.image.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.tags.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; executeBindings still covers it through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted and other ids return false; a value of another type throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((dk.galtenix.common.model.restaurant.RestaurantListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.common.model.restaurant.RestaurantListModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending 0x2 is kept: 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.restaurant.RestaurantListModel data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataName = null;
        // The defaults stand when data is null: no URL, name or subtext, and a rating of 0.0.
        double dataRating = 0.0;
        java.lang.String dataSubtext = null;
        boolean dataRatingGtZero = false;
        java.lang.String dataRatingString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All four getters are read together, so one changed model refreshes every view.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.name
                    dataName = data.getName();
                    // read data.rating
                    dataRating = data.getRating();
                    // read data.subtext
                    dataSubtext = data.getSubtext();
                }
                // read data.rating > 0
                dataRatingGtZero = (dataRating) > (0);
                // read String.valueOf(data.rating)
                dataRatingString = java.lang.String.valueOf(dataRating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The false third argument is passed as is; a null model passes a null URL.
            dk.galtenix.core.helper.BindAdaptersKt.loadImageFromUrl(this.image, dataImageUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            // Example: a rating of 4.5 makes the rating view visible with the text "4.5", while a
            // rating of 0.0 or a null model hides it, though its text is still set to "0.0".
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.rating, dataRatingGtZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, dataRatingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, dataSubtext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
