/*
 * Gives typed access to the applied_coupon_item layout: a coupon row with an image, two texts, a
 * remove button and a divider. Its one bindable value is an AppliedCoupon, held here with the
 * setter left abstract. Instances come from the static inflate overloads, which build the tree
 * from the layout resource, or from bind, which wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which end in
 * inflateInternal or the base bind with R.layout.applied_coupon_item.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;
import dk.galtenix.common.uimodel.checkout.CheckoutUI;

public abstract class AppliedCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  /**
   * May be null. The subclass's executeBindings then leaves the coupon name null and formats the
   * subtext with a null discount.
   */
  @Bindable
  protected CheckoutUI.AppliedCoupon mData;

  /**
   * The views arrive already resolved and cast by the subclass. Only the shared base state is set
   * up in super.
   */
  protected AppliedCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView image, ImageButton remove, TextView subtext, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.remove = remove;
    this.subtext = subtext;
    this.text = text;
  }

  public abstract void setData(CheckoutUI.AppliedCoupon data);

  public CheckoutUI.AppliedCoupon getData() {
    return mData;
  }

  @NonNull
  public static AppliedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppliedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<AppliedCouponItemBinding>inflateInternal(inflater, R.layout.applied_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppliedCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppliedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, with no parent layout params.
    return ViewDataBinding.<AppliedCouponItemBinding>inflateInternal(inflater, R.layout.applied_coupon_item, null, false, component);
  }

  public static AppliedCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppliedCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding generated for applied_coupon_item.
    return (AppliedCouponItemBinding)bind(component, view, R.layout.applied_coupon_item);
  }
}
