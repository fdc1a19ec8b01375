/*
 * Holds the two nested hours_item bindings of working_hours_item, plus static factories for that
 * layout. The protected constructor stores each nested binding and registers it with
 * setContainedBinding, which links the child to this binding as its container. A concrete subclass
 * does the view mapping. inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.working_hours_item, and bind overloads end in the base bind.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for working_hours_item: the opening-hours row and the delivery-hours row, each an
 * included hours_item.
 */
public abstract class WorkingHoursItemBinding extends ViewDataBinding {
  @NonNull
  public final dk.galtenix.restaurant.databinding.HoursItemBinding deliveryHours;

  @NonNull
  public final dk.galtenix.restaurant.databinding.HoursItemBinding openHours;

  /**
   * The parameter order is deliveryHours then openHours (alphabetical), while the subclass maps
   * openHours to slot 1 and deliveryHours to slot 2.
   */
  protected WorkingHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount, dk.galtenix.restaurant.databinding.HoursItemBinding deliveryHours, dk.galtenix.restaurant.databinding.HoursItemBinding openHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryHours = deliveryHours;
    // Each child is registered right after its assignment, so both are linked before the
    // constructor returns and before the subclass calls invalidateAll on them.
    setContainedBinding(this.deliveryHours);
    this.openHours = openHours;
    setContainedBinding(this.openHours);
  }

  @NonNull
  public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkingHoursItemBinding>inflateInternal(inflater, R.layout.working_hours_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and the caller adds the root.
    return ViewDataBinding.<WorkingHoursItemBinding>inflateInternal(inflater, R.layout.working_hours_item, null, false, component);
  }

  public static WorkingHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkingHoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkingHoursItemBinding)bind(component, view, R.layout.working_hours_item);
  }
}
