package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.geolocation.R;

public abstract class CurrentLocationItemBinding extends ViewDataBinding {
  @Bindable
  protected String mCurrentLocation;

  protected CurrentLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentLocation(@Nullable String currentLocation);

  @Nullable
  public String getCurrentLocation() {
    return mCurrentLocation;
  }

  @NonNull
  public static CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.current_location_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentLocationItemBinding>inflateInternal(inflater, R.layout.current_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.current_location_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrentLocationItemBinding>inflateInternal(inflater, R.layout.current_location_item, null, false, component);
  }

  public static CurrentLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CurrentLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CurrentLocationItemBinding)bind(component, view, R.layout.current_location_item);
  }
}
