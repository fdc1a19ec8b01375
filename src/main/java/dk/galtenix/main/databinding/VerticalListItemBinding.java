/*
 * Declares the binding for a row that shows up to three restaurants, each through its own included
 * item binding, with one bindable RestaurantBrief per slot. Subclasses supply the three setters,
 * and the getters here return whatever value was last stored. The static inflate and bind helpers
 * create or attach the binding for the vertical_list_item layout, and they use the default binding
 * component when none is given.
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

import dk.galtenix.common.model.restaurant.RestaurantBrief;
import dk.galtenix.main.R;

public abstract class VerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final RestaurantVerticalItemBinding restaurant1View;

  @NonNull
  public final RestaurantVerticalItemBinding restaurant2View;

  @NonNull
  public final RestaurantVerticalItemBinding restaurant3View;

  @Bindable
  protected RestaurantBrief mRestaurant1;

  @Bindable
  protected RestaurantBrief mRestaurant2;

  @Bindable
  protected RestaurantBrief mRestaurant3;

  protected VerticalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestaurantVerticalItemBinding restaurant1View, RestaurantVerticalItemBinding restaurant2View,
      RestaurantVerticalItemBinding restaurant3View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurant1View = restaurant1View;
    // Each included binding is registered as contained in this one, which links all three children
    // to this parent binding.
    setContainedBinding(this.restaurant1View);
    this.restaurant2View = restaurant2View;
    setContainedBinding(this.restaurant2View);
    this.restaurant3View = restaurant3View;
    setContainedBinding(this.restaurant3View);
  }

  public abstract void setRestaurant1(@Nullable RestaurantBrief restaurant1);

  @Nullable
  public RestaurantBrief getRestaurant1() {
    return mRestaurant1;
  }

  public abstract void setRestaurant2(@Nullable RestaurantBrief restaurant2);

  @Nullable
  public RestaurantBrief getRestaurant2() {
    return mRestaurant2;
  }

  public abstract void setRestaurant3(@Nullable RestaurantBrief restaurant3);

  @Nullable
  public RestaurantBrief getRestaurant3() {
    return mRestaurant3;
  }

  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not pick one, and the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // The cast relies on that layout being the one this class binds.
    return (VerticalListItemBinding)ViewDataBinding.<VerticalListItemBinding>inflateInternal(inflater, R.layout.vertical_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (VerticalListItemBinding)ViewDataBinding.<VerticalListItemBinding>inflateInternal(inflater, R.layout.vertical_list_item, null, false, component);
  }

  @NonNull
  public static VerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast holds only when the view is the root of the
    // vertical_list_item layout.
    return (VerticalListItemBinding)bind(component, view, R.layout.vertical_list_item);
  }
}
