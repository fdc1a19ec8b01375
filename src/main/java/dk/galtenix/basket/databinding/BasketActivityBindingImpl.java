/*
 * Binds the basket screen, whose only dynamic part is a progress bar driven by the showProgress
 * variable. setShowProgress, or setVariable with that id, stores the value, sets bit 0x1 in
 * mDirtyFlags under the object lock and requests a rebind. invalidateAll sets bit 0x2 instead, to
 * force a full pass. executeBindings later swaps the flags out and, when either bit is present,
 * passes the stored value to setVisible together with the progress bar. The constructors turn the
 * view tree into a ten-slot array and cast its entries into the parent's fields.
 */
package dk.galtenix.basket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;

public class BasketActivityBindingImpl extends BasketActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not listed here. They hold the root LinearLayout and the ProgressBar,
    // which are found through their binding tags rather than by id.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.empty_group, 4);
    sViewsWithIds.put(R.id.error_view, 5);
    sViewsWithIds.put(R.id.actions_group, 6);
    sViewsWithIds.put(R.id.delete_action, 7);
    sViewsWithIds.put(R.id.continue_action, 8);
    sViewsWithIds.put(R.id.back_action, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public BasketActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BasketActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (dk.galtenix.core.ui.ErrorView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (dk.galtenix.core.ui.TakeoutToolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    // The progress bar has no field in the parent, so it is kept here for executeBindings to use.
    this.mboundView1.setTag(null);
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
    if (dk.galtenix.basket.BR.showProgress == variableId) {
      // This is an unboxing cast, so a null or non-Boolean value throws instead of being ignored.
      setShowProgress((boolean) variable);
    }
    else {
      // Unknown ids return false, so a caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers of this binding are notified before the rebind is requested.
    notifyPropertyChanged(dk.galtenix.basket.BR.showProgress);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read after the flags are cleared. A setShowProgress that runs concurrently
    // therefore leaves its bit set for a later pass.
    boolean showProgress = mShowProgress;

    // Example: after setShowProgress(true) the flags are 0x1, and 0x1 & 0x3 is nonzero. After
    // invalidateAll they are 0x2, also nonzero. A pass with flags 0 skips the update.
    if ((dirtyFlags & 0x3L) != 0) {
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView1, showProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showProgress
      flag 1 (0x2L): null
  flag mapping end*/
}
