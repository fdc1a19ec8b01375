/*
 * Base binding for the address search screen, exposing the back button, the input field and the
 * result list as final fields, with no bindable variables. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with R.layout.address_search_fragment and cast the result to this type.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.geolocation.R;

public abstract class AddressSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes in the views it mapped from the inflated layout, after which these fields
   * never change.
   */
  protected AddressSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, EditText input, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.input = input;
    this.list = list;
  }

  @NonNull
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_search_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressSearchFragmentBinding>inflateInternal(inflater, R.layout.address_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_search_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the layout's root are not applied.
    return ViewDataBinding.<AddressSearchFragmentBinding>inflateInternal(inflater, R.layout.address_search_fragment, null, false, component);
  }

  public static AddressSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddressSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated address_search_fragment layout for the mapping and
    // the cast to hold.
    return (AddressSearchFragmentBinding)bind(component, view, R.layout.address_search_fragment);
  }
}
