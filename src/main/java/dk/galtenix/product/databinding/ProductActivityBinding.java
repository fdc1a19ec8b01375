/*
 * Holds the views of the product activity layout. These include an app bar with a collapsing
 * toolbar, a header image and buttons, a RecyclerView list, progress and error views, and the
 * binding of an included add-to-order button layout. The constructor stores the views a subclass
 * passes in and links the included binding to this one. A single bindable string, price, lives in
 * mPrice. Its setter is abstract and its getter returns the field. The static inflate and bind
 * helpers create or attach to the product_activity layout. The helpers without a component use
 * DataBindingUtil's default component.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.product.R;

public abstract class ProductActivityBinding extends ViewDataBinding {
  /**
   * The parameters follow the field names alphabetically, and a subclass must pass views in
   * exactly this order. Swapping two views of the same type, such as the ImageButtons, would still
   * compile but bind the wrong view.
   */
  protected ProductActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToOrderHolder, AppBarLayout appBar, ImageButton backButtonHeader,
      ImageButton backButtonToolbar, CollapsingToolbarLayout collapsingToolbar,
      ImageButton deleteButtonHeader, View divider, ErrorView errorView,
      ConstraintLayout headerHolder, ImageView headerImage, RecyclerView list,
      AddToOrderButtonBinding orderButton, ProgressBar progressBar, FrameLayout progressHolder,
      TextView title, Toolbar toolbar, ImageButton toolbarDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrderHolder = addToOrderHolder;
    this.appBar = appBar;
    this.backButtonHeader = backButtonHeader;
    this.backButtonToolbar = backButtonToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.deleteButtonHeader = deleteButtonHeader;
    this.divider = divider;
    this.errorView = errorView;
    this.headerHolder = headerHolder;
    this.headerImage = headerImage;
    this.list = list;
    this.orderButton = orderButton;
    // Registers this binding as the container of orderButton, so running this binding's pending
    // bindings also runs the included layout's. The field must be assigned first, because the call
    // reads it.
    setContainedBinding(this.orderButton);
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDelete = toolbarDelete;
  }

  @NonNull
  public final LinearLayout addToOrderHolder;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButtonHeader;

  @NonNull
  public final ImageButton backButtonToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton deleteButtonHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ConstraintLayout headerHolder;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView list;

  /**
   * This is not a view but the binding of the included add-to-order layout. Its own views are
   * reached through it.
   */
  @NonNull
  public final AddToOrderButtonBinding orderButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarDelete;

  @Bindable
  protected String mPrice;

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductActivityBinding>inflateInternal(inflater, R.layout.product_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<ProductActivityBinding>inflateInternal(inflater, R.layout.product_activity, null, false, component);
  }

  @NonNull
  public static ProductActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from product_activity.
    return (ProductActivityBinding)bind(component, view, R.layout.product_activity);
  }
}
