/*
 * Gives typed access to seven views of the order_details layout, each held in a final field that
 * the constructor sets once. Instances come from the inflate overloads, which inflate
 * order_details, or from bind on a view already inflated from it. The component-free overloads
 * forward DataBindingUtil's default component to the deprecated ones, which call inflateInternal
 * or bind with the layout's resource id.
 */
package dk.galtenix.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.order_details.R;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirmButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final FrameLayout detailsProgress;

  @NonNull
  public final TakeoutToolbar detailsToolbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout overlayProgress;

  /**
   * A subclass passes the seven views in this order; detailsProgress and overlayProgress are both
   * FrameLayouts, so swapping them would compile and go unnoticed.
   */
  protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton confirmButton, Group content, FrameLayout detailsProgress, TakeoutToolbar detailsToolbar, ErrorView errorView, RecyclerView list, FrameLayout overlayProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.content = content;
    this.detailsProgress = detailsProgress;
    this.detailsToolbar = detailsToolbar;
    this.errorView = errorView;
    this.list = list;
    this.overlayProgress = overlayProgress;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.order_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root comes back detached.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.order_details, null, false, component);
  }

  public static OrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an order_details layout for the cast to hold.
    return (OrderDetailsBinding)bind(component, view, R.layout.order_details);
  }
}
