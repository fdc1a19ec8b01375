/*
 * Binds the order details screen's layout by resolving the toolbar, list, progress bar, error
 * view, reorder holder and reorder button from the inflated root and handing them to the
 * superclass. The layout declares no binding variables, so the dirty flag only tracks the initial
 * pass. The constructor calls invalidateAll, which schedules a rebind, and executeBindings just
 * clears the flag. mDirtyFlags is read and written only under synchronized(this).
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.history.R;

public class OrderDetailsActivityBindingImpl extends OrderDetailsActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root LinearLayout, so six ids plus the root give the size 7 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.error_view, 4);
    sViewsWithIds.put(R.id.reorder_holder, 5);
    sViewsWithIds.put(R.id.reorder, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public OrderDetailsActivityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match its slot in sViewsWithIds, for example slot 4 is error_view. The
   * superclass takes the views in its own argument order (4, 2, 3, 6, 5, 1), not in slot order.
   */
  private OrderDetailsActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (dk.galtenix.core.ui.ErrorView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (dk.galtenix.core.ui.TakeoutToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once the view has been mapped into slot 0.
    this.mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There are no views to update, and zeroing the flag under the lock is what makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
