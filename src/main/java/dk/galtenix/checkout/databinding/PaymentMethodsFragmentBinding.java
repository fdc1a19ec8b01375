/*
 * Declares the binding for payment_methods_fragment, exposing a RecyclerView as list, a Button as
 * select and a TakeoutToolbar as toolbar, with no variables. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.payment_methods_fragment, and bind overloads reach
 * the base bind with the same id. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.checkout.R;
import dk.galtenix.core.ui.TakeoutToolbar;

public abstract class PaymentMethodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button select;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Parameters follow field-name order; the subclass maps its slots onto them.
   */
  protected PaymentMethodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Button select, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.select = select;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so globally set binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<PaymentMethodsFragmentBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A detached inflate with no parent, so no parent layout params are applied.
    return ViewDataBinding.<PaymentMethodsFragmentBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, null, false, component);
  }

  public static PaymentMethodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from payment_methods_fragment.
    return (PaymentMethodsFragmentBinding)bind(component, view, R.layout.payment_methods_fragment);
  }
}
