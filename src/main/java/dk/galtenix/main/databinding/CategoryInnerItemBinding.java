/*
 * Declares the binding for category_inner_item: a click overlay view, an image, a name text and a
 * second text view, plus a bindable RestaurantCategory. The constructor stores the four views
 * exactly as handed in. A subclass decides which layout slot feeds each view and which of them the
 * data fills. The static inflate and bind helpers end in the library's inflateInternal or bind for
 * R.layout.category_inner_item, and the plain ones pass DataBindingUtil's default component.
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
 * A category in the all-categories grid. The restaurant count in text is set by the adapter.
 */
public abstract class CategoryInnerItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it; the binding writes nothing to
   * it.
   */
  @NonNull
  public final View clickOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @Bindable
  protected dk.galtenix.common.model.restaurant.RestaurantCategory mData;

  protected CategoryInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickOverlay, ImageView image, TextView name, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.image = image;
    this.name = name;
    this.text = text;
  }

  /**
   * Implementations must store data in mData, which getData returns.
   */
  public abstract void setData(@Nullable dk.galtenix.common.model.restaurant.RestaurantCategory data);

  @Nullable
  public dk.galtenix.common.model.restaurant.RestaurantCategory getData() {
    return mData;
  }

  @NonNull
  public static CategoryInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryInnerItemBinding>inflateInternal(inflater, R.layout.category_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<CategoryInnerItemBinding>inflateInternal(inflater, R.layout.category_inner_item, null, false, component);
  }

  public static CategoryInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryInnerItemBinding)bind(component, view, R.layout.category_inner_item);
  }
}
