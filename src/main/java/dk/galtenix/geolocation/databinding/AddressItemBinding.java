/*
 * Declares the binding for the address list item. It holds the chevron, default title, primary
 * text, secondary text and text-holder views, plus a bindable UserAddress that implementations set
 * through setAddress. Every inflate and bind overload resolves to the address_item layout. The
 * overloads without a component pass DataBindingUtil's default component on to the Object-typed
 * ones, which call ViewDataBinding.inflateInternal or bind.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.model.user.UserAddress;
import dk.galtenix.geolocation.R;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final TextView textSecondary;

  /**
   * Holds the last address given to setAddress; getAddress returns null until one is set.
   */
  @Bindable
  protected UserAddress mAddress;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, TextView defaultTitle, TextView text, LinearLayout textHolder,
      TextView textSecondary) {
    // The view fields are final and assigned once here, from the views the implementation located
    // in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.defaultTitle = defaultTitle;
    this.text = text;
    this.textHolder = textHolder;
    this.textSecondary = textSecondary;
  }

  public abstract void setAddress(@Nullable UserAddress address);

  @Nullable
  public UserAddress getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, null, false, component);
  }

  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the address_item layout id and casts the result to
    // this type.
    return (AddressItemBinding)bind(component, view, R.layout.address_item);
  }
}
