/*
 * Abstract view binding for the total_item layout: it holds the label and total TextViews and the
 * bound BasketUI.Total. The inflate overloads build R.layout.total_item, and the bind overloads
 * wrap an existing view. All of them use ViewDataBinding with the default component unless one is
 * given. setData is implemented by the subclass, which stores mData and queues a rebind that
 * writes the total text; getData returns mData.
 */
package dk.galtenix.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;
import dk.galtenix.common.uimodel.basket.BasketUI;

/**
 * Provides quick access to all the views on the layout.
 */
@SuppressWarnings("unchecked")
public abstract class TotalItemBinding extends ViewDataBinding {
  /**
   * Located by id only; no bound value is written to this label.
   */
  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView total;

  @Bindable
  protected BasketUI.Total mData;

  protected TotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTotal, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTotal = labelTotal;
    this.total = total;
  }

  public abstract void setData(BasketUI.Total data);

  public BasketUI.Total getData() {
    return mData;
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<TotalItemBinding>inflateInternal(inflater, R.layout.total_item, root, attachToRoot, component);
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TotalItemBinding>inflateInternal(inflater, R.layout.total_item, null, false, component);
  }

  public static TotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from R.layout.total_item, whose id selects the binding class.
    return (TotalItemBinding)bind(component, view, R.layout.total_item);
  }
}
