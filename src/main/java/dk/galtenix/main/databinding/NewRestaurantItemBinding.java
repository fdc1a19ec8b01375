/*
 * Abstract binding for the new_restaurant_item layout. It exposes a click-overlay View, an image
 * and two TextViews, name and tags, plus one bindable RestaurantBrief. The inflate overloads
 * create the layout, optionally in a parent, and bind wraps an already inflated one. Overloads
 * without a component use DataBindingUtil's default. Subclasses implement setData and fill the
 * views from mData.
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

import dk.galtenix.main.R;

/**
 * A restaurant in the explore-something-new list.
 */
public abstract class NewRestaurantItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tags;

  @Bindable
  protected dk.galtenix.common.model.restaurant.RestaurantBrief mData;

  /**
   * The four views arrive already found in the inflated layout and are kept in public final
   * fields.
   */
  protected NewRestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickOverlay, ImageView image, TextView name, TextView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.image = image;
    this.name = name;
    this.tags = tags;
  }

  public abstract void setData(@Nullable dk.galtenix.common.model.restaurant.RestaurantBrief data);

  @Nullable
  public dk.galtenix.common.model.restaurant.RestaurantBrief getData() {
    return mData;
  }

  @NonNull
  public static NewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRestaurantItemBinding>inflateInternal(inflater, R.layout.new_restaurant_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<NewRestaurantItemBinding>inflateInternal(inflater, R.layout.new_restaurant_item, null, false, component);
  }

  public static NewRestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of new_restaurant_item.
    return (NewRestaurantItemBinding)bind(component, view, R.layout.new_restaurant_item);
  }
}
