/*
 * Implements the group-item binding, whose only located view is the root OrderTypeChoiceView. It
 * has no expressions or variables, so its dirty-flag cycle only sets mDirtyFlags and clears it
 * again. mapBindings fills a one-slot array that holds that root.
 */
package dk.galtenix.order_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_details.widget.OrderTypeChoiceView;

public class SingleChoiceGroupItemBindingImpl extends SingleChoiceGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SingleChoiceGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SingleChoiceGroupItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (OrderTypeChoiceView) bindings[0]
        );
    // Clears the root's binding tag once the root has been located.
    this.widget.setTag(null);
    setRootTag(root);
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
    // With no expressions to evaluate, a rebind only resets the flags. Afterwards
    // hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
