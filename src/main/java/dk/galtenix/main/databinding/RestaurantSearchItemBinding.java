/*
 * Exposes the views of the restaurant_search_item layout as final fields and holds one bindable
 * RestaurantBrief in mData, which getData returns. Instances come from inflate, which builds
 * R.layout.restaurant_search_item, or from bind, which wraps a view already inflated from that
 * layout. The public overloads look up the default component and hand off to the deprecated ones,
 * which call ViewDataBinding. setData is abstract, so a subclass stores the model and refreshes
 * the views.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.model.restaurant.RestaurantBrief;
import dk.galtenix.main.R;

public abstract class RestaurantSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView tags;

  /**
   * Null until setData is called, and getData returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected RestaurantBrief mData;

  /**
   * Each view arrives already located in the inflated tree, so the final fields stay fixed for the
   * life of the binding.
   */
  protected RestaurantSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickOverlay, TextView description, ImageView image, TextView name, TextView rating,
      TextView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.description = description;
    this.image = image;
    this.name = name;
    this.rating = rating;
    this.tags = tags;
  }

  public abstract void setData(@Nullable RestaurantBrief data);

  @Nullable
  public RestaurantBrief getData() {
    return mData;
  }

  @NonNull
  public static RestaurantSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantSearchItemBinding>inflateInternal(inflater, R.layout.restaurant_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the root is never attached; the
    // caller must add it to a container.
    return ViewDataBinding.<RestaurantSearchItemBinding>inflateInternal(inflater, R.layout.restaurant_search_item, null, false, component);
  }

  @NonNull
  public static RestaurantSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from restaurant_search_item, the layout id passed
    // here.
    return (RestaurantSearchItemBinding)bind(component, view, R.layout.restaurant_search_item);
  }
}
