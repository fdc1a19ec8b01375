/*
 * Declares the binding for payment_choice_item, whose one bound view is a PaymentChoiceView
 * exposed as widget. Inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.payment_choice_item, and bind overloads call the base bind with that id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import dk.galtenix.checkout.widget.PaymentChoiceView;

public abstract class PaymentChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final PaymentChoiceView widget;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0 since
   * nothing is observed.
   */
  protected PaymentChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PaymentChoiceView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
  }

  @NonNull
  public static PaymentChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<PaymentChoiceItemBinding>inflateInternal(inflater, R.layout.payment_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentChoiceItemBinding>inflateInternal(inflater, R.layout.payment_choice_item, null, false, component);
  }

  public static PaymentChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from payment_choice_item instead of inflating one.
    return (PaymentChoiceItemBinding)bind(component, view, R.layout.payment_choice_item);
  }
}
