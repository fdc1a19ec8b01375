/*
 * Gives typed access to the four identified views of the restaurant_search_fragment layout and the
 * ways to obtain them: the inflate overloads inflate that layout and the bind overloads wrap a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, so only those call inflateInternal or bind with
 * the layout's resource id.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.main.R;

/**
 * Restaurant search: a back button and a search field over the filtered list.
 */
public abstract class RestaurantSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchInput;

  /**
   * A subclass supplies the views already looked up, in this parameter order; each is stored
   * without any check of its id.
   */
  protected RestaurantSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton back, TextView emptyView, RecyclerView recycler, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.searchInput = searchInput;
  }

  @NonNull
  public static RestaurantSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only has an effect when root is non-null, and then the inflated layout is added
   * to root; with it false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static RestaurantSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantSearchFragmentBinding>inflateInternal(inflater, R.layout.restaurant_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the layout's root comes back detached, as in the
    // one-argument overload.
    return ViewDataBinding.<RestaurantSearchFragmentBinding>inflateInternal(inflater, R.layout.restaurant_search_fragment, null, false, component);
  }

  public static RestaurantSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated restaurant_search_fragment layout for the cast to hold.
    return (RestaurantSearchFragmentBinding)bind(component, view, R.layout.restaurant_search_fragment);
  }
}
