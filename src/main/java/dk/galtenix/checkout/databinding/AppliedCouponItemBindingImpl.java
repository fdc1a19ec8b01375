/*
 * Binds applied_coupon_item concretely, filling the coupon name and an "applied" discount line
 * from the current AppliedCoupon. The constructor maps 6 slots, passes the typed views up, clears
 * the tags on the root and both texts, then calls invalidateAll. setData, reached directly or
 * through setVariable, stores the coupon, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the mask, reads name and discount, formats R.string.n_applied with the
 * discount and sets both texts.
 */
package dk.galtenix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.BR;
import dk.galtenix.checkout.R;

public class AppliedCouponItemBindingImpl extends AppliedCouponItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // text and subtext take slots 1 and 2 and are not listed here. These ids fill slots 3 to 5,
    // and the root takes slot 0.
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.remove, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AppliedCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AppliedCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both text views are written by executeBindings, and their tags are cleared once mapping is
    // done.
    this.subtext.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything invalid. It still passes the 0x3 test, so the first pass sets both
        // texts before any setData call.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted. Any other id returns false and leaves the state unchanged.
    if (BR.data == variableId) {
      setData((dk.galtenix.common.uimodel.checkout.CheckoutUI.AppliedCoupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable dk.galtenix.common.uimodel.checkout.CheckoutUI.AppliedCoupon Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 records a data change since the last executeBindings.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock, so a setData after this point sets
      // a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDiscountTextApplied = null;
    java.lang.String dataCouponName = null;
    dk.galtenix.common.uimodel.checkout.CheckoutUI.AppliedCoupon data = mData;
    java.lang.String dataDiscount = null;

    // The 0x3 mask covers the data bit and the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null, but getString still runs. It formats
                // with a null argument, which String.format renders as "null".
                if (data != null) {
                    // read data.couponName
                    dataCouponName = data.getCouponName();
                    // read data.discount
                    dataDiscount = data.getDiscount();
                }


                // format the discount into the "applied" text
                dataDiscountTextApplied = subtext.getResources().getString(R.string.n_applied, dataDiscount);
    }
    // Uses the same mask as above, so the texts are only written in a pass where the values were
    // just computed.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, dataDiscountTextApplied);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataCouponName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
