/*
 * Abstract binding for one clickable row that shows a single hoursName string. Each static inflate
 * and bind method resolves to the hours_item layout, and the variants without a component use
 * DataBindingUtil's default component. The subclass reads mHoursName when it rebinds.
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
 * Binding for hours_item: one clickable row naming a kind of hours (hoursName).
 */
public abstract class HoursItemBinding extends ViewDataBinding {
  /**
   * Null until setHoursName is called; the subclass writes it as given.
   */
  @Bindable
  protected java.lang.String mHoursName;

  protected HoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setHoursName(@Nullable java.lang.String hoursName);

  @Nullable
  public java.lang.String getHoursName() {
    return mHoursName;
  }

  @NonNull
  public static HoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HoursItemBinding>inflateInternal(inflater, R.layout.hours_item, root, attachToRoot, component);
  }

  @NonNull
  public static HoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attaching the row to a list is left to the caller.
    return ViewDataBinding.<HoursItemBinding>inflateInternal(inflater, R.layout.hours_item, null, false, component);
  }

  public static HoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated hours_item layout, because the result is cast to
    // this type.
    return (HoursItemBinding)bind(component, view, R.layout.hours_item);
  }
}
