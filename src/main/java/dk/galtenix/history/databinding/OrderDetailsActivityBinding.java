/*
 * Abstract binding for order_details_activity, exposing six views: the error view, the
 * RecyclerView list, a progress bar, the reorder ProgressButton, the FrameLayout that holds it,
 * and the toolbar. A concrete subclass passes the mapped views through the protected constructor,
 * which stores each in its final field. The static inflate and bind overloads all resolve to the
 * order_details_activity layout id, and the overloads not marked deprecated add DataBindingUtil's
 * default component.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.history.R;

/**
 * Binding for order_details_activity. It has no variables; the activity drives its views.
 */
public abstract class OrderDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressButton reorder;

  @NonNull
  public final FrameLayout reorderHolder;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Views come in the order errorView, list, progressBar, reorder, reorderHolder, toolbar, which a
   * subclass must follow when passing its slots.
   */
  protected OrderDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView,
      RecyclerView list,
      ProgressBar progressBar,
      ProgressButton reorder,
      FrameLayout reorderHolder,
      TakeoutToolbar toolbar) {
    // The base class receives the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.list = list;
    this.progressBar = progressBar;
    this.reorder = reorder;
    this.reorderHolder = reorderHolder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and hands back its binding, typed to this class.
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.order_details_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent; the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // attachToRoot must be false here, since the root is null.
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.order_details_activity, null, false, bindingComponent);
  }

  @NonNull
  public static OrderDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from order_details_activity, the layout id that bind
    // uses to pick the binding.
    return (OrderDetailsActivityBinding)bind(bindingComponent, view, R.layout.order_details_activity);
  }
}
