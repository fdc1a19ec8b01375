/*
 * Declares the binding for the title_item layout. It holds one bindable HistoryUI.Title and offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so every path ends in inflateInternal or the library's bind for
 * R.layout.title_item. Subclasses supply setData, which must store the value in mData for getData
 * to return it.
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

/**
 * Binding for title_item: the restaurant name and the order time, from data.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
  @Bindable
  protected HistoryUI.Title mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HistoryUI.Title data);

  @Nullable
  public HistoryUI.Title getData() {
    return mData;
  }

  @NonNull
  public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, null, false, bindingComponent);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TitleItemBinding)bind(bindingComponent, view, R.layout.title_item);
  }
}
