/*
 * Fills a row of three restaurant slots, each with an included item view and a separate plain
 * view. Both views of a slot are shown only when that slot's RestaurantBrief is non-null, and the
 * brief itself goes to the item binding through setData. Setters store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the
 * object's lock, updates only the slots whose bits are set, then runs the pending bindings of the
 * three children. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all
 * three children, so they stay in step with this parent.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;

public class VerticalListItemBindingImpl extends VerticalListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The root at index 0 includes the same item layout three times,
        // into slots 4, 5 and 6, which the constructor casts to the three child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"restaurant_vertical_item", "restaurant_vertical_item", "restaurant_vertical_item"},
            new int[] {4,5,6},
            new int[] {dk.galtenix.main.R.layout.restaurant_vertical_item,
                dk.galtenix.main.R.layout.restaurant_vertical_item,
                dk.galtenix.main.R.layout.restaurant_vertical_item});
        // No view is looked up by id, so slots 0 to 3 are all views carrying this layout's tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public VerticalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerticalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three child bindings. onFieldChange knows them as
        // fields 0, 1 and 2, in the order restaurant2View, restaurant3View, restaurant1View.
        super(bindingComponent, root, 3
            , (dk.galtenix.main.databinding.RestaurantVerticalItemBinding) bindings[4]
            , (dk.galtenix.main.databinding.RestaurantVerticalItemBinding) bindings[5]
            , (dk.galtenix.main.databinding.RestaurantVerticalItemBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll replaces that with the single
        // invalidate-all bit 0x40 before scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own views are refreshed along with the parent's.
        restaurant1View.invalidateAll();
        restaurant2View.invalidateAll();
        restaurant3View.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole row, and the children are
        // checked after this object's own bits.
        if (restaurant1View.hasPendingBindings()) {
            return true;
        }
        if (restaurant2View.hasPendingBindings()) {
            return true;
        }
        if (restaurant3View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false. The value is cast to RestaurantBrief, so a value of
        // another type for a known id throws ClassCastException.
        if (BR.restaurant2 == variableId) {
            setRestaurant2((dk.galtenix.common.model.restaurant.RestaurantBrief) variable);
        }
        else if (BR.restaurant1 == variableId) {
            setRestaurant1((dk.galtenix.common.model.restaurant.RestaurantBrief) variable);
        }
        else if (BR.restaurant3 == variableId) {
            setRestaurant3((dk.galtenix.common.model.restaurant.RestaurantBrief) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestaurant2(@Nullable dk.galtenix.common.model.restaurant.RestaurantBrief Restaurant2) {
        this.mRestaurant2 = Restaurant2;
        synchronized(this) {
            // Bit 0x8 marks restaurant2, while restaurant1 uses 0x10 and restaurant3 uses 0x20,
            // matching the masks in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.restaurant2);
        super.requestRebind();
    }
    @Override
    public void setRestaurant1(@Nullable dk.galtenix.common.model.restaurant.RestaurantBrief Restaurant1) {
        this.mRestaurant1 = Restaurant1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.restaurant1);
        super.requestRebind();
    }
    @Override
    public void setRestaurant3(@Nullable dk.galtenix.common.model.restaurant.RestaurantBrief Restaurant3) {
        this.mRestaurant3 = Restaurant3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.restaurant3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        restaurant1View.setLifecycleOwner(lifecycleOwner);
        restaurant2View.setLifecycleOwner(lifecycleOwner);
        restaurant3View.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurant2View((dk.galtenix.main.databinding.RestaurantVerticalItemBinding) object, fieldId);
            case 1 :
                return onChangeRestaurant3View((dk.galtenix.main.databinding.RestaurantVerticalItemBinding) object, fieldId);
            case 2 :
                return onChangeRestaurant1View((dk.galtenix.main.databinding.RestaurantVerticalItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurant2View(dk.galtenix.main.databinding.RestaurantVerticalItemBinding Restaurant2View, int fieldId) {
        // Only a change reported as BR._all sets this child's bit and returns true, and any
        // narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurant3View(dk.galtenix.main.databinding.RestaurantVerticalItemBinding Restaurant3View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurant1View(dk.galtenix.main.databinding.RestaurantVerticalItemBinding Restaurant1View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.restaurant.RestaurantBrief restaurant2 = mRestaurant2;
        dk.galtenix.common.model.restaurant.RestaurantBrief restaurant1 = mRestaurant1;
        dk.galtenix.common.model.restaurant.RestaurantBrief restaurant3 = mRestaurant3;
        boolean restaurant2Null = false;
        boolean restaurant1Null = false;
        boolean restaurant3Null = false;

        // Each mask joins one restaurant bit with the invalidate-all bit 0x40: 0x48 for
        // restaurant2, 0x50 for restaurant1 and 0x60 for restaurant3. Despite its name, the
        // boolean is true when the restaurant is present.
        if ((dirtyFlags & 0x48L) != 0) {
            restaurant2Null = (restaurant2) != (null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            restaurant1Null = (restaurant1) != (null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            restaurant3Null = (restaurant3) != (null);
        }
        // Example: after setRestaurant1(null) the flags are 0x10, so only this block runs.
        // mboundView1 and the first item's root are hidden, and the item still receives null
        // through setData, while slots 2 and 3 keep their current state.
        if ((dirtyFlags & 0x50L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView1, restaurant1Null);
            this.restaurant1View.setData(restaurant1);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.restaurant1View.getRoot(), restaurant1Null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView2, restaurant2Null);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.restaurant2View.getRoot(), restaurant2Null);
            this.restaurant2View.setData(restaurant2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView3, restaurant3Null);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.restaurant3View.getRoot(), restaurant3Null);
            this.restaurant3View.setData(restaurant3);
        }
        // Children run their own pending bindings last, after setData has given them this pass's
        // values.
        executeBindingsOn(restaurant1View);
        executeBindingsOn(restaurant2View);
        executeBindingsOn(restaurant3View);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurant2View
        flag 1 (0x2L): restaurant3View
        flag 2 (0x4L): restaurant1View
        flag 3 (0x8L): restaurant2
        flag 4 (0x10L): restaurant1
        flag 5 (0x20L): restaurant3
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
