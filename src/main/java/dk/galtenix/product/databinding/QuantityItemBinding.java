/*
 * Abstract binding for quantity_item. It exposes the row's QuantityView and declares no variables.
 * The static inflate and bind overloads pass R.layout.quantity_item to ViewDataBinding, and those
 * without a component use DataBindingUtil's default.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

/**
 * Binding for quantity_item: the row holding the quantity picker.
 */
public abstract class QuantityItemBinding extends ViewDataBinding {
  @NonNull
  public final dk.galtenix.product.widget.QuantityView quantity;

  /**
   * The QuantityView comes already resolved from the subclass's bindings array.
   */
  protected QuantityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, dk.galtenix.product.widget.QuantityView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantity = quantity;
  }

  @NonNull
  public static QuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuantityItemBinding>inflateInternal(inflater, R.layout.quantity_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuantityItemBinding>inflateInternal(inflater, R.layout.quantity_item, null, false, component);
  }

  public static QuantityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated quantity_item layout.
    return (QuantityItemBinding)bind(component, view, R.layout.quantity_item);
  }
}
