/*
 * Holds the five views of R.layout.restaurant_map_item (the click overlay, distance, image, name
 * and text), plus one RestaurantMapModel as its data variable. setData is abstract so the subclass
 * can record the change and rebind, while getData returns mData. The inflate and bind overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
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
 * A restaurant card in the list under the near-you map.
 */
public abstract class RestaurantMapItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @Bindable
  protected dk.galtenix.common.model.restaurant.RestaurantMapModel mData;

  /**
   * The Impl passes these from slots 5, 4, 1, 2 and 3 in that order; each is assigned once.
   */
  protected RestaurantMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickOverlay, TextView distance, ImageView image, TextView name, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.distance = distance;
    this.image = image;
    this.name = name;
    this.text = text;
  }

  /**
   * Accepts null; the subclass then binds null text and a null URL.
   */
  public abstract void setData(@Nullable dk.galtenix.common.model.restaurant.RestaurantMapModel data);

  @Nullable
  public dk.galtenix.common.model.restaurant.RestaurantMapModel getData() {
    // Returns the last value set, even before a pending rebind has run.
    return mData;
  }

  @NonNull
  public static RestaurantMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<RestaurantMapItemBinding>inflateInternal(inflater, R.layout.restaurant_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RestaurantMapItemBinding>inflateInternal(inflater, R.layout.restaurant_map_item, null, false, component);
  }

  public static RestaurantMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantMapItemBinding)bind(component, view, R.layout.restaurant_map_item);
  }
}
