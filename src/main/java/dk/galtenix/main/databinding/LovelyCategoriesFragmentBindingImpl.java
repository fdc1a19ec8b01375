/*
 * Concrete binding for the categories screen. It gathers the five views of the layout into an
 * array. On the first binding pass, and after any invalidateAll, it configures the list as a
 * two-column grid with spacing read from the space_5 dimension. There are no variables or observed
 * fields, so only invalidateAll sets the single dirty bit and only executeBindings clears it.
 */
package dk.galtenix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

public class LovelyCategoriesFragmentBindingImpl extends LovelyCategoriesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the root are not listed because slots 0 and 1 are found through their
        // binding tags instead of ids.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LovelyCategoriesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LovelyCategoriesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dk.galtenix.core.ui.ErrorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[4]
            );
        // The list comes from slot 1; its layout tag is cleared once it has been captured, as is
        // the root's below.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the grid setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, so calling this method is the sole way to
                // re-run the grid setup.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a concurrent invalidateAll sets a new bit and triggers
            // its own rebind.
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is non-zero and the grid
        // code runs. A later pass with no new invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setGridLayoutManager(this.list, 2);
            // Resolves the spacing from the list's own resources on each run, as the pixel value
            // getDimension returns.
            dk.galtenix.core.helper.BindAdaptersKt.setGridSpacing(this.list, this.list.getResources().getDimension(R.dimen.space_5));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
