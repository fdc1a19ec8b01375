/*
 * Holds typed references to the seven views of the restaurant_list_item layout and the
 * RestaurantListModel they show. This item has an info label where the restaurant item has a time
 * label. All inflate and bind overloads reach the base class with R.layout.restaurant_list_item
 * and return the concrete subclass. Its setData fills the views on the next rebind.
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

import dk.galtenix.common.model.restaurant.RestaurantListModel;
import dk.galtenix.main.R;

public abstract class RestaurantListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A plain View laid over the item, exposed so callers can set a click handler on it.
   */
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView tags;

  /**
   * A bindable item that stays null until setData; notifyPropertyChanged on its id reaches
   * registered listeners.
   */
  @Bindable
  protected RestaurantListModel mData;

  /**
   * The parameter order must match how the subclass passes the mapped views, or the wrong widget
   * lands in each field.
   */
  protected RestaurantListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickOverlay, ImageView image, ConstraintLayout imageHolder, TextView info,
      TextView name, TextView rating, TextView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.image = image;
    this.imageHolder = imageHolder;
    this.info = info;
    this.name = name;
    this.rating = rating;
    this.tags = tags;
  }

  /**
   * Implemented by the concrete subclass, which is expected to schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable RestaurantListModel data);

  @Nullable
  public RestaurantListModel getData() {
    return mData;
  }

  @NonNull
  public static RestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantListItemBinding>inflateInternal(inflater, R.layout.restaurant_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantListItemBinding>inflateInternal(inflater, R.layout.restaurant_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must come from restaurant_list_item, or the cast
   * fails.
   */
  public static RestaurantListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantListItemBinding)bind(component, view, R.layout.restaurant_list_item);
  }
}
