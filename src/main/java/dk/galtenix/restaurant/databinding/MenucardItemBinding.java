/*
 * Exposes the views of the menucard_item layout as public final fields and holds the menu item
 * shown in them. Subclasses implement setData, which turns the item into view content. The static
 * inflate overloads load R.layout.menucard_item through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view tree that already has that layout. The shorter overloads of each pass
 * DataBindingUtil's default component. Callers set the item with setData and read it back with
 * getData.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import dk.galtenix.common.model.menu.MenuCardUI;
import dk.galtenix.restaurant.R;

public abstract class MenucardItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View clickOverlay;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final View restrictedOverlay;

  @NonNull
  public final ChipGroup tags;

  /**
   * Item last passed to setData; null until the first call, and getData returns it as stored.
   */
  @Bindable
  protected MenuCardUI.Item mData;

  /**
   * Views arrive already located by the caller and are kept in final fields, so they cannot change
   * for the life of the binding; the first three arguments go unchanged to ViewDataBinding.
   */
  protected MenucardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View clickOverlay, TextView description, View divider, ImageView image,
      FrameLayout imageHolder, TextView name, TextView originalPrice, TextView price,
      View restrictedOverlay, ChipGroup tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clickOverlay = clickOverlay;
    this.description = description;
    this.divider = divider;
    this.image = image;
    this.imageHolder = imageHolder;
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
    this.restrictedOverlay = restrictedOverlay;
    this.tags = tags;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is allowed.
   */
  public abstract void setData(@Nullable MenuCardUI.Item data);

  @Nullable
  public MenuCardUI.Item getData() {
    return mData;
  }

  @NonNull
  public static MenucardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenucardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the view tree is inflated from R.layout.menucard_item and wrapped in
    // a binding of this type.
    return ViewDataBinding.<MenucardItemBinding>inflateInternal(inflater, R.layout.menucard_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenucardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenucardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenucardItemBinding>inflateInternal(inflater, R.layout.menucard_item, null, false, component);
  }

  /**
   * view must be the root of an inflated menucard_item layout, because the result is cast to this
   * type.
   */
  public static MenucardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenucardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenucardItemBinding)bind(component, view, R.layout.menucard_item);
  }
}
