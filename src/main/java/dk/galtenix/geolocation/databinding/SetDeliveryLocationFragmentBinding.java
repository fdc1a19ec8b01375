/*
 * Holds the views of set_delivery_location_fragment (toolbar, image, title and subtitle text
 * views, three divider views) plus the bindings of two included item layouts. It also offers
 * static factories to inflate that layout or to bind an existing view. Each shorthand factory
 * forwards DataBindingUtil's default component to its deprecated counterpart, which passes
 * R.layout.set_delivery_location_fragment to ViewDataBinding. The protected constructor registers
 * both nested bindings as contained, so rebinds of either child are routed through this binding.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.geolocation.R;

public abstract class SetDeliveryLocationFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included add-new-address item; its inner views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final AddNewAddressItemBinding addNewAddress;

  /**
   * Binding of the included current-location item, handled the same way as addNewAddress.
   */
  @NonNull
  public final CurrentLocationItemBinding currentLocation;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TakeoutToolbar toolbar;

  protected SetDeliveryLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddNewAddressItemBinding addNewAddress,
      CurrentLocationItemBinding currentLocation, View divider1, View divider2, View divider3,
      ImageView image, AppCompatTextView subtitle, AppCompatTextView title,
      TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddress = addNewAddress;
    // Registering the child makes its rebind requests go through this binding, so parent and child
    // are refreshed in the same pass; currentLocation below is registered the same way.
    setContainedBinding(this.addNewAddress);
    this.currentLocation = currentLocation;
    setContainedBinding(this.currentLocation);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SetDeliveryLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetDeliveryLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be a real
    // parent.
    return ViewDataBinding.<SetDeliveryLocationFragmentBinding>inflateInternal(inflater, R.layout.set_delivery_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SetDeliveryLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetDeliveryLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params are not applied and the caller attaches the
    // root itself.
    return ViewDataBinding.<SetDeliveryLocationFragmentBinding>inflateInternal(inflater, R.layout.set_delivery_location_fragment, null, false, component);
  }

  public static SetDeliveryLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetDeliveryLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from set_delivery_location_fragment.
    return (SetDeliveryLocationFragmentBinding)bind(component, view, R.layout.set_delivery_location_fragment);
  }
}
