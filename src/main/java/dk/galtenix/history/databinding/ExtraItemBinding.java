/*
 * Declares the binding for the extra_item layout: two text views exposed as fields and one
 * HistoryUI.Extra data variable. Its static helpers inflate or bind the layout and return the
 * concrete binding. The inflate and bind helpers without a component argument forward to their
 * deprecated twins with DataBindingUtil's default component.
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

public abstract class ExtraItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * Written by the concrete setData; getData returns whatever was last set there, null included.
   */
  @Bindable
  protected HistoryUI.Extra mData;

  protected ExtraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  public abstract void setData(@Nullable HistoryUI.Extra data);

  @Nullable
  public HistoryUI.Extra getData() {
    return mData;
  }

  @NonNull
  public static ExtraItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.extra_item. With attachToRoot false, the parent only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ExtraItemBinding>inflateInternal(inflater, R.layout.extra_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExtraItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ExtraItemBinding>inflateInternal(inflater, R.layout.extra_item, null, false, bindingComponent);
  }

  @NonNull
  public static ExtraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding by layout id, so the view must be the root of an extra_item layout
    // carrying the tag DataBinderMapperImpl checks for it.
    return (ExtraItemBinding)bind(bindingComponent, view, R.layout.extra_item);
  }
}
