/*
 * Exposes the views of restaurant_vertical_item as final fields, including the favorite ImageView
 * and the imageHolder ConstraintLayout, and holds one bindable RestaurantBrief in mData. Instances
 * come from inflate, which builds R.layout.restaurant_vertical_item, or from bind, which wraps an
 * existing view of that layout. The public overloads supply the default component and hand off to
 * the deprecated ones. setData is left to the subclass that updates the views.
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

public abstract class RestaurantVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favorite;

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

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected RestaurantBrief mData;

  /**
   * The subclass passes the eight views by position, so this parameter order and that call must
   * change together. Swapping two views of the same type would compile and then bind the wrong
   * view.
   */
  protected RestaurantVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickOverlay, TextView description, ImageView favorite,
      ImageView image, ConstraintLayout imageHolder, TextView name, TextView rating,
      TextView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.description = description;
    this.favorite = favorite;
    this.image = image;
    this.imageHolder = imageHolder;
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
  public static RestaurantVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantVerticalItemBinding>inflateInternal(inflater, R.layout.restaurant_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<RestaurantVerticalItemBinding>inflateInternal(inflater, R.layout.restaurant_vertical_item, null, false, component);
  }

  @NonNull
  public static RestaurantVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from restaurant_vertical_item.
    return (RestaurantVerticalItemBinding)bind(component, view, R.layout.restaurant_vertical_item);
  }
}
