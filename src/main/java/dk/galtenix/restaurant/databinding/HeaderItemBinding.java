/*
 * Describes the header_item layout, which exposes no views and holds a single bindable title
 * string. setTitle is abstract, so an implementing class decides how the title reaches the layout.
 * getTitle returns the value it stored. The static factories inflate this layout or attach to an
 * existing view, and each overload without a component passes DataBindingUtil's default component
 * on.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public abstract class HeaderItemBinding extends ViewDataBinding {
  /**
   * Stays null until a title is set; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the superclass state is set up, because no child views are exposed as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed unchanged, together with the header_item
    // layout id.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, null, false, component);
  }

  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_item layout, or the cast fails.
    return (HeaderItemBinding)bind(component, view, R.layout.header_item);
  }
}
