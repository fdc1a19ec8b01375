/*
 * Exposes the views of today_fragment as final fields (the toolbar, list, order status, progress
 * bar, empty and error views and their containers) together with one bindable boolean,
 * mShowProgress. inflate builds R.layout.today_fragment and bind wraps an existing view of that
 * layout, both through ViewDataBinding. setShowProgress is abstract, so only a subclass records
 * the flag and refreshes the views; getShowProgress reads the stored field.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.AddressToolbar;
import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.main.R;
import dk.galtenix.main.widget.OrderStatusView;

public abstract class TodayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final OrderStatusView orderStatus;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AddressToolbar toolbar;

  /**
   * A primitive that stays false until setShowProgress is called, so it is never null.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * Each view arrives already located in the inflated tree, so the nine final fields stay fixed
   * for the life of the binding.
   */
  protected TodayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView emptyText, LinearLayout emptyView, ErrorView errorView,
      RecyclerView list, OrderStatusView orderStatus, ConstraintLayout parent,
      ProgressBar progressBar, AddressToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.orderStatus = orderStatus;
    this.parent = parent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component here, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayFragmentBinding>inflateInternal(inflater, R.layout.today_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for adding the root.
    return ViewDataBinding.<TodayFragmentBinding>inflateInternal(inflater, R.layout.today_fragment, null, false, component);
  }

  @NonNull
  public static TodayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from today_fragment.
    return (TodayFragmentBinding)bind(component, view, R.layout.today_fragment);
  }
}
