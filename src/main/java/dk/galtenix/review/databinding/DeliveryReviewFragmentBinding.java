/*
 * Exposes the six views of the delivery_review_fragment layout as final fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.delivery_review_fragment. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() instead. The views themselves come from a
 * subclass constructor, such as the one in DeliveryReviewFragmentBindingImpl.
 */
package dk.galtenix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.review.R;

public abstract class DeliveryReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in alphabetical order of their field names and are stored exactly as given.
   * _localFieldCount is passed straight to the superclass.
   */
  protected DeliveryReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RatingBar ratingBar, Button skip, TextView step, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ratingBar = ratingBar;
    this.skip = skip;
    this.step = step;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DeliveryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<DeliveryReviewFragmentBinding>inflateInternal(inflater, R.layout.delivery_review_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so it takes no layout parameters
    // from a container.
    return ViewDataBinding.<DeliveryReviewFragmentBinding>inflateInternal(inflater, R.layout.delivery_review_fragment, null, false, component);
  }

  @NonNull
  public static DeliveryReviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view whose tag is missing or
    // names another layout makes DataBinderMapperImpl.getDataBinder throw.
    return (DeliveryReviewFragmentBinding)bind(component, view, R.layout.delivery_review_fragment);
  }
}
