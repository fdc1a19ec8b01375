/*
 * Abstract binding for the delivery_fragment layout that exposes seven of its views and declares
 * no data variables. The seven are the delivery RecyclerView, the empty-state container and its
 * text, the ErrorView, the OrderStatusView, the ProgressBar and the AddressToolbar. The inflate
 * overloads inflate that layout, and bind wraps a view already inflated from it. Calls that omit a
 * component pass DataBindingUtil's default component. Because no variable is declared, any content
 * on these views is set through the fields.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.AddressToolbar;
import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.main.widget.OrderStatusView;

import dk.galtenix.main.R;

/**
 * The delivery tab: the address toolbar over the list of restaurants that deliver there.
 */
public abstract class DeliveryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deliveryList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final OrderStatusView orderStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AddressToolbar toolbar;

  /**
   * Each view argument is stored as-is in its final field; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected DeliveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView deliveryList, TextView emptyText, LinearLayout emptyView, ErrorView errorView, OrderStatusView orderStatus, ProgressBar progressBar, AddressToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryList = deliveryList;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.orderStatus = orderStatus;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryFragmentBinding>inflateInternal(inflater, R.layout.delivery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached and the caller
    // decides where to add it.
    return ViewDataBinding.<DeliveryFragmentBinding>inflateInternal(inflater, R.layout.delivery_fragment, null, false, component);
  }

  public static DeliveryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from delivery_fragment.
    return (DeliveryFragmentBinding)bind(component, view, R.layout.delivery_fragment);
  }
}
