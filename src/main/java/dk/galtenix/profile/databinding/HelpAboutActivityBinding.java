/*
 * Base binding for help_about_activity. It exposes the toolbar, progress bar, list and error view
 * as final fields and has no bindable variables. Every static inflate and bind overload reduces to
 * ViewDataBinding.inflateInternal or bind with R.layout.help_about_activity. DataBindingUtil's
 * default component is used when the caller gives none.
 */
package dk.galtenix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.profile.R;

public abstract class HelpAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * The fields are assigned once here and never change, so a reference taken from the binding
   * stays valid for the binding's whole life.
   */
  protected HelpAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, RecyclerView list, ProgressBar progressBar, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.list = list;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HelpAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once. With false, it only
    // takes root's layout params.
    return ViewDataBinding.<HelpAboutActivityBinding>inflateInternal(inflater, R.layout.help_about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<HelpAboutActivityBinding>inflateInternal(inflater, R.layout.help_about_activity, null, false, component);
  }

  public static HelpAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from help_about_activity with its root tag intact. The
    // mapper throws on any other tag and on a missing tag.
    return (HelpAboutActivityBinding)bind(component, view, R.layout.help_about_activity);
  }
}
