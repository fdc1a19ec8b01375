/*
 * Fills four TextViews from four strings, each guarded by its own dirty bit: 0x1 address, 0x2
 * mobile number, 0x4 delivery fee and 0x8 minimal order amount, plus 0x10 for a full refresh. Each
 * setter stores its value, ORs in its bit and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose bit, or the refresh bit, is set. The
 * delivery fee and minimal order amount are passed as arguments to string resources, while the
 * address and mobile number are shown as is.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public class InformationItemBindingImpl extends InformationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only directions needs an id; it goes to slot 5, while slots 0 to 4 hold the untagged views.
    sViewsWithIds.put(R.id.directions, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = -1L;

  public InformationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, address 1, mobile number 2, delivery fee 3, minimum order 4 and
    // directions 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives directions from slot 5 and mobileNumberView from slot 2, in the order
    // its constructor declares them.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // mobileNumberView is bound here as well, so its tag is cleared like the other bound views.
    this.mobileNumberView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in all four masks, so the first pass writes all four views, including null values.
      mDirtyFlags = 0x10L;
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
    if (dk.galtenix.restaurant.BR.address == variableId) {
      setAddress((java.lang.String) variable);
    }
    else if (dk.galtenix.restaurant.BR.mobileNumber == variableId) {
      setMobileNumber((java.lang.String) variable);
    }
    else if (dk.galtenix.restaurant.BR.deliveryFee == variableId) {
      setDeliveryFee((java.lang.String) variable);
    }
    else if (dk.galtenix.restaurant.BR.minimalOrderAmount == variableId) {
      setMinimalOrderAmount((java.lang.String) variable);
    }
    else {
      // Unknown ids return false and leave all four fields unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddress(@Nullable java.lang.String Address) {
    this.mAddress = Address;
    synchronized(this) {
      // Bit 0x1 pairs only with the 0x11 mask, so this update reaches mboundView1 alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.address);
    super.requestRebind();
  }

  public void setMobileNumber(@Nullable java.lang.String MobileNumber) {
    this.mMobileNumber = MobileNumber;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.mobileNumber);
    super.requestRebind();
  }

  public void setDeliveryFee(@Nullable java.lang.String DeliveryFee) {
    this.mDeliveryFee = DeliveryFee;
    synchronized(this) {
      // Bit 0x4 pairs only with the 0x14 mask, so only the delivery fee view is rewritten.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.deliveryFee);
    super.requestRebind();
  }

  public void setMinimalOrderAmount(@Nullable java.lang.String MinimalOrderAmount) {
    this.mMinimalOrderAmount = MinimalOrderAmount;
    synchronized(this) {
      // Bit 0x8 pairs only with the 0x18 mask, so only the minimum order view is rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.minimalOrderAmount);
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
    // All four fields are read after the flags are cleared, so a setter called during this pass
    // leaves its bit pending for the next one.
    java.lang.String address = mAddress;
    java.lang.String mobileNumber = mMobileNumber;
    java.lang.String deliveryFee = mDeliveryFee;
    java.lang.String minimalOrderAmount = mMinimalOrderAmount;
    // Example: with flags 0x3 after setAddress and setMobileNumber, 0x3 & 0x11 and 0x3 & 0x12 are
    // nonzero, while 0x3 & 0x14 and 0x3 & 0x18 are zero, so only the first two views change.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, address);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberView, mobileNumber);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The fee goes in as a format argument to the delivery_fee_n resource, so the resource's
      // format string decides the final text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.delivery_fee_n, deliveryFee));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The amount goes in as a format argument to the minimum_order_n resource, resolved through
      // this view's resources.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.minimum_order_n, minimalOrderAmount));
    }
  }
  /* flag mapping
      flag 0 (0x1L): address
      flag 1 (0x2L): mobileNumber
      flag 2 (0x4L): deliveryFee
      flag 3 (0x8L): minimalOrderAmount
      flag 4 (0x10L): null
    flag mapping end*/
}
