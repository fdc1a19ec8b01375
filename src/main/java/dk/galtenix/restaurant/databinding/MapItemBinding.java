/*
 * Gives typed access to the map_item layout: each inflate overload and bind reaches either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.map_item and hands back
 * the concrete subclass, while the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for map_item. It has no variables and no views with ids.
 */
public abstract class MapItemBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the implementation in this package
   * supplies 0 because it observes nothing.
   */
  protected MapItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapItemBinding>inflateInternal(inflater, R.layout.map_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a parent itself.
    return ViewDataBinding.<MapItemBinding>inflateInternal(inflater, R.layout.map_item, null, false, component);
  }

  public static MapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from map_item.
    return (MapItemBinding)bind(component, view, R.layout.map_item);
  }
}
