/*
 * Binds the order-details screen's seven id-tagged views into the fields of OrderDetailsBinding.
 * The layout declares no variables or expressions, so the only binding work is tracking and
 * clearing a single dirty flag. mapBindings fills an array using the static id-to-slot table. The
 * private constructor then casts each slot into the superclass field that matches it by position.
 */
package dk.galtenix.order_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_details.R;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is a slot in the array that mapBindings fills. Slot 0 is the root
    // ConstraintLayout, so the tagged ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.details_toolbar, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.details_progress, 5);
    sViewsWithIds.put(R.id.error_view, 6);
    sViewsWithIds.put(R.id.overlay_progress, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root plus the seven ids in sViewsWithIds. No includes exist, so
    // sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. The casts follow the parameter order of the
    // superclass constructor, not the slot order, so slot 3 comes first.
    super(bindingComponent, root, 0
        , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (dk.galtenix.core.ui.TakeoutToolbar) bindings[1]
        , (dk.galtenix.core.ui.ErrorView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout has. It marks that a full rebind is due.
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
    // No variables are declared, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and zeroed under the same lock that invalidateAll uses. With no
    // expressions there is nothing to apply, so a later hasPendingBindings returns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
