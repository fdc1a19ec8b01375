/*
 * Exposes the views of special_offer_item (click overlay, discount, image, name and offer) as
 * final fields and holds one bindable Restaurant, not a RestaurantBrief, in mData. inflate builds
 * R.layout.special_offer_item and bind wraps an existing view of that layout. The public overloads
 * pass the default component on to the deprecated ones, which do the work. setData is implemented
 * by the subclass that refreshes the views.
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

import dk.galtenix.common.model.restaurant.Restaurant;
import dk.galtenix.main.R;

public abstract class SpecialOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offer;

  /**
   * Null until setData is called; getData returns it as stored.
   */
  @Bindable
  protected Restaurant mData;

  /**
   * The subclass passes the views by position, so this order and that call must change together.
   */
  protected SpecialOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickOverlay, TextView discount, ImageView image, TextView name, TextView offer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.discount = discount;
    this.image = image;
    this.name = name;
    this.offer = offer;
  }

  public abstract void setData(@Nullable Restaurant data);

  @Nullable
  public Restaurant getData() {
    return mData;
  }

  @NonNull
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialOfferItemBinding>inflateInternal(inflater, R.layout.special_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<SpecialOfferItemBinding>inflateInternal(inflater, R.layout.special_offer_item, null, false, component);
  }

  @NonNull
  public static SpecialOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from special_offer_item.
    return (SpecialOfferItemBinding)bind(component, view, R.layout.special_offer_item);
  }
}
