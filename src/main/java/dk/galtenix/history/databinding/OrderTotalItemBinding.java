/*
 * Declares the typed handle for the order total row, holding a HistoryUI.Total as its bindable
 * data. The layout exposes no named views, so the constructor takes only the component, root and
 * field count. The implementation writes the total's text into the row whenever setData runs.
 * Static inflate and bind overloads create instances for R.layout.order_total_item.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.R;

/**
 * Binding for order_total_item: the order total, from data.
 */
public abstract class OrderTotalItemBinding extends ViewDataBinding {
  /**
   * This is null until setData is called, and getData returns it as is.
   */
  @Bindable
  protected HistoryUI.Total mData;

  protected OrderTotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the total, flag it dirty and request a rebind.
   */
  public abstract void setData(@Nullable HistoryUI.Total data);

  @Nullable
  public HistoryUI.Total getData() {
    return mData;
  }

  @NonNull
  public static OrderTotalItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTotalItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<OrderTotalItemBinding>inflateInternal(inflater, R.layout.order_total_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderTotalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTotalItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Returns a detached view, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<OrderTotalItemBinding>inflateInternal(inflater, R.layout.order_total_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrderTotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTotalItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderTotalItemBinding)bind(bindingComponent, view, R.layout.order_total_item);
  }
}
