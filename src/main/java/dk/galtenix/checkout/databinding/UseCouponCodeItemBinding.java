/*
 * Typed handle for the use_coupon_code_item layout. It declares no bindable values and exposes no
 * child views. The binding serves only to inflate the layout, or wrap an existing root of it, and
 * to reach that root. The overloads without a component argument forward DataBindingUtil's default
 * component to the ones that take one, which pass the use_coupon_code_item layout id to
 * ViewDataBinding.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public abstract class UseCouponCodeItemBinding extends ViewDataBinding {
  protected UseCouponCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UseCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UseCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<UseCouponCodeItemBinding>inflateInternal(inflater, R.layout.use_coupon_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static UseCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UseCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UseCouponCodeItemBinding>inflateInternal(inflater, R.layout.use_coupon_code_item, null, false, component);
  }

  public static UseCouponCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UseCouponCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the mapper must return this layout's binding for the
    // view.
    return (UseCouponCodeItemBinding)bind(component, view, R.layout.use_coupon_code_item);
  }
}
