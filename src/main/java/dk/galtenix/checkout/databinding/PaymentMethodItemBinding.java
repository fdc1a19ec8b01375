/*
 * Declares the binding for payment_method_item, exposing an ImageView as checkmark and one
 * bindable variable, data, of type PaymentMethod. The subclass implements setData to store the
 * value and schedule a rebind, while getData returns mData directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.payment_method_item and every bind overload
 * ends in the base bind, with DataBindingUtil.getDefaultComponent() supplied when no component is
 * passed.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;
import dk.galtenix.common.model.payment.PaymentMethod;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @Bindable
  protected PaymentMethod mData;

  protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
  }

  /**
   * Left abstract so the implementation can set its dirty flag and request a rebind along with
   * storing mData.
   */
  public abstract void setData(@Nullable PaymentMethod data);

  @Nullable
  public PaymentMethod getData() {
    // Null until setData is first called.
    return mData;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, null, false, component);
  }

  public static PaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentMethodItemBinding)bind(component, view, R.layout.payment_method_item);
  }
}
