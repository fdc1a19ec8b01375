/*
 * Declares the binding for restaurant_search_header_item: one nullable title string plus inflate
 * and bind entry points for that layout. getTitle reads the @Bindable field directly, while
 * setTitle is abstract and its subclass stores the value, flags it dirty and requests a rebind.
 * The component-free overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * The header over the search results.
 */
public abstract class RestaurantSearchHeaderItemBinding extends ViewDataBinding {
  /**
   * Read by getTitle and by the subclass's executeBindings; only setTitle writes it, so a direct
   * write would skip the rebind.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Passes no view fields because the layout's only bound view is its root, which the subclass
   * keeps itself.
   */
  protected RestaurantSearchHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RestaurantSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload reaches here with DataBindingUtil's default component;
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<RestaurantSearchHeaderItemBinding>inflateInternal(inflater, R.layout.restaurant_search_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RestaurantSearchHeaderItemBinding>inflateInternal(inflater, R.layout.restaurant_search_header_item, null, false, component);
  }

  public static RestaurantSearchHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantSearchHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a restaurant_search_header_item layout for the cast to hold.
    return (RestaurantSearchHeaderItemBinding)bind(component, view, R.layout.restaurant_search_header_item);
  }
}
