/*
 * Ties the basket_header_item layout to a binding type that exposes no views and no variables,
 * only the means to create one. The inflate overloads without a component argument forward
 * DataBindingUtil's default component to the ones that take it. Those overloads inflate the layout
 * through inflateInternal, while bind attaches to a view that already exists.
 * BasketHeaderItemBindingImpl carries the constructor work.
 */
package dk.galtenix.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;

public abstract class BasketHeaderItemBinding extends ViewDataBinding {
  /**
   * No view fields are passed, so the only view reachable is the binding's root.
   */
  protected BasketHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BasketHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketHeaderItemBinding>inflateInternal(inflater, R.layout.basket_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasketHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<BasketHeaderItemBinding>inflateInternal(inflater, R.layout.basket_header_item, null, false, component);
  }

  public static BasketHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasketHeaderItemBinding)bind(component, view, R.layout.basket_header_item);
  }
}
