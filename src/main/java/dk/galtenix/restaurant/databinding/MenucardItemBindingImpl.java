/*
 * Locates the views of menucard_item by slot index and turns a MenuCardUI.Item into text, image
 * and visibility on them. A 64-bit dirty mask records what changed: 0x1 for a new item and 0x2 for
 * a full invalidation. setData and invalidateAll set these bits and request a rebind.
 * executeBindings later copies and clears the mask under the object lock, then applies values to
 * the views. Item-dependent properties rerun when either bit is set, while clipping and
 * strikethrough run only on invalidation.
 */
package dk.galtenix.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.restaurant.BR;
import dk.galtenix.restaurant.R;

public class MenucardItemBindingImpl extends MenucardItemBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression take slots 7 to 11; slots 0 to 6 are views found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_holder, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.click_overlay, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.tags, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MenucardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, from the root view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenucardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false; the casts
        // must follow the base constructor's parameter order, so bindings[10] becomes barrier and
        // bindings[11] becomes tags.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            );
        // Clears the tags that were used to locate these views.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.originalPrice.setTag(null);
        this.price.setTag(null);
        this.restrictedOverlay.setTag(null);
        // Stores this binding on root so a later bind(view) finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values, even when
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this still rebinds item values, because the 0x3 test
                // covers bit 0x2.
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
        // Only BR.data is accepted; other ids return false, and a value that is not an Item throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((dk.galtenix.common.model.menu.MenuCardUI.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.common.model.menu.MenuCardUI.Item Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every item property.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's data property react before the views update.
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
            // The mask is copied and cleared in one locked step, so a setData arriving during the
            // pass marks the mask dirty again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageUrl = null;
        dk.galtenix.common.model.menu.OriginalPrice dataOriginalPrice = null;
        java.lang.String dataPrice = null;
        dk.galtenix.common.domain.product.AvailabilityInfo dataAvailabilityInfo = null;
        java.lang.String dataDescriptionText = null;
        java.lang.String dataName = null;
        boolean dataAvailabilityInfoIsAvailable = false;
        // Local snapshot; later reads use it even if mData changes mid-pass.
        dk.galtenix.common.model.menu.MenuCardUI.Item data = mData;
        boolean descriptionTextViewIsEmpty = false;

        // 0x3 is 0x1 | 0x2: a new item or a full invalidation.
        if((dirtyFlags & 0x3L) != 0) {
            // With a null item every local stays null or false. For example, the description is
            // then hidden because isEmpty(null) is true, and the restricted overlay is shown.
            if(data != null) {
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
                // read data.originalPrice
                dataOriginalPrice = data.getOriginalPrice();
                // read data.price
                dataPrice = data.getPrice();
                // read data.descriptionText
                dataDescriptionText = data.getDescriptionText();
                // read data.name
                dataName = data.getName();
                // read data.availabilityInfo
                dataAvailabilityInfo = data.getAvailabilityInfo();
            }


            // read TextUtils.isEmpty(data.descriptionText)
            descriptionTextViewIsEmpty = android.text.TextUtils.isEmpty(dataDescriptionText);
            // A missing availabilityInfo leaves isAvailable false, which makes restrictedOverlay
            // visible.
            if (dataAvailabilityInfo != null) {
                // read data.availabilityInfo.isAvailable
                dataAvailabilityInfoIsAvailable = dataAvailabilityInfo.isAvailable();
            }
        }
        // The description shows only for non-empty text, and restrictedOverlay shows only when the
        // item is not available.
        if ((dirtyFlags & 0x3L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.description, !descriptionTextViewIsEmpty);
            dk.galtenix.core.helper.BindAdaptersKt.loadImageFromUrl(this.image, dataImageUrl, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            dk.galtenix.core.helper.BindAdaptersKt.setOriginalPrice(this.originalPrice, dataOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataPrice);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.restrictedOverlay, !dataAvailabilityInfoIsAvailable);
        }
        // These settings do not depend on the item, so setData alone never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.clipOutline(this.image, true);
            dk.galtenix.core.helper.BindAdaptersKt.strikethrough(this.originalPrice, true);
        }
    }
}
