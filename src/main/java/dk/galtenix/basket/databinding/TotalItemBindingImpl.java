/*
 * Concrete binding for total_item that writes the formatted total price from a BasketUI.Total into
 * the total TextView. setData sets dirty bit 0x1 and invalidateAll sets 0x2, each queuing a
 * rebind. executeBindings then snapshots and clears the mask under the lock and copies
 * getTotalPrice() into the view. The label is mapped by id only and never updated.
 */
package dk.galtenix.basket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;

public class TotalItemBindingImpl extends TotalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The label is placed by id in slot 2, the total text comes from its binding tag in slot 1,
    // and the root takes slot 0, for a count of 3.
    sViewsWithIds.put(R.id.label_total, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TotalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TotalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is labelTotal then total, so slot 2 goes first and slot 1 second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the total view carries an expression, so its tag and the root's are the ones cleared.
    this.total.setTag(null);
    setRootTag(root);
    // Queues a first pass so the total is written, as null if no data has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with the invalidate-all bit, which passes the 0x3 test below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves mData unchanged.
    if (dk.galtenix.basket.BR.data == variableId) {
      setData((dk.galtenix.common.uimodel.basket.BasketUI.Total) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted and clears the total text on the next pass.
   */
  public void setData(@Nullable dk.galtenix.common.uimodel.basket.BasketUI.Total Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending invalidate-all bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.basket.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset inside the lock so a setData during the pass sets a fresh bit and triggers another
      // rebind.
      mDirtyFlags = 0;
    }
    dk.galtenix.common.uimodel.basket.BasketUI.Total data = mData;
    java.lang.String dataGetTotalPricePrice = null;

    // 0x3 covers the data bit and the invalidate-all bit; either one rewrites the total.
    if ((dirtyFlags & 0x3L) != 0) {
          // read data.totalPrice
          dataGetTotalPricePrice = (data) != null ? data.getTotalPrice() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The string from getTotalPrice() is written as is, with null when data is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, dataGetTotalPricePrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
