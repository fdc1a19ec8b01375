/*
 * Gives typed access to the checkout_activity layout: toolbar, list, progress and error views,
 * plus the binding of the included place-order button. It holds two bindable values, price and
 * showPlaceOrderProgress, whose setters are left to the concrete binding. Instances come from the
 * static inflate overloads, which build the tree from the layout resource, or from bind, which
 * wraps an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which end in inflateInternal or the base bind with
 * R.layout.checkout_activity.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.checkout.R;
import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;

public abstract class CheckoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkoutProgress;

  @NonNull
  public final Group content;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View overlayProgress;

  /**
   * A nested binding for an included layout rather than a plain view, so it has its own variables
   * and rebind cycle.
   */
  @NonNull
  public final PlaceOrderButtonBinding placeOrderButton;

  @NonNull
  public final LinearLayout placeOrderHolder;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Price text read through getPrice. It is null until the subclass's setPrice stores a value.
   */
  @Bindable
  protected String mPrice;

  /**
   * Progress flag read through getShowPlaceOrderProgress. It is false until its setter runs.
   */
  @Bindable
  protected boolean mShowPlaceOrderProgress;

  protected CheckoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkoutProgress, Group content, View divider, ErrorView errorView,
      RecyclerView list, View overlayProgress, PlaceOrderButtonBinding placeOrderButton,
      LinearLayout placeOrderHolder, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutProgress = checkoutProgress;
    this.content = content;
    this.divider = divider;
    this.errorView = errorView;
    this.list = list;
    this.overlayProgress = overlayProgress;
    this.placeOrderButton = placeOrderButton;
    // Registers this binding as the container of the included one, so the nested rebinds are
    // coordinated through this binding. It must come after the field is assigned, because it
    // passes that field.
    setContainedBinding(this.placeOrderButton);
    this.placeOrderHolder = placeOrderHolder;
    this.toolbar = toolbar;
  }

  public abstract void setPrice(String price);

  public abstract void setShowPlaceOrderProgress(boolean showPlaceOrderProgress);

  public String getPrice() {
    return mPrice;
  }

  public boolean getShowPlaceOrderProgress() {
    return mShowPlaceOrderProgress;
  }

  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<CheckoutActivityBinding>inflateInternal(inflater, R.layout.checkout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout params.
    return ViewDataBinding.<CheckoutActivityBinding>inflateInternal(inflater, R.layout.checkout_activity, null, false, component);
  }

  public static CheckoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding generated for checkout_activity.
    return (CheckoutActivityBinding)bind(component, view, R.layout.checkout_activity);
  }
}
