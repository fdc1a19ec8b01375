/*
 * Concrete binding for one order history row. It maps the root and five more views, fills the
 * restaurant name, date-time and price text views from the bound HistoryOrder, and leaves status
 * and the rating bar to callers through the superclass fields. Two dirty bits share mDirtyFlags:
 * setData sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both under the
 * lock, then rewrites all three texts if either bit was set.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.model.order.HistoryOrder;
import dk.galtenix.history.BR;
import dk.galtenix.history.R;

public class OrderHistoryItemBindingImpl extends OrderHistoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the views with ids are listed here. The three bound text views in slots 1 to 3 are
    // mapped without ids, so mapBindings needs 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status, 4);
    sViewsWithIds.put(R.id.rating_bar, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Stays all ones until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public OrderHistoryItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }
  private OrderHistoryItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.RatingBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    boolean variableSet = true;
    // Any variable id other than BR.data returns false and leaves mData untouched. A value that is
    // not a HistoryOrder makes the cast throw ClassCastException.
    if (BR.data == variableId) {
      setData((HistoryOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HistoryOrder Data) {
    // The field is written before the flag, so the rebind requested below reads the new order.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on BR.data are notified before the rebind is requested.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside one lock means a setData arriving during the pass sets
    // 0x1 again and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataRestaurantName = null;
    java.lang.String dataDateTime = null;
    java.lang.String dataPrice = null;
    dk.galtenix.common.model.order.HistoryOrder data = mData;

    // The mask 0x3 covers both bits. After construction the flags are 0x2 and after setData they
    // are 0x1, and either gives a nonzero result. With null data the three strings stay null and
    // the text views receive null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.restaurantName
          dataRestaurantName = data.getRestaurantName();
          // read data.dateTime
          dataDateTime = data.getDateTime();
          // read data.price
          dataPrice = data.getPrice();
        }
    }
    // The same mask guards the writes, so the views are touched only when a bit was set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRestaurantName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPrice);
    }
  }
}
