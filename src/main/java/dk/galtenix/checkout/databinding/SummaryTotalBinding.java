/*
 * Typed handle for the summary_total layout with a single bindable CheckoutUI.SummaryTotal. The
 * subclass implements setData by storing the value in mData, flagging it and scheduling a rebind,
 * and getData reads mData back. Static factories inflate summary_total or attach to an existing
 * root of it. The overloads with no component argument use DataBindingUtil's default component.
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
import dk.galtenix.common.uimodel.checkout.CheckoutUI;

public abstract class SummaryTotalBinding extends ViewDataBinding {
  @Bindable
  protected CheckoutUI.SummaryTotal mData;

  protected SummaryTotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the next rebind then writes null to both text views.
   */
  public abstract void setData(@Nullable CheckoutUI.SummaryTotal data);

  @Nullable
  public CheckoutUI.SummaryTotal getData() {
    return mData;
  }

  @NonNull
  public static SummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryTotalBinding>inflateInternal(inflater, R.layout.summary_total, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SummaryTotalBinding>inflateInternal(inflater, R.layout.summary_total, null, false, component);
  }

  public static SummaryTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a SummaryTotalBinding for the summary_total layout id.
    return (SummaryTotalBinding)bind(component, view, R.layout.summary_total);
  }
}
