/*
 * Declares the typed handle for one ordered product line. It holds a HistoryUI.Order as bindable
 * data and exposes the holder LinearLayout for callers to fill. The implementation copies the
 * order's title and price into the layout's two text views whenever setData is called. Static
 * inflate and bind overloads create instances for R.layout.order_item, using DataBindingUtil's
 * default component unless one is passed.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.R;

/**
 * Binding for order_item: one ordered product with its price; holder takes its extras.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  /**
   * OrderItemBindingImpl never writes to this view, so its contents come from the code holding the
   * binding.
   */
  @NonNull
  public final LinearLayout holder;

  /**
   * Holds the last order passed to setData and is null until one is set.
   */
  @Bindable
  protected HistoryUI.Order mData;

  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout holder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
  }

  public abstract void setData(@Nullable HistoryUI.Order data);

  @Nullable
  public HistoryUI.Order getData() {
    return mData;
  }

  @NonNull
  public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflated without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderItemBinding)bind(bindingComponent, view, R.layout.order_item);
  }
}
