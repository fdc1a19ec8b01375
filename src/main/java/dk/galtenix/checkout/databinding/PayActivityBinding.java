/*
 * Declares the binding for pay_activity, exposing a ProgressBar as payProgress, a TakeoutToolbar
 * as toolbar and a WebView as webview. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.pay_activity, and the bind overloads reach the
 * base bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;
import dk.galtenix.core.ui.TakeoutToolbar;

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar payProgress;

  @NonNull
  public final TakeoutToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Views arrive in field-name order, not in their mapping slot order; the subclass matches slots
   * to parameters.
   */
  protected PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar payProgress, TakeoutToolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payProgress = payProgress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated pay_activity view rather than inflating a new one.
    return (PayActivityBinding)bind(component, view, R.layout.pay_activity);
  }
}
