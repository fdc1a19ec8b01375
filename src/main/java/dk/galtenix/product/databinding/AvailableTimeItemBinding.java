/*
 * Declares the binding for the available_time_item layout, exposing its day TextView and the
 * AvailableTimeRestriction it shows. The inflate and bind methods without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.available_time_item or bind an existing view to it. The subclass provides setData and
 * the rebinding that reads the restriction's day and time.
 */
package dk.galtenix.product.databinding;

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
import dk.galtenix.product.R;

public abstract class AvailableTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  /**
   * The subclass's setData sets this field and getData returns it unchanged; it is null until data
   * is set.
   */
  @Bindable
  protected AvailableTimeRestriction mData;

  protected AvailableTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
  }

  public abstract void setData(@Nullable AvailableTimeRestriction data);

  @Nullable
  public AvailableTimeRestriction getData() {
    return mData;
  }

  @NonNull
  public static AvailableTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<AvailableTimeItemBinding>inflateInternal(inflater, R.layout.available_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvailableTimeItemBinding>inflateInternal(inflater, R.layout.available_time_item, null, false, component);
  }

  @NonNull
  public static AvailableTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the mapper returns this type only for a view whose
    // tag marks it as available_time_item.
    return (AvailableTimeItemBinding)bind(component, view, R.layout.available_time_item);
  }
}
