/*
 * Typed access to review_item with one bindable Review. The subclass's setReview stores it, and
 * the next bind pass spreads its name, date, rating and comment over four child views. The static
 * factories return that subclass for this layout.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for review_item: name, date, stars and comment of one review.
 */
public abstract class ReviewItemBinding extends ViewDataBinding {
  /**
   * Null until setReview runs; the bind pass then treats every shown text as empty and the rating
   * as 0.
   */
  @Bindable
  protected dk.galtenix.common.model.restaurant.Review mReview;

  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the review dirty and requests a rebind, so the views change on the next
   * pass rather than during this call.
   */
  public abstract void setReview(@Nullable dk.galtenix.common.model.restaurant.Review review);

  @Nullable
  public dk.galtenix.common.model.restaurant.Review getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, null, false, component);
  }

  public static ReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing review_item tree; the cast assumes that layout.
    return (ReviewItemBinding)bind(component, view, R.layout.review_item);
  }
}
