/*
 * Abstract binding for restriction_item. It exposes the holder LinearLayout and declares no
 * variables. Every inflate and bind overload passes R.layout.restriction_item to ViewDataBinding,
 * and those without a component use DataBindingUtil's default component.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

/**
 * Binding for restriction_item: a title over holder, into which the adapter adds one row per
 * available time.
 */
public abstract class RestrictionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout holder;

  protected RestrictionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout holder) {
    super(_bindingComponent, _root, _localFieldCount);
    // holder arrives already resolved from the subclass's bindings array.
    this.holder = holder;
  }

  @NonNull
  public static RestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given and attachToRoot is false, root only supplies layout params, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictionItemBinding>inflateInternal(inflater, R.layout.restriction_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestrictionItemBinding>inflateInternal(inflater, R.layout.restriction_item, null, false, component);
  }

  public static RestrictionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated restriction_item layout.
    return (RestrictionItemBinding)bind(component, view, R.layout.restriction_item);
  }
}
