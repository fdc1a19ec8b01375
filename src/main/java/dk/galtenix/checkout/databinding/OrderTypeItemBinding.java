/*
 * Declares the binding for order_type_item, whose single bound view is the TakeoutTypeView held in
 * typeView. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in the base bind. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the ones without a parent inflate with a null parent
 * and attachToRoot false.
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
import dk.galtenix.core.ui.TakeoutTypeView;

public abstract class OrderTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TakeoutTypeView typeView;

  /**
   * _localFieldCount sizes the observable-field tracking in the base class; the Impl subclass
   * passes 0.
   */
  protected OrderTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TakeoutTypeView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeView = typeView;
  }

  @NonNull
  public static OrderTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderTypeItemBinding>inflateInternal(inflater, R.layout.order_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<OrderTypeItemBinding>inflateInternal(inflater, R.layout.order_type_item, null, false, component);
  }

  public static OrderTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderTypeItemBinding)bind(component, view, R.layout.order_type_item);
  }
}
