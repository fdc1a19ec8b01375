/*
 * Copies a RestaurantBrief into the horizontal item views through a two-bit dirty mask. setData
 * ORs in bit 0x1 and asks for a rebind. invalidateAll sets the mask to 0x2. executeBindings reads
 * and clears the mask under the object lock, then applies fixed styling when bit 0x2 is set and
 * item values when either bit is set. The constructor calls invalidateAll, so the first pass
 * applies both groups.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class RestaurantHorizontalItemBindingImpl extends RestaurantHorizontalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only image_holder is looked up by id, into slot 5. The constructor's casts show slot 0
        // is the root and slots 1 to 4 are image, name, rating and tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_holder, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RestaurantHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, which covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RestaurantHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The mapped views have their tags reset to null, and the root then gets the binding's own
        // tag.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it. Bit 0x2 alone still passes the
                // 0x3 test in executeBindings, so item values are recomputed as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((dk.galtenix.common.model.restaurant.RestaurantBrief) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.common.model.restaurant.RestaurantBrief Data) {
        // The field is written before the flag, so a rebind that is already scheduled reads the
        // new item.
        this.mData = Data;
        synchronized(this) {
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
        // Reading and clearing under the lock means a setData that arrives mid-pass sets a fresh
        // bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.restaurant.RestaurantBrief data = mData;
        java.lang.String dataImageGrid = null;
        java.lang.String dataName = null;
        double rating = 0.0;
        boolean dataRatingValueLambdaZero = false;
        java.lang.String ratingToStringDoubleRating = null;
        java.lang.String dataCategoryNames = null;

        // With data null the locals keep their defaults: a null image URL, name and tags, and
        // rating 0.0, which becomes the text "0.0" while the view is hidden. A rating of 4.5 gives
        // the text "4.5" and a visible view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.imageGrid
                    dataImageGrid = data.getImageGrid();
                    // read data.categoryNames
                    dataCategoryNames = data.getCategoryNames();
                    // read data.getRatingValue()
                    rating = data.getRatingValue();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.getRatingValue() > 0
                dataRatingValueLambdaZero = (rating) > (0);


                // read String.valueOf(data.ratingValue)
                ratingToStringDoubleRating = java.lang.String.valueOf(rating);
        }
        // Runs only on the first pass and after invalidateAll, never after setData alone. It clips
        // the image to its outline and sets an accent-tinted star drawable on the rating.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.clipOutline(this.image, true);
            dk.galtenix.core.helper.BindAdaptersKt.setDrawableStartTint(this.rating, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rating.getContext(), R.drawable.ic_rate), getColorFromResource(this.rating, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.loadImageFromUrl(this.image, dataImageGrid, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            // The rating view is shown only when the rating is strictly greater than zero; zero or
            // a negative value hides it.
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.rating, dataRatingValueLambdaZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, ratingToStringDoubleRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, dataCategoryNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
