/*
 * Describes the available_time_list_item layout: its day and hours text views and the
 * AvailableTimeRestriction they display. Static factories either inflate that layout or attach to
 * a view that is already inflated. A subclass implements setData and puts the restriction's text
 * into the views, so callers inflate or bind first and then call setData. Each factory overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.domain.product.AvailableTimeRestriction;
import dk.galtenix.restaurant.R;

public abstract class AvailableTimeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView hoursView;

  /**
   * Holds the value last passed to setData and returned by getData. It stays null until setData is
   * called.
   */
  @Bindable
  protected AvailableTimeRestriction mData;

  protected AvailableTimeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayView, TextView hoursView) {
    // The view references are set once here and never reassigned, so they refer to the views of
    // this one inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
    this.hoursView = hoursView;
  }

  public abstract void setData(@Nullable AvailableTimeRestriction data);

  @Nullable
  public AvailableTimeRestriction getData() {
    return mData;
  }

  @NonNull
  public static AvailableTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed to inflateInternal unchanged, along with this
    // layout's resource id.
    return ViewDataBinding.<AvailableTimeListItemBinding>inflateInternal(inflater, R.layout.available_time_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<AvailableTimeListItemBinding>inflateInternal(inflater, R.layout.available_time_list_item, null, false, component);
  }

  public static AvailableTimeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableTimeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated available_time_list_item layout, because the result
    // for that layout id is cast to this type.
    return (AvailableTimeListItemBinding)bind(component, view, R.layout.available_time_list_item);
  }
}
