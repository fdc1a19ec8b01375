/*
 * Gives typed access to the four views of the reviews_fragment layout, plus the static ways to get
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.reviews_fragment. Every bind overload asks the base class for the binding of a view
 * that was already inflated from that layout. A concrete subclass maps the inflated tree and
 * passes the views to the protected constructor, which stores them once in the final fields.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for reviews_fragment: the review list with its progress, empty and error views.
 */
public abstract class ReviewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final dk.galtenix.core.ui.ErrorView errorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * The parameters come in alphabetical order of the field names, not in the order of the
   * subclass's binding slots, so the subclass must pass each view in the matching position.
   */
  protected ReviewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyView, dk.galtenix.core.ui.ErrorView errorView, androidx.recyclerview.widget.RecyclerView list, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // An overload without a component fills it in from DataBindingUtil.getDefaultComponent() and
    // then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewsFragmentBinding>inflateInternal(inflater, R.layout.reviews_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewsFragmentBinding>inflateInternal(inflater, R.layout.reviews_fragment, null, false, component);
  }

  public static ReviewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewsFragmentBinding)bind(component, view, R.layout.reviews_fragment);
  }
}
