/*
 * Abstract binding for a list row that shows one DayHours value. Every static inflate and bind
 * method resolves to the hour_list_item layout, and the variants without a component pass
 * DataBindingUtil's default component. The data binding library returns the concrete subclass,
 * which reads mData when it rebinds.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for hour_list_item: the week day and its hours of one DayHours.
 */
public abstract class HourListItemBinding extends ViewDataBinding {
  /**
   * Holds the current DayHours; it is null until setData is called and stays nullable afterwards.
   */
  @Bindable
  protected dk.galtenix.common.model.restaurant.DayHours mData;

  protected HourListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value into mData, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable dk.galtenix.common.model.restaurant.DayHours data);

  @Nullable
  public dk.galtenix.common.model.restaurant.DayHours getData() {
    return mData;
  }

  @NonNull
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HourListItemBinding>inflateInternal(inflater, R.layout.hour_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a parent until
    // the caller adds the view.
    return ViewDataBinding.<HourListItemBinding>inflateInternal(inflater, R.layout.hour_list_item, null, false, component);
  }

  public static HourListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated hour_list_item layout, because the result is cast
    // to this type.
    return (HourListItemBinding)bind(component, view, R.layout.hour_list_item);
  }
}
