/*
 * Exposes the two views of the closed item layout, a LinearLayout and a TextView inside it. Static
 * methods inflate that layout or attach to a view already inflated from it. Each overload without
 * a component argument passes DataBindingUtil's default component to the matching deprecated
 * overload. That overload does the work through ViewDataBinding.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public abstract class ClosedItemBinding extends ViewDataBinding {
  /**
   * A subclass calls this with views already cast from its mapped array, and they land in the
   * public final fields.
   */
  protected ClosedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public static ClosedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosedItemBinding>inflateInternal(inflater, R.layout.closed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClosedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<ClosedItemBinding>inflateInternal(inflater, R.layout.closed_item, null, false, component);
  }

  @NonNull
  public static ClosedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from closed_item.
    return (ClosedItemBinding)bind(component, view, R.layout.closed_item);
  }
}
