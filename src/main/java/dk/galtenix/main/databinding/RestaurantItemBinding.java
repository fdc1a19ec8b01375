/*
 * Holds typed references to the seven views of the restaurant_item layout, including a click
 * overlay and a time label, plus the bound RestaurantBrief. The static inflate and bind overloads
 * all reach the base class with R.layout.restaurant_item and return the concrete subclass. That
 * subclass fills the views when setData is called. The view fields are final, so only the item can
 * be swapped on a recycled holder.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.model.restaurant.RestaurantBrief;
import dk.galtenix.main.R;

public abstract class RestaurantItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A plain View stacked over the item, exposed so callers can attach click handling to it.
   */
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView time;

  /**
   * A bindable item that is null until setData runs; the subclass reads it during each rebind.
   */
  @Bindable
  protected RestaurantBrief mData;

  /**
   * The parameter order must match the subclass's casts of the bindings array, or views end up in
   * the wrong fields.
   */
  protected RestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickOverlay, ImageView image, ConstraintLayout imageHolder, TextView name,
      TextView rating, TextView tags, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.image = image;
    this.imageHolder = imageHolder;
    this.name = name;
    this.rating = rating;
    this.tags = tags;
    this.time = time;
  }

  /**
   * A null item is accepted and resets the texts and visibilities to their defaults on the next
   * pass.
   */
  public abstract void setData(@Nullable RestaurantBrief data);

  @Nullable
  public RestaurantBrief getData() {
    return mData;
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both forms behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemBinding>inflateInternal(inflater, R.layout.restaurant_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and unattached; the caller inserts the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemBinding>inflateInternal(inflater, R.layout.restaurant_item, null, false, component);
  }

  /**
   * Binds an existing view from restaurant_item rather than inflating; a view from another layout
   * fails the cast.
   */
  public static RestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantItemBinding)bind(component, view, R.layout.restaurant_item);
  }
}
