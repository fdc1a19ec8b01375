/*
 * Declares the binding for the history_header_item layout, which exposes no views as fields and
 * carries one HistoryUI.Header data variable. The static inflate and bind helpers build or attach
 * the layout. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated forms.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.R;

public abstract class HistoryHeaderItemBinding extends ViewDataBinding {
  /**
   * Set through the concrete setData and returned unchanged by getData, null included.
   */
  @Bindable
  protected HistoryUI.Header mData;

  protected HistoryHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HistoryUI.Header data);

  @Nullable
  public HistoryUI.Header getData() {
    return mData;
  }

  @NonNull
  public static HistoryHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<HistoryHeaderItemBinding>inflateInternal(inflater, R.layout.history_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HistoryHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryHeaderItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and is not
    // attached to any view.
    return ViewDataBinding.<HistoryHeaderItemBinding>inflateInternal(inflater, R.layout.history_header_item, null, false, bindingComponent);
  }

  @NonNull
  public static HistoryHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the binding up by layout id, so the view must be a history_header_item root whose tag
    // matches the string DataBinderMapperImpl expects.
    return (HistoryHeaderItemBinding)bind(bindingComponent, view, R.layout.history_header_item);
  }
}
