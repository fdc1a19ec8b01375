/*
 * Binds a UserAddress to an address row: main decides the default title's visibility, and address
 * and address2 fill two text lines. The constructor maps six slots, clears the binding tags and
 * invalidates. setAddress sets bit 0x1 and asks for a rebind. executeBindings takes and clears the
 * bits under the lock, then pushes the values to the views. The text holder and chevron are found
 * by id and only handed to the base class.
 */
package dk.galtenix.geolocation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.helper.BindAdaptersKt;
import dk.galtenix.geolocation.BR;
import dk.galtenix.geolocation.R;

public class AddressItemBindingImpl extends AddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id in slots 4 and 5; slot 0 is the root and slots
        // 1 to 3 are the tagged bound views.
        sViewsWithIds.put(R.id.text_holder, 4);
        sViewsWithIds.put(R.id.chevron, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is defaultTitle, 2 is text and 3 is textSecondary, the three views whose tags are
        // cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.defaultTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.textSecondary.setTag(null);
        // Tags the root so that a later bind on this view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it still passes the 0x3 mask, so the first pass
                // writes every view.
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
        // Any other id returns false, so the caller learns that the variable is not part of this
        // layout.
        if (BR.address == variableId) {
            // A value that is not a UserAddress throws ClassCastException here.
            setAddress((dk.galtenix.common.model.user.UserAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable dk.galtenix.common.model.user.UserAddress Address) {
        // Stored before the bit is set, so the pass the bit triggers reads the new address.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that the address changed.
        notifyPropertyChanged(BR.address);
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
            // The snapshot and clear happen together, so a setAddress during the pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.user.UserAddress address = mAddress;
        boolean addressMain = false;
        java.lang.String addressAddress = null;
        java.lang.String addressAddress2 = null;

        // After setAddress alone the flags are 0x1, and 0x1 & 0x3 is 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address the defaults stay: main is false and both texts are null.
                if (address != null) {
                    // read address.main
                    addressMain = address.getMain();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.address2
                    addressAddress2 = address.getAddress2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindAdaptersKt.setVisible(this.defaultTitle, addressMain);
            // A null string leaves the line empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, addressAddress2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
