/*
 * Keeps priceView's text in step with the price string. setPrice stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes and
 * clears the bits under the object's lock and writes price to priceView if either bit is set. The
 * text view is located by id and is not tied to any variable.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.BR;
import dk.galtenix.product.R;

public class AddToOrderButtonBindingImpl extends AddToOrderButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // text is found by its id and placed in slot 2 of the bindings array, after the root at 0 and
    // priceView at 1, which is why mapBindings is told there are 3 slots.
    sViewsWithIds.put(R.id.text, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AddToOrderButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AddToOrderButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Views tied to data have their tags cleared once they are located; text is not tied to data
    // and its tag is not touched here.
    this.mboundView0.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit, replacing the all-ones starting value, so the first
        // executeBindings still writes the price, or null if none was set.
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
    if (BR.price == variableId) {
      setPrice((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.price);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String price = mPrice;
    // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // text is written even before setPrice is called.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): price
      flag 1 (0x2L): null
    flag mapping end*/
}
