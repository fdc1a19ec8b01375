/*
 * Exposes the rating bar, title and two text views of the rating_item layout as public final
 * fields. It also holds two bindable values, a Float rating and an Integer count, whose setters
 * subclasses implement. inflate loads R.layout.rating_item through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already has that layout. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public abstract class RatingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingCountView;

  @NonNull
  public final TextView ratingValueView;

  @NonNull
  public final TextView title;

  /**
   * Rating last passed to setRatingValue; null until set.
   */
  @Bindable
  protected Float mRatingValue;

  /**
   * Count last passed to setRatingCount; null until set.
   */
  @Bindable
  protected Integer mRatingCount;

  /**
   * The views are fixed here and never reassigned; the first three arguments go to
   * ViewDataBinding.
   */
  protected RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingBar, TextView ratingCountView, TextView ratingValueView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingCountView = ratingCountView;
    this.ratingValueView = ratingValueView;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setRatingValue(@Nullable Float ratingValue);

  @Nullable
  public Float getRatingValue() {
    return mRatingValue;
  }

  /**
   * Implementations store the count and schedule a rebind; null is allowed.
   */
  public abstract void setRatingCount(@Nullable Integer ratingCount);

  @Nullable
  public Integer getRatingCount() {
    return mRatingCount;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingItemBinding>inflateInternal(inflater, R.layout.rating_item, root, attachToRoot, component);
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingItemBinding>inflateInternal(inflater, R.layout.rating_item, null, false, component);
  }

  /**
   * view must be the root of a rating_item layout, because the result is cast to this type.
   */
  public static RatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingItemBinding)bind(component, view, R.layout.rating_item);
  }
}
