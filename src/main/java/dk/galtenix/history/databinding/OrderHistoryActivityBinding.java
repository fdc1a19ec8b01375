/*
 * Declares the typed handle for the order history activity layout. It exposes the empty view,
 * error view, list, progress bar and toolbar as final fields that the constructor sets once.
 * Callers get an instance through the static inflate or bind factories, which all hand
 * R.layout.order_history_activity to ViewDataBinding. The overloads without a component argument
 * route through DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.history.R;

/**
 * Binding for order_history_activity. It has no variables; the activity drives its views.
 */
public abstract class OrderHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * The implementing subclass calls this with views already resolved from the inflated root.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected OrderHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView,
      ErrorView errorView,
      RecyclerView list,
      ProgressBar progressBar,
      TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static OrderHistoryActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<OrderHistoryActivityBinding>inflateInternal(inflater, R.layout.order_history_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderHistoryActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<OrderHistoryActivityBinding>inflateInternal(inflater, R.layout.order_history_activity, null, false, bindingComponent);
  }

  @NonNull
  public static OrderHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from order_history_activity; the cast assumes that layout id.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderHistoryActivityBinding)bind(bindingComponent, view, R.layout.order_history_activity);
  }
}
