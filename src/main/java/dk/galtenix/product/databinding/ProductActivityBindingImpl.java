/*
 * Binds the product screen: fifteen id-tagged views, the tagged holder in slot 1 and the included
 * add-to-order binding in slot 2. setPrice stores the price, sets flag 0x2 and requests a rebind.
 * executeBindings then pushes the price into orderButton and runs the child's own pending bindings
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to
 * orderButton, so host and child stay in step. Local field 0 watches the included binding, and a
 * whole-object change from it sets flag 0x1.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

/**
 * The add-to-order button is an included layout inside addToOrderHolder, which is tagged so
 * that mapBindings can find the include. The price is handed on to it.
 */
public class ProductActivityBindingImpl extends ProductActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 is the slot count. setIncludes(1, ...) records that the view in slot 1 holds the
    // add_to_order_button include, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
        new String[] {"add_to_order_button"},
        new int[] {2},
        new int[] {R.layout.add_to_order_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar, 4);
    sViewsWithIds.put(R.id.header_holder, 5);
    sViewsWithIds.put(R.id.header_image, 6);
    sViewsWithIds.put(R.id.back_button_header, 7);
    sViewsWithIds.put(R.id.delete_button_header, 8);
    sViewsWithIds.put(R.id.list, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.back_button_toolbar, 11);
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.toolbar_delete, 13);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.progress_holder, 15);
    sViewsWithIds.put(R.id.progress_bar, 16);
    sViewsWithIds.put(R.id.error_view, 17);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ProductActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot layout: 0 is the root, 1 is the holder, 2 is the include, and 3 to 17 are the id-tagged
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ProductActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: the included orderButton binding, observed as field 0 and flagged 0x1.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[11]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.widget.ImageButton) bindings[8]
        , (android.view.View) bindings[14]
        , (dk.galtenix.core.ui.ErrorView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (dk.galtenix.product.databinding.AddToOrderButtonBinding) bindings[2]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.ImageButton) bindings[13]
        );
    // Clears the tag that let mapBindings locate the holder and its include.
    this.addToOrderHolder.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the initial-bind flag. It falls inside the 0x6 mask, so the first pass passes the
      // price to the child even if setPrice was never called, in which case the price is null.
      mDirtyFlags = 0x4L;
    }
    // Resets the child as well, so a full rebind here also redraws the button's own bindings.
    orderButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work counts as pending here, because executeBindings runs it through
    // executeBindingsOn.
    if (orderButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.price is accepted. Any other id returns false. A non-String value for price fails
    // the cast with ClassCastException.
    if (dk.galtenix.product.BR.price == variableId) {
      setPrice((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPrice(@Nullable java.lang.String Price) {
    this.mPrice = Price;
    synchronized(this) {
      // OR keeps any other flags that are already pending.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(dk.galtenix.product.BR.price);
    // Schedules executeBindings instead of writing to the child right away.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as its host.
    orderButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a BR._all notification from the included binding sets flag 0x1, and other property
        // ids return false. Flag 0x1 lies outside the 0x6 mask, so such a change does not resend
        // the price.
        if (fieldId == dk.galtenix.product.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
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
    // 0x6 is price (0x2) plus initial (0x4). After only setPrice, the flags are 0x2, and 0x2 & 0x6
    // = 2, so the child gets the new price. After only a child _all change, the flags are 0x1, 0x1
    // & 0x6 = 0, and the price is not resent.
    if ((dirtyFlags & 0x6L) != 0) {
      this.orderButton.setPrice(price);
    }
    // Runs whatever the child has pending during this pass, whatever this binding's own flags are.
    executeBindingsOn(orderButton);
  }
  /* flag mapping
      flag 0 (0x1L): orderButton
      flag 1 (0x2L): price
      flag 2 (0x4L): null
    flag mapping end*/
}
