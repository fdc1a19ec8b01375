/*
 * Typed handle for the place_order_button layout. It holds two bindable values, a price string and
 * a progress flag, and offers static factories that inflate the layout or attach to a view already
 * built from it. The setters are abstract: the subclass stores each value in the protected field,
 * marks it dirty and schedules a rebind. The getters here only read those fields back. Each
 * factory without a component argument forwards DataBindingUtil's default component to the
 * overload that takes one.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public abstract class PlaceOrderButtonBinding extends ViewDataBinding {
  @Bindable
  protected String mPrice;

  @Bindable
  protected boolean mShowProgress;

  protected PlaceOrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed. The view changes only once the scheduled rebind runs, not during this call.
   */
  public abstract void setPrice(@Nullable String price);

  public abstract void setShowProgress(boolean showProgress);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static PlaceOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceOrderButtonBinding>inflateInternal(inflater, R.layout.place_order_button, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlaceOrderButtonBinding>inflateInternal(inflater, R.layout.place_order_button, null, false, component);
  }

  public static PlaceOrderButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceOrderButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from this layout id and the view's tag, so view must be
    // the root of a place_order_button layout.
    return (PlaceOrderButtonBinding)bind(component, view, R.layout.place_order_button);
  }
}
