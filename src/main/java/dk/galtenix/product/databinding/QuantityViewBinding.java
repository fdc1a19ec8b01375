/*
 * Abstract binding for quantity_view. It exposes the minus and plus buttons and holds the quantity
 * variable, which the subclass turns into text. setQuantity is implemented in the subclass, and
 * getQuantity returns the stored value. The inflate and bind overloads route through
 * ViewDataBinding with R.layout.quantity_view, and those without a component use DataBindingUtil's
 * default.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

/**
 * Binding for quantity_view: minus and plus buttons around the quantity, which is the variable
 * quantity.
 */
public abstract class QuantityViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button minus;

  @NonNull
  public final android.widget.Button plus;

  @Bindable
  protected java.lang.Integer mQuantity;

  /**
   * The buttons arrive already resolved from the subclass's bindings array.
   */
  protected QuantityViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button minus, android.widget.Button plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minus = minus;
    this.plus = plus;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of updating the
   * view at once.
   */
  public abstract void setQuantity(@Nullable java.lang.Integer quantity);

  @Nullable
  public java.lang.Integer getQuantity() {
    // Returns the last value passed to setQuantity, or null before any call.
    return mQuantity;
  }

  @NonNull
  public static QuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without attachToRoot, a given root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuantityViewBinding>inflateInternal(inflater, R.layout.quantity_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<QuantityViewBinding>inflateInternal(inflater, R.layout.quantity_view, null, false, component);
  }

  public static QuantityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quantity_view layout.
    return (QuantityViewBinding)bind(component, view, R.layout.quantity_view);
  }
}
