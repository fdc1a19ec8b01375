/*
 * Shows the quantity variable as text in the view between the minus and plus buttons. setQuantity
 * stores the Integer, sets flag 0x1 and schedules a rebind. executeBindings converts the value to
 * a String and writes it when either the quantity flag or the initial flag is dirty.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public class QuantityViewBindingImpl extends QuantityViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the bound text view, found by its binding tag, so the buttons take slots 2 and 3.
    sViewsWithIds.put(R.id.minus, 2);
    sViewsWithIds.put(R.id.plus, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Every bit starts set. The constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public QuantityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, the text view and the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QuantityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the initial flag. It is in the 0x3 mask, so the first pass writes the text even if
      // no quantity was set.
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
    if (dk.galtenix.product.BR.quantity == variableId) {
      // Only BR.quantity is accepted. A non-Integer value fails the cast with ClassCastException.
      setQuantity((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuantity(@Nullable java.lang.Integer Quantity) {
    this.mQuantity = Quantity;
    synchronized(this) {
      // OR keeps a pending initial flag set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.product.BR.quantity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer quantity = mQuantity;
    // 0x3 is quantity (0x1) plus initial (0x2). For quantity 3, toString gives "3". A null
    // quantity gives null text, which empties the view.
    if ((dirtyFlags & 0x3L) != 0) {
      // read quantity.toString()
      java.lang.String quantityToString = (quantity) == null ? null : (quantity).toString();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, quantityToString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): quantity
      flag 1 (0x2L): null
    flag mapping end*/
}
