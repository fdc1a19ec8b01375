/*
 * Exposes the toolbar and web view of webview_fragment as final fields, set once by the subclass.
 * Static inflate and bind factories reach ViewDataBinding with this layout's id. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package dk.galtenix.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.webview.R;

public abstract class WebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TakeoutToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes slot 1 as toolbar and slot 2 as webview, in this order.
   */
  protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TakeoutToolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding from the inflated root; the type argument only fixes the cast.
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is created detached, without the root element's
    // layout parameters.
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, component);
  }

  public static WebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper in this package builds the binding only when the view's tag is
    // "layout/webview_fragment_0", and throws for a missing or other tag.
    return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
  }
}
