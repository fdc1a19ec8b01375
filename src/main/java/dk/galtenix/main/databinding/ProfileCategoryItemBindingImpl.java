/*
 * Binds a Category to the single TextView that makes up the whole profile_category_item layout.
 * setData stores the value, ORs flag 0x1, notifies BR.data and requests a rebind, while
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock. When
 * either flag is set, it reads data.getText() and hands that int to BindAdaptersKt.setText.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;

public class ProfileCategoryItemBindingImpl extends ProfileCategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ProfileCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root TextView; there are no ids to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; executeBindings still rebinds, because it tests the
                // mask 0x3.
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
        // Only BR.data is accepted and other ids return false. A value that is not a Category
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((dk.galtenix.main.model.ProfileListData.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.main.model.ProfileListData.Category Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending 0x2 is kept: the flags are 0x2 after construction, and setData
            // makes them 0x3.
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
        dk.galtenix.main.model.ProfileListData.Category data = mData;
        // Stays 0 when data is null, so a null category binds resource id 0.
        int dataText = 0;

        // Mask 0x3 covers both flags: 0x1, 0x2 and 0x3 all give a non-zero result, so either
        // setData or invalidateAll triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.setText(this.mboundView0, dataText);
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
