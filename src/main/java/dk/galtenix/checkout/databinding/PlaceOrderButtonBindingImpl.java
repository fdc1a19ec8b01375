/*
 * Binds the place_order_button layout: the text view shows the price, and the progress bar's
 * visibility follows the showProgress flag. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes the
 * flags, resets them to zero and updates only the views whose bits are set. Bit 0x1 is price, 0x2
 * is showProgress, and 0x4 is a full refresh that matches both views.
 */
package dk.galtenix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public class PlaceOrderButtonBindingImpl extends PlaceOrderButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ProgressBar mboundView2;

  public PlaceOrderButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array. The private constructor casts slots 0 to 2 to the root
    // layout, the text view and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PlaceOrderButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 so the first pass writes both views before any setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (dk.galtenix.checkout.BR.price == variableId) {
      setPrice((java.lang.String) variable);
    }
    else if (dk.galtenix.checkout.BR.showProgress == variableId) {
      // The cast unboxes, so a null value under the showProgress id throws instead of being
      // stored.
      setShowProgress((boolean) variable);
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

  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(dk.galtenix.checkout.BR.showProgress);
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
      // The flags are reset under the lock, so a setter that runs during this pass sets fresh bits
      // for the next pass rather than having them cleared.
      mDirtyFlags = 0;
    }
    java.lang.String price = mPrice;
    boolean showProgress = mShowProgress;

    // After only setPrice the flags are 0x1. 0x1 & 0x5 is nonzero, so the text updates, while 0x1
    // & 0x6 is zero, so the progress bar is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, price);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView2, showProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): price
      flag 1 (0x2L): showProgress
      flag 2 (0x4L): null
  flag mapping end*/
}
