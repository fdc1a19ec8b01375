/*
 * Concrete binding for one ordered product line. The constructor maps the root, two text views and
 * the holder from a four-slot array, then schedules an initial pass. setData stores the order,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings writes the order's title and price into the two text views, or null into
 * both when no order is set.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.BR;
import dk.galtenix.history.R;

public class OrderItemBindingImpl extends OrderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The holder is the only view with an id. Slots 1 and 2 hold the bound text views and slot 0
    // the root, giving the size 4.
    sViewsWithIds.put(R.id.holder, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * All bits set means pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public OrderItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }
  private OrderItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(_root);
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
    // Any id other than BR.data is rejected with false and leaves mData unchanged.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((HistoryUI.Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HistoryUI.Order Data) {
    // The order is stored before the dirty bit so the scheduled pass reads it.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The local copy lets the pass work on one snapshot of the flags, while later setData calls
    // set fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataPrice = null;
    dk.galtenix.common.uimodel.order.HistoryUI.Order data = mData;

    // For example, the first pass after construction has flags 0x2, and 0x2 & 0x3 is nonzero. The
    // texts are therefore written even if setData was never called, and both are left null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.price
          dataPrice = data.getPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPrice);
    }
  }
}
