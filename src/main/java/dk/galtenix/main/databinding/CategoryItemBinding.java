/*
 * Abstract binding for the category_item layout that exposes its image and name views and one
 * category variable. The static inflate overloads inflate that layout, with or without a parent,
 * and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component. Subclasses implement setCategory and fill the views from
 * mCategory.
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
 * A category in the horizontal lovely-categories list of the today screen.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected dk.galtenix.common.model.restaurant.RestaurantCategory mCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up from the inflated layout.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setCategory(@Nullable dk.galtenix.common.model.restaurant.RestaurantCategory category);

  @Nullable
  public dk.galtenix.common.model.restaurant.RestaurantCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until a
    // caller adds it.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
