/*
 * Abstract binding for the list_header_item layout that exposes only the root, with no view fields
 * and no variables. The inflate overloads create that layout, optionally under a parent, and bind
 * wraps an existing view from it. Versions without a component use DataBindingUtil's default.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * A plain list header.
 */
public abstract class ListHeaderItemBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed on, since no other views are exposed.
   */
  protected ListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHeaderItemBinding>inflateInternal(inflater, R.layout.list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ListHeaderItemBinding>inflateInternal(inflater, R.layout.list_header_item, null, false, component);
  }

  public static ListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from list_header_item.
    return (ListHeaderItemBinding)bind(component, view, R.layout.list_header_item);
  }
}
