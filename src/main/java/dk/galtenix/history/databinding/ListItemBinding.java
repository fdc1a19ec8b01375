/*
 * Abstract binding for list_item that exposes two TextViews, key and value, and one bindable
 * HistoryUI.Item. The subclass implements setData to store the item and trigger a rebind, and
 * getData returns whatever was last stored. The inflate and bind overloads resolve to the
 * list_item layout, and the overloads not marked deprecated add DataBindingUtil's default
 * component.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.R;

/**
 * Binding for list_item: one key and value row of the order details, from data.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * Written only through setData in the subclass; it may be null.
   */
  @Bindable
  protected HistoryUI.Item mData;

  /**
   * The views come in the order key, value.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  /**
   * Implementations must store the item in mData so getData and the binding pass both see it.
   */
  public abstract void setData(@Nullable HistoryUI.Item data);

  @Nullable
  public HistoryUI.Item getData() {
    return mData;
  }

  @NonNull
  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates list_item and returns the binding typed to this class.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflated with a null root and detached.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from list_item, the layout id passed to bind.
    return (ListItemBinding)bind(bindingComponent, view, R.layout.list_item);
  }
}
