/*
 * Declares the typed handle for one order history row. Callers set the status text and rating bar
 * directly, and a HistoryOrder is held as the bindable data variable. The implementing subclass
 * stores the order through setData and copies its restaurant name, date-time and price into the
 * row's text views. getData returns whatever was last set, which may be null. Static inflate and
 * bind factories create instances for R.layout.order_history_item.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.model.order.HistoryOrder;
import dk.galtenix.history.R;

/**
 * Binding for order_history_item: restaurant, time and price from data; status or ratingBar is set by the adapter.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView status;

  @Bindable
  protected HistoryOrder mData;

  protected OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.status = status;
  }

  /**
   * In OrderHistoryItemBindingImpl this stores the value, marks it dirty and schedules a rebind. A
   * null value leaves the three bound texts null.
   */
  public abstract void setData(@Nullable HistoryOrder data);

  @Nullable
  public HistoryOrder getData() {
    return mData;
  }

  /**
   * Uses the default component, and root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static OrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Rebinds an existing view, which must have been inflated from order_history_item for the cast
   * to hold.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderHistoryItemBinding)bind(bindingComponent, view, R.layout.order_history_item);
  }
}
