/*
 * Abstract binding for the enable_location_services_fragment layout, exposing its two buttons,
 * enableLocationServices and notNow. The static inflate and bind overloads all resolve to that
 * layout id, and the overloads not marked deprecated first supply DataBindingUtil's default
 * component. A concrete subclass receives the two buttons through the protected constructor and
 * stores them in the final fields. It holds no variables, so callers wire the buttons themselves
 * after inflating or binding.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.geolocation.R;

public abstract class EnableLocationServicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button enableLocationServices;

  @NonNull
  public final Button notNow;

  /**
   * The buttons come in the order enableLocationServices, notNow; a subclass must pass them in
   * that order.
   */
  protected EnableLocationServicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button enableLocationServices, Button notNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableLocationServices = enableLocationServices;
    this.notNow = notNow;
  }

  @NonNull
  public static EnableLocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.enable_location_services_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EnableLocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed to this
    // class.
    return ViewDataBinding.<EnableLocationServicesFragmentBinding>inflateInternal(inflater, R.layout.enable_location_services_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EnableLocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent: the overload below passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.enable_location_services_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EnableLocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot has to be false here because the root is null.
    return ViewDataBinding.<EnableLocationServicesFragmentBinding>inflateInternal(inflater, R.layout.enable_location_services_fragment, null, false, component);
  }

  public static EnableLocationServicesFragmentBinding bind(@NonNull View view) {
    // Same lookup as below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EnableLocationServicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to bind decides which binding is built, so the view must come from
    // enable_location_services_fragment for this cast to hold.
    return (EnableLocationServicesFragmentBinding)bind(component, view, R.layout.enable_location_services_fragment);
  }
}
