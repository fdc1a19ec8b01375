/*
 * Concrete binding for product_item that copies the name, price and extras text from a
 * BasketUI.Product into their views and toggles the visibility of the extras and not-available
 * views. setData sets dirty bit 0x1 and invalidateAll sets 0x2, and either one queues a rebind.
 * executeBindings snapshots and clears the mask under the lock, reads the four properties once,
 * derives two visibility flags and then applies them. The checkbox and barrier are located by id
 * only and get no values.
 */
package dk.galtenix.basket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;

public class ProductItemBindingImpl extends ProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 5);
    // The text views come from binding tags in slots 1 to 4, the checkbox and barrier are placed
    // by id in slots 5 and 6, and the root takes slot 0, for a total of 7.
    sViewsWithIds.put(R.id.barrier, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are mapped to constructor parameters in parameter order: barrier 6, checkbox 5, extras
    // 2, notAvailableText 4, price 3, product 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Only the views that carry expressions, plus the root, had binding tags, so only those tags
    // are cleared.
    this.extras.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.notAvailableText.setTag(null);
    this.price.setTag(null);
    this.product.setTag(null);
    setRootTag(root);
    // Queues the first pass so the views are filled even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the invalidate-all bit, which still passes the 0x3 test.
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
    // Any id other than BR.data returns false without touching state.
    if (dk.galtenix.basket.BR.data == variableId) {
      setData((dk.galtenix.common.uimodel.basket.BasketUI.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted: the texts become null, the extras view gets false and the not-available view
   * gets true in setVisible.
   */
  public void setData(@Nullable dk.galtenix.common.uimodel.basket.BasketUI.Product Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending invalidate-all bit.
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
      // Clearing inside the lock means a setData arriving during the pass sets a new bit and
      // causes another rebind.
      mDirtyFlags = 0;
    }
    boolean dataIsNotAvailable = false;
    int dataExtrasLength = 0;
    java.lang.String dataGetPricePrice = null;
    boolean dataExtrasLengthGreaterThanZero = false;
    dk.galtenix.common.uimodel.basket.BasketUI.Product data = mData;
    java.lang.String dataGetName = null;
    java.lang.String dataExtras = null;
    boolean dataIsAvailable = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // With null data all locals keep their defaults: null strings and isAvailable false.
        if (data != null) {
          // read data.extras
          dataExtras = data.getExtras();
          // read data.isAvailable
          dataIsAvailable = data.isAvailable();
          // read data.name
          dataGetName = data.getName();
          // read data.price
          dataGetPricePrice = data.getPrice();
        }

        // A null extras string and an empty one both leave the length at 0, so both hide the
        // extras view.
        if (dataExtras != null) {
          // read data.extras.length()
          dataExtrasLength = dataExtras.length();
        }
        // read !data.isAvailable()
        dataIsNotAvailable = !dataIsAvailable;
        // read data.extras.length() > 0
        dataExtrasLengthGreaterThanZero = (dataExtrasLength) > (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The visibility and text of each view are written in the same pass, so they always reflect
      // the same snapshot of mData.
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.extras, dataExtrasLengthGreaterThanZero);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extras, dataExtras);
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.notAvailableText, dataIsNotAvailable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataGetPricePrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.product, dataGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
