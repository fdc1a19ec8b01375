/*
 * Fills an active order row from an ActiveOrder: its sender name, the short form of its status and
 * its date-time each go to one text view under a ConstraintLayout root. setData stores the order,
 * raises bit 0x1 and schedules a rebind, while invalidateAll raises 0x2. When executeBindings
 * runs, it swaps the flags out under the lock and, if either bit is set, reads the three values
 * and writes all three texts together.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;

public class ActiveOrderItemBindingImpl extends ActiveOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActiveOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 is senderName, 2 is status and 3 is dateTime, as
        // the casts in the super call show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActiveOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the parent's parameter order, not slot order, so dateTime comes from
        // slot 3 although it is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dateTime.setTag(null);
        this.senderName.setTag(null);
        this.status.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((dk.galtenix.common.model.order.ActiveOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.common.model.order.ActiveOrder Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so all three texts come from the same order object
        // during this pass.
        dk.galtenix.common.model.order.ActiveOrder data = mData;
        java.lang.String dataSenderName = null;
        java.lang.String dataStatusShortStatus = null;
        java.lang.String dataDateTime = null;
        dk.galtenix.common.domain.order.Status dataStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.senderName
                    dataSenderName = data.getSenderName();
                    // read data.dateTime
                    dataDateTime = data.getDateTime();
                    // read data.status
                    dataStatus = data.getStatus();
                }
                // read data.status.shortStatus
                if (dataStatus != null) { dataStatusShortStatus = dataStatus.getShortStatus(); }
        }
        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is 1, so all three texts are
        // rewritten. With no pending bits the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, dataSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatusShortStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, dataDateTime);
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
