/*
 * Exposes three views of the review_activity layout: two FrameLayouts named content and progress,
 * and an ErrorView from the core module. Its static factories inflate that layout or bind a view
 * that is already inflated. They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.review_activity. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ReviewActivityBindingImpl supplies the views through the
 * protected constructor.
 */
package dk.galtenix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.review.R;

public abstract class ReviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout progress;

  /**
   * content and progress share the FrameLayout type, so a subclass that swaps them would compile
   * without error.
   */
  protected ReviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ErrorView errorView, FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorView = errorView;
    this.progress = progress;
  }

  @NonNull
  public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ReviewActivityBinding>inflateInternal(inflater, R.layout.review_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached to any container.
    return ViewDataBinding.<ReviewActivityBinding>inflateInternal(inflater, R.layout.review_activity, null, false, component);
  }

  @NonNull
  public static ReviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. DataBinderMapperImpl.getDataBinder
    // throws on a missing or foreign tag.
    return (ReviewActivityBinding)bind(component, view, R.layout.review_activity);
  }
}
