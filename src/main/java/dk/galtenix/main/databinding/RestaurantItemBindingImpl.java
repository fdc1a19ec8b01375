/*
 * Copies a RestaurantBrief into the full restaurant item views, including a favourite icon and a
 * delivery time label. State lives in a dirty mask. setData ORs in bit 0x1, invalidateAll sets it
 * to 0x2, and executeBindings snapshots and clears it under the lock. Each pass applies fixed
 * drawable styling when bit 0x2 is set and item-derived text and visibility when either bit is
 * set. The constructor ends with invalidateAll, so the first pass applies everything.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class RestaurantItemBindingImpl extends RestaurantItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // image_holder and click_overlay take slots 7 and 8 by id. The casts show slot 0 is the
        // root, slot 2 the favourite icon, and slots 1 and 3 to 6 the image, name, time, rating
        // and tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_holder, 7);
        sViewsWithIds.put(R.id.click_overlay, 8);
    }
    /**
     * The root layout is held here because the abstract parent does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The favourite icon has no public field; it is only toggled visible in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RestaurantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 holds slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The mapped views have their tags cleared, and setRootTag then marks the root with this
        // binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.tags.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits. The 0x3 test still matches it, so item values
                // are recomputed together with the styling.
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
        // Only BR.data is handled; other ids return false. A value that is not a RestaurantBrief
        // throws on the cast.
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
        // The field is stored before the bit is set, so a pass that starts right after this sees
        // the new item.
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
        // Taking and zeroing the mask under the lock means updates that arrive mid-pass start
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.restaurant.RestaurantBrief data = mData;
        java.lang.String dataName = null;
        double rating = 0.0;
        java.lang.String ratingToStringDoubleRating = null;
        boolean dataFavorite = false;
        boolean dataRatingValueLambdaZero = false;
        int dataDeliveryTimesFormattedLength = 0;
        boolean dataDeliveryTimesFormattedLengthLambdaZero = false;
        java.lang.String dataImageGrid = null;
        java.lang.String dataDeliveryTimesFormatted = null;
        java.lang.String dataCategoryNames = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the defaults stand: no favourite, rating 0.0, and a null time
                // string, so the icon, rating and time views are all hidden.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.categoryNames
                    dataCategoryNames = data.getCategoryNames();
                    // read data.deliveryTimesFormatted
                    dataDeliveryTimesFormatted = data.getDeliveryTimesFormatted();
                    // read data.favorite
                    dataFavorite = data.getFavorite();
                    // read data.imageGrid
                    dataImageGrid = data.getImageGrid();
                    // read data.getRatingValue()
                    rating = data.getRatingValue();
                }


                // read String.valueOf(data.ratingValue)
                ratingToStringDoubleRating = java.lang.String.valueOf(rating);


                // read data.getRatingValue() > 0
                dataRatingValueLambdaZero = (rating) > (0);


                // read data.deliveryTimesFormatted.length
                dataDeliveryTimesFormattedLength = ((dataDeliveryTimesFormatted)!= null?(dataDeliveryTimesFormatted.length()):(0));
                // read data.deliveryTimesFormatted.length() > 0
                dataDeliveryTimesFormattedLengthLambdaZero = (dataDeliveryTimesFormattedLength) > (0);
        }
        // Applied only on the first pass or after invalidateAll: it clips the image to its outline
        // and sets accent-tinted star and clock drawables.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.clipOutline(this.image, true);
            dk.galtenix.core.helper.BindAdaptersKt.setDrawableStartTint(this.rating, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rating.getContext(), R.drawable.ic_rate), getColorFromResource(this.rating, R.color.colorAccent));
            dk.galtenix.core.helper.BindAdaptersKt.setDrawableStartTint(this.time, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.time.getContext(), R.drawable.ic_clock_accent), getColorFromResource(this.time, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.loadImageFromUrl(this.image, dataImageGrid, false);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView2, dataFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, ratingToStringDoubleRating);
            // Visible only for a rating strictly above zero; for example 3.8 shows the text "3.8",
            // and 0.0 hides the view.
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.rating, dataRatingValueLambdaZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, dataCategoryNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataDeliveryTimesFormatted);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.time, dataDeliveryTimesFormattedLengthLambdaZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
