/*
 * Exposes the seventeen views of the summary_review_fragment layout as final fields. Among them
 * are two RatingBars, a Material TextInputLayout with a TextInputEditText, a ProgressButton from
 * the core module, and two LinearLayouts. Its static factories either inflate that layout or bind
 * a view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.summary_review_fragment, and every bind overload ends in ViewDataBinding.bind with
 * the same id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor.
 */
package dk.galtenix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.review.R;

public abstract class SummaryReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout delivery;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final RatingBar deliveryRating;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextInputEditText feedback;

  @NonNull
  public final TextInputLayout feedbackLayout;

  @NonNull
  public final LinearLayout food;

  @NonNull
  public final ImageView foodIcon;

  @NonNull
  public final RatingBar foodRating;

  @NonNull
  public final TextView foodTitle;

  @NonNull
  public final TextView leaveYourOpinionText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final Button skip;

  @NonNull
  public final ProgressButton submitReview;

  /**
   * The seventeen views are stored unchanged, in alphabetical order of their field names. A
   * subclass must pass them in exactly this order, because many neighbours share a type. For
   * example, deliveryRating and foodRating are both RatingBar, and delivery and food are both
   * LinearLayout, so swapping either pair would still compile.
   */
  protected SummaryReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView date, LinearLayout delivery, ImageView deliveryIcon,
      RatingBar deliveryRating, TextView deliveryTitle, TextInputEditText feedback,
      TextInputLayout feedbackLayout, LinearLayout food, ImageView foodIcon, RatingBar foodRating,
      TextView foodTitle, TextView leaveYourOpinionText, TextView name, ConstraintLayout overlay,
      Button skip, ProgressButton submitReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.date = date;
    this.delivery = delivery;
    this.deliveryIcon = deliveryIcon;
    this.deliveryRating = deliveryRating;
    this.deliveryTitle = deliveryTitle;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.food = food;
    this.foodIcon = foodIcon;
    this.foodRating = foodRating;
    this.foodTitle = foodTitle;
    this.leaveYourOpinionText = leaveYourOpinionText;
    this.name = name;
    this.overlay = overlay;
    this.skip = skip;
    this.submitReview = submitReview;
  }

  @NonNull
  public static SummaryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<SummaryReviewFragmentBinding>inflateInternal(inflater, R.layout.summary_review_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so it takes no layout parameters
    // from a container.
    return ViewDataBinding.<SummaryReviewFragmentBinding>inflateInternal(inflater, R.layout.summary_review_fragment, null, false, component);
  }

  @NonNull
  public static SummaryReviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view with a missing tag, or one
    // tagged for another review layout, makes DataBinderMapperImpl.getDataBinder throw.
    return (SummaryReviewFragmentBinding)bind(component, view, R.layout.summary_review_fragment);
  }
}
