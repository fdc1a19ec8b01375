/*
 * Binds the checkout screen, which embeds the place_order_button layout as a nested binding and
 * forwards two values to it: price and showPlaceOrderProgress. Each setter stores its value, sets
 * its bit in mDirtyFlags under the lock and requests a rebind. executeBindings copies each value
 * into the nested binding only when that value's own bit or the full-invalidate bit 0x4 is set,
 * then runs the nested binding's pending work right away. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the nested binding, so the two behave as one unit.
 */
package dk.galtenix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public class CheckoutActivityBindingImpl extends CheckoutActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has ten slots. Slot 1 is the LinearLayout holding the include, and the include
    // itself lands in slot 2 as a PlaceOrderButtonBinding, not as a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"place_order_button"},
        new int[] {2},
        new int[] {dk.galtenix.checkout.R.layout.place_order_button});
    // Slots 0 to 2 are absent here because they are located through binding tags and the include
    // mapping above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.checkout_progress, 7);
    sViewsWithIds.put(R.id.error_view, 8);
    sViewsWithIds.put(R.id.overlay_progress, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CheckoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CheckoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.view.View) bindings[5]
        , (dk.galtenix.core.ui.ErrorView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[9]
        , (dk.galtenix.checkout.databinding.PlaceOrderButtonBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (dk.galtenix.core.ui.TakeoutToolbar) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The holder in slot 1 also carries a binding tag, which is cleared the same way as the
    // root's.
    this.placeOrderHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The nested binding keeps its own flags; without this call a full refresh would leave the
    // button stale.
    placeOrderButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included button counts as pending for the whole screen.
    if (placeOrderButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (dk.galtenix.checkout.BR.price == variableId) {
      // The cast accepts null for price. showPlaceOrderProgress below is unboxed, so null there
      // throws.
      setPrice((java.lang.String) variable);
    }
    else if (dk.galtenix.checkout.BR.showPlaceOrderProgress == variableId) {
      setShowPlaceOrderProgress((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPrice(@Nullable java.lang.String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.checkout.BR.price);
    super.requestRebind();
  }

  public void setShowPlaceOrderProgress(boolean ShowPlaceOrderProgress) {
    this.mShowPlaceOrderProgress = ShowPlaceOrderProgress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(dk.galtenix.checkout.BR.showPlaceOrderProgress);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes lifecycle-aware values with the same owner.
    placeOrderButton.setLifecycleOwner(lifecycleOwner);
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
    java.lang.String price = mPrice;
    boolean showPlaceOrderProgress = mShowPlaceOrderProgress;

    // 0x5 is price (0x1) or full invalidate (0x4). Example: if only setPrice was called, the flags
    // are 0x1. Then 0x1 & 0x5 is 1, so the price is pushed, while 0x1 & 0x6 is 0, so the progress
    // flag is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      this.placeOrderButton.setPrice(price);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.placeOrderButton.setShowProgress(showPlaceOrderProgress);
    }
    // Runs the nested binding's pass now, so the values pushed above reach its views without
    // waiting for its own scheduled rebind.
    executeBindingsOn(placeOrderButton);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): price
      flag 1 (0x2L): showPlaceOrderProgress
      flag 2 (0x4L): null
  flag mapping end*/
}
