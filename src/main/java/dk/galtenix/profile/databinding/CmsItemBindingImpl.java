/*
 * Concrete cms_item binding that copies its CmsPage's name into the name TextView. setData stores
 * the page, raises dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears
 * the flags under the lock, and writes the text if the data bit 0x1 or the full-rebind bit 0x2 is
 * set. Every read and write of the flags happens inside synchronized(this).
 */
package dk.galtenix.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.profile.BR;
import dk.galtenix.profile.R;

public class CmsItemBindingImpl extends CmsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only chevron is looked up by id, at slot 2. name fills slot 1 through the tag it carries
        // in the layout, and slot 0 is the root, so mapBindings gets 3 slots.
        sViewsWithIds.put(R.id.chevron, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CmsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CmsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // name's binding tag is cleared once mapped, like the root's.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". It is kept apart from the data bit, and the 0x3
                // mask in executeBindings catches both.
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
        // Only BR.data (8) is recognised. Any other id returns false and leaves the binding
        // unchanged. A non-CmsPage value for BR.data fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((dk.galtenix.common.model.user.CmsPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.common.model.user.CmsPage Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit. For example, the flags are 0x2 after the
            // constructor, and setData makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property before the rebind is requested.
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
            // The flags are copied and zeroed under the lock. A setData that arrives during the
            // pass then raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.user.CmsPage data = mData;
        java.lang.String dataNameJavaLangObjectNullString = null;

        // The 0x3 mask covers both bits: with flags 0x1 (new data) or 0x2 (invalidateAll) the name
        // is read; with 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves the string null, and null is what setText then receives.
                if (data != null) {
                    // read data.name
                    dataNameJavaLangObjectNullString = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataNameJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
