/*
 * Concrete binding for the near-you screen. It finds the fourteen views of near_you_fragment and
 * places them in one array. It passes thirteen of them to the base constructor and keeps the root
 * privately. There are no variables or observed fields, so the only binding work is setting
 * vertical spacing on the list from the space_20 dimension. That happens on the first pass and
 * after each invalidateAll.
 */
package dk.galtenix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

public class NearYouFragmentBindingImpl extends NearYouFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids fill slots 2 to 13. The root (slot 0) and the list (slot 1) are located by
        // binding tag instead, since the list is the view executeBindings configures.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.order_status_holder, 3);
        sViewsWithIds.put(R.id.order_status, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.error_view, 9);
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.map_holder, 11);
        sViewsWithIds.put(R.id.close_map, 12);
        sViewsWithIds.put(R.id.map_list, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NearYouFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NearYouFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: closeMap comes from slot 12 and toolbar from
        // slot 2. Adding a view therefore means updating both the id table and this argument list.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (dk.galtenix.core.ui.ErrorView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (dk.galtenix.main.widget.OrderStatusView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (dk.galtenix.core.ui.AddressToolbar) bindings[2]
            );
        // Clears the list's lookup tag once the list is captured, as is done for the root below.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the list spacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidateAll is the sole way to re-apply the spacing.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means an invalidateAll that arrives
            // mid-pass sets a fresh bit and its own rebind.
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x1, so the test passes and the spacing is
        // applied. A rebind with no invalidateAll in between reads 0 and leaves the spacing alone.
        if ((dirtyFlags & 0x1L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVerticalSpacing(this.list, this.list.getResources().getDimension(R.dimen.space_20));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
