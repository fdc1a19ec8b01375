/*
 * Binds a screen layout holding a list, a progress bar and several views looked up by id, and
 * drives one boolean, showProgress, that swaps which of the list and the progress bar is visible.
 * Setters and invalidateAll record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and it applies
 * visibility only when a relevant bit was set. The constructor ends by invalidating everything, so
 * the first rebind applies the initial value.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class TodayFragmentBindingImpl extends TodayFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 8 are found by id, and slots 0
        // to 2 hold the root, list and progress bar, which is why mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.order_status, 8);
    }

    public TodayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TodayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (dk.galtenix.core.ui.ErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (dk.galtenix.main.widget.OrderStatusView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (dk.galtenix.core.ui.AddressToolbar) bindings[3]
            );
        // Clears the tags on the three views resolved without an id once they sit in their fields.
        this.list.setTag(null);
        this.parent.setTag(null);
        this.progressBar.setTag(null);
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
        if (BR.showProgress == variableId) {
            // The (boolean) cast unboxes, so a null value for this id throws NullPointerException.
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than showProgress, telling the caller this layout has
            // no such variable.
            return variableSet;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowProgress = mShowProgress;
        boolean xm1InviewListVisibleFalse = false;

        // Bit 0x1 is showProgress and 0x2 is invalidate all, so either one recomputes both views.
        // For example, showProgress true hides the list and shows the progress bar, and false does
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                xm1InviewListVisibleFalse = !(ShowProgress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.list, xm1InviewListVisibleFalse);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.progressBar, ShowProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showProgress
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
