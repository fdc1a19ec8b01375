/*
 * Typed handle for the summary_item layout, carrying one bindable CheckoutUI.SummaryItem value.
 * The subclass implements the abstract setter by storing the item in mData, marking it dirty and
 * scheduling a rebind; getData just returns that field. The static inflate and bind overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads. Those overloads pass the summary_item layout id to ViewDataBinding.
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

public abstract class SummaryItemBinding extends ViewDataBinding {
  @Bindable
  protected CheckoutUI.SummaryItem mData;

  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing null is allowed and clears both text views on the next rebind.
   */
  public abstract void setData(@Nullable CheckoutUI.SummaryItem data);

  @Nullable
  public CheckoutUI.SummaryItem getData() {
    return mData;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater, R.layout.summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is added to
    // one.
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater, R.layout.summary_item, null, false, component);
  }

  public static SummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummaryItemBinding)bind(component, view, R.layout.summary_item);
  }
}
