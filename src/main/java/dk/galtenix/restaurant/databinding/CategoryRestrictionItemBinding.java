/*
 * Describes the category_restriction_item layout as an icon view and a text view, with no bindable
 * values. Callers fill the views directly through the public fields after inflating or binding.
 * Each factory overload without a component passes DataBindingUtil's default component to the
 * overload that takes one.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public abstract class CategoryRestrictionItemBinding extends ViewDataBinding {
  /**
   * No setter writes to this view, so whatever image it shows must be set through this field.
   */
  @NonNull
  public final ImageView icon;

  /**
   * As with the icon, the caller sets this view's text directly.
   */
  @NonNull
  public final TextView text;

  protected CategoryRestrictionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text) {
    // The view references are assigned once and are never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static CategoryRestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed unchanged, together with the
    // category_restriction_item layout id.
    return ViewDataBinding.<CategoryRestrictionItemBinding>inflateInternal(inflater, R.layout.category_restriction_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryRestrictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<CategoryRestrictionItemBinding>inflateInternal(inflater, R.layout.category_restriction_item, null, false, component);
  }

  public static CategoryRestrictionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRestrictionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated category_restriction_item layout, or the cast
    // fails.
    return (CategoryRestrictionItemBinding)bind(component, view, R.layout.category_restriction_item);
  }
}
