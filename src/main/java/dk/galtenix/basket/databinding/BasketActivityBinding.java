/*
 * Exposes the views of the basket_activity layout as final fields and holds one bindable value,
 * mShowProgress, that the layout reads. Callers obtain an instance through inflate or bind, then
 * call setShowProgress. The subclass implements that setter by storing the value, marking it dirty
 * and scheduling a rebind; getShowProgress only reads the field back. The inflate overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one, which
 * name the layout resource.
 */
package dk.galtenix.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.basket.R;
import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;

public abstract class BasketActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsGroup;

  @NonNull
  public final Button backAction;

  @NonNull
  public final Button continueAction;

  @NonNull
  public final Button deleteAction;

  @NonNull
  public final LinearLayout emptyGroup;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Written only through setShowProgress in the subclass. As a Java boolean field it is false
   * until first set.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * The eight views arrive already looked up and cast by the subclass, in the same order as the
   * fields they fill.
   */
  protected BasketActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionsGroup, Button backAction, Button continueAction, Button deleteAction, LinearLayout emptyGroup, ErrorView errorView, RecyclerView list, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsGroup = actionsGroup;
    this.backAction = backAction;
    this.continueAction = continueAction;
    this.deleteAction = deleteAction;
    this.emptyGroup = emptyGroup;
    this.errorView = errorView;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must both store the value and request a rebind. Assigning mShowProgress alone
   * sets no dirty bit, so the screen would not change.
   */
  public abstract void setShowProgress(boolean showProgress);

  /**
   * Returns the last value handed to setShowProgress, not the progress bar's current visibility.
   */
  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static BasketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketActivityBinding>inflateInternal(inflater, R.layout.basket_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BasketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasketActivityBinding>inflateInternal(inflater, R.layout.basket_activity, null, false, component);
  }

  /**
   * The view must come from basket_activity; the binding found is cast to this type.
   */
  public static BasketActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasketActivityBinding)bind(component, view, R.layout.basket_activity);
  }
}
