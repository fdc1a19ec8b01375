/*
 * Gives typed access to the five views of R.layout.order_status_view, held as final fields that
 * the subclass fills once in the constructor. Callers get an instance only through the static
 * methods: the inflate overloads create a new view tree, and bind wraps one that already exists.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass the layout id to the ViewDataBinding helpers.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * The active-order badge: a progress ring with the minutes left or a status icon.
 */
public abstract class OrderStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0, since it observes no
   * fields.
   */
  protected OrderStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, TextView ordersCount, ProgressBar progress, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.ordersCount = ordersCount;
    this.progress = progress;
    this.time = time;
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<OrderStatusViewBinding>inflateInternal(inflater, R.layout.order_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view has no parent and is not attached, so the root gets no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<OrderStatusViewBinding>inflateInternal(inflater, R.layout.order_status_view, null, false, component);
  }

  public static OrderStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast relies on its layout id matching this binding
    // type.
    return (OrderStatusViewBinding)bind(component, view, R.layout.order_status_view);
  }
}
