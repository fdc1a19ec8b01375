/*
 * Holds typed references to the four views of the restaurant_list_fragment layout: an error view,
 * a RecyclerView, a progress bar and a toolbar. No data variable is declared, so the binding only
 * gives access to views and applies fixed setup. Every inflate and bind overload passes
 * R.layout.restaurant_list_fragment to the base class and returns the concrete subclass.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.main.R;

public abstract class RestaurantListFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  /**
   * The list the fragment fills; its vertical spacing is set by the subclass on the first pass.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Arguments arrive already cast from the bindings array, in the order the subclass supplies
   * them.
   */
  protected RestaurantListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, RecyclerView list, ProgressBar progressBar, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.list = list;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RestaurantListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantListFragmentBinding>inflateInternal(inflater, R.layout.restaurant_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and unattached; the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantListFragmentBinding>inflateInternal(inflater, R.layout.restaurant_list_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; a view from another layout fails the cast.
   */
  public static RestaurantListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantListFragmentBinding)bind(component, view, R.layout.restaurant_list_fragment);
  }
}
