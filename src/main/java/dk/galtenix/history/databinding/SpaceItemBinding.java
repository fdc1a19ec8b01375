/*
 * Declares the typed handle for the space_item layout, which has only a root view and no binding
 * variables. The constructor therefore just forwards the component, root and field count to
 * ViewDataBinding. Instances come from the static inflate and bind overloads, all tied to
 * R.layout.space_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.history.R;

/**
 * Binding for space_item. It has no variables and no views besides its root.
 */
public abstract class SpaceItemBinding extends ViewDataBinding {
  protected SpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static SpaceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<SpaceItemBinding>inflateInternal(inflater, R.layout.space_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SpaceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaceItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<SpaceItemBinding>inflateInternal(inflater, R.layout.space_item, null, false, bindingComponent);
  }

  @NonNull
  public static SpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from space_item.
   */
  @NonNull
  @Deprecated
  public static SpaceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SpaceItemBinding)bind(bindingComponent, view, R.layout.space_item);
  }
}
