/*
 * Concrete binding for set_delivery_location_fragment that wires in two included layouts and keeps
 * them in step with itself. The static tables give each view a slot in a ten-entry array. Slot 0
 * is the root LinearLayout, slots 1 and 2 hold the child bindings made for the includes, and slots
 * 3 to 9 hold the id-tagged views. Invalidation, pending-work checks, the lifecycle owner and
 * binding execution are each forwarded to both children, and a whole-object change reported by
 * either child sets that child's own dirty bit here. With no layout variables, executeBindings
 * only clears the flags and runs the children.
 */
package dk.galtenix.geolocation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.geolocation.BR;
import dk.galtenix.geolocation.R;

public class SetDeliveryLocationFragmentBindingImpl extends SetDeliveryLocationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the includes belong to the root (index 0) and land in slots 1 and 2 in
        // the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"current_location_item", "add_new_address_item"},
            new int[] {1, 2},
            new int[] {R.layout.current_location_item,
                R.layout.add_new_address_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 follow the included ones. The private constructor reads them back by these
        // same numbers, so a change here must be matched there.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.divider_3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SetDeliveryLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SetDeliveryLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the children are observed as fields 0 and 1, which onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (dk.galtenix.geolocation.databinding.AddNewAddressItemBinding) bindings[2]
            , (dk.galtenix.geolocation.databinding.CurrentLocationItemBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The children's bits 0x1 and 0x2 stay clear
                // because each child is invalidated directly on the next two lines.
                mDirtyFlags = 0x4L;
        }
        currentLocation.invalidateAll();
        addNewAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A true result can come from a child alone, so callers waiting on this binding also wait
        // for both includes.
        if (currentLocation.hasPendingBindings()) {
            return true;
        }
        if (addNewAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so anything they observe follows the same lifecycle as
        // this layout.
        super.setLifecycleOwner(lifecycleOwner);
        currentLocation.setLifecycleOwner(lifecycleOwner);
        addNewAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is currentLocation and 1 is addNewAddress; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentLocation((dk.galtenix.geolocation.databinding.CurrentLocationItemBinding) object, fieldId);
            case 1 :
                return onChangeAddNewAddress((dk.galtenix.geolocation.databinding.AddNewAddressItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentLocation(dk.galtenix.geolocation.databinding.CurrentLocationItemBinding CurrentLocation, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. A change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddNewAddress(dk.galtenix.geolocation.databinding.AddNewAddressItemBinding AddNewAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during their execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, current location first.
        executeBindingsOn(currentLocation);
        executeBindingsOn(addNewAddress);
    }
    //dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLocation
        flag 1 (0x2L): addNewAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
