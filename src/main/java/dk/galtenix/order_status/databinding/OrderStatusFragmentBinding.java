/*
 * Binds the views of the order status screen layout to typed fields, so that callers reach each
 * view by field instead of looking it up by id. The static inflate methods build the view tree
 * from R.layout.order_status_fragment. The bind methods attach to a view tree that is already
 * inflated. Both end in ViewDataBinding, which creates the concrete subclass and hands it the
 * views. The fields are final and set once, in the constructor, so each binding always points at
 * the same view instances.
 */
package dk.galtenix.order_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.order_status.R;
import dk.galtenix.order_status.widget.StepWidget;

public abstract class OrderStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View center;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton closeMap;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout mapHolder;

  @NonNull
  public final ConstraintLayout mapView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button orderDetails;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView primaryTextLong;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressHolder;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView restaurant;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final StepWidget step;

  @NonNull
  public final TextView title;

  protected OrderStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, View center, TextView centerText, ImageButton close, ImageButton closeMap,
      ConstraintLayout content, View divider, ErrorView errorView, ImageView image,
      FrameLayout mapHolder, ConstraintLayout mapView, TextView message, Button orderDetails,
      TextView primaryText, TextView primaryTextLong, ProgressBar progress, ProgressBar progressBar,
      ConstraintLayout progressHolder, ImageView progressImage, TextView restaurant,
      TextView secondaryText, StepWidget step, TextView title) {
    // The local field count is the number of observable fields the binding watches. The subclass
    // passes 0, so no change listeners are registered for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in the same order as the constructor parameters. The subclass relies
    // on that order when it casts each slot of its view array.
    this.card = card;
    this.center = center;
    this.centerText = centerText;
    this.close = close;
    this.closeMap = closeMap;
    this.content = content;
    this.divider = divider;
    this.errorView = errorView;
    this.image = image;
    this.mapHolder = mapHolder;
    this.mapView = mapView;
    this.message = message;
    this.orderDetails = orderDetails;
    this.primaryText = primaryText;
    this.primaryTextLong = primaryTextLong;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
    this.progressImage = progressImage;
    this.restaurant = restaurant;
    this.secondaryText = secondaryText;
    this.step = step;
    this.title = title;
  }

  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns null unless an app-wide component has been set
    // with DataBindingUtil.setDefaultComponent. Calling this overload is therefore the same as
    // passing that default to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view tree. The caller must
    // add binding.getRoot() to a parent itself, for example by returning it from a fragment's
    // onCreateView.
    return ((OrderStatusFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_status_fragment, null, false, component));
  }

  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root at once. With
    // attachToRoot false, root only supplies the layout parameters.
    return ((OrderStatusFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_status_fragment, root, attachToRoot, component));
  }

  public static OrderStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an order_status_fragment layout. If a binding is already stored
    // on it, that same binding is returned instead of a new one.
    return (OrderStatusFragmentBinding)bind(component, view, R.layout.order_status_fragment);
  }
}
