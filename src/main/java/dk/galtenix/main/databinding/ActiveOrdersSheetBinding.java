/*
 * Declares the binding for active_orders_sheet, which exposes two views by reference: activeCount,
 * a text view, and list, a RecyclerView. No bindable variable is declared, so the owner fills both
 * views through these fields. The static inflate and bind helpers resolve to the library's
 * inflateInternal or bind for R.layout.active_orders_sheet, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.main.R;

/**
 * Bottom sheet listing the active orders with their count.
 */
public abstract class ActiveOrdersSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeCount;

  @NonNull
  public final RecyclerView list;

  /**
   * Only stores the two views handed in; the subclass chooses the layout slot for each.
   */
  protected ActiveOrdersSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activeCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCount = activeCount;
    this.list = list;
  }

  @NonNull
  public static ActiveOrdersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveOrdersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveOrdersSheetBinding>inflateInternal(inflater, R.layout.active_orders_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveOrdersSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveOrdersSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActiveOrdersSheetBinding>inflateInternal(inflater, R.layout.active_orders_sheet, null, false, component);
  }

  /**
   * Attaches to a view already inflated from active_orders_sheet instead of inflating a new one.
   */
  public static ActiveOrdersSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveOrdersSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiveOrdersSheetBinding)bind(component, view, R.layout.active_orders_sheet);
  }
}
