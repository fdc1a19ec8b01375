/*
 * Exposes the date and time Spinners of date_time_picker_item along with the inflate and bind
 * entry points for that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind with the layout's resource
 * id.
 */
package dk.galtenix.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_details.R;

public abstract class DateTimePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final Spinner date;

  @NonNull
  public final Spinner time;

  /**
   * The subclass supplies both spinners, date first and then time; a swap would go unnoticed,
   * since both are Spinners.
   */
  protected DateTimePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner date, Spinner time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.time = time;
  }

  @NonNull
  public static DateTimePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added; with root null the flag has no effect.
    return ViewDataBinding.<DateTimePickerItemBinding>inflateInternal(inflater, R.layout.date_time_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DateTimePickerItemBinding>inflateInternal(inflater, R.layout.date_time_picker_item, null, false, component);
  }

  public static DateTimePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a date_time_picker_item layout for the cast to hold.
    return (DateTimePickerItemBinding)bind(component, view, R.layout.date_time_picker_item);
  }
}
