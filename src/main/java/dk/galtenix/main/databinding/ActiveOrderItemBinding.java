/*
 * Declares the binding for active_order_item: three public text views for the sender name, the
 * status and the date-time, plus a bindable ActiveOrder that a subclass pushes into them. The
 * constructor only stores the views it is handed; the subclass decides which layout slot fills
 * which field. The static inflate and bind methods all end in the library's inflateInternal or
 * bind for R.layout.active_order_item, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * One active order: the restaurant, its short status and the order time. The adapter colours
 * the status text by the status type.
 */
public abstract class ActiveOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView status;

  @Bindable
  protected dk.galtenix.common.model.order.ActiveOrder mData;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected ActiveOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTime, TextView senderName, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.senderName = senderName;
    this.status = status;
  }

  /**
   * Implementations must store data in mData, since getData reads only that field.
   */
  public abstract void setData(@Nullable dk.galtenix.common.model.order.ActiveOrder data);

  @Nullable
  public dk.galtenix.common.model.order.ActiveOrder getData() {
    return mData;
  }

  @NonNull
  public static ActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveOrderItemBinding>inflateInternal(inflater, R.layout.active_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActiveOrderItemBinding>inflateInternal(inflater, R.layout.active_order_item, null, false, component);
  }

  public static ActiveOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiveOrderItemBinding)bind(component, view, R.layout.active_order_item);
  }
}
