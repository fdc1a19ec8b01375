/*
 * Holds the views of the restaurant_activity layout as public final fields, including the app bar,
 * toolbar, header, tabs, pager, basket button, progress and error views. It declares no bindable
 * variables or setters, so callers fill these views through the fields themselves. The static
 * inflate overloads load R.layout.restaurant_activity through ViewDataBinding.inflateInternal, and
 * bind wraps a view tree that already has that layout. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.ExpandableTextView;
import dk.galtenix.core.ui.TakeoutTypeView;
import dk.galtenix.restaurant.R;
import dk.galtenix.restaurant.widget.BasketButton;

public abstract class RestaurantActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Two back buttons exist, one in the header and one in the toolbar; each is a separate field.
   */
  @NonNull
  public final ImageButton backButtonHeader;

  @NonNull
  public final ImageButton backButtonToolbar;

  @NonNull
  public final BasketButton basketButton;

  @NonNull
  public final FrameLayout basketButtonHolder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageButton favorite;

  /**
   * A separate progress view beside favorite, distinct from restaurantProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar favoriteProgress;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout logoImageHolder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openStatus;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ProgressBar restaurantProgressBar;

  @NonNull
  public final FrameLayout restaurantProgressHolder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tags;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarSearch;

  @NonNull
  public final TakeoutTypeView typeView;

  /**
   * Each parameter is stored in the field of the same name. Callers must pass the views in this
   * exact order, or a view ends up in the wrong field. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected RestaurantActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButtonHeader, ImageButton backButtonToolbar,
      BasketButton basketButton, FrameLayout basketButtonHolder,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout content,
      ExpandableTextView description, View divider, ErrorView errorView, ImageButton favorite,
      ContentLoadingProgressBar favoriteProgress, ImageView headerImage, ImageView logoImage,
      ConstraintLayout logoImageHolder, TextView name, TextView openStatus, TextView openTime,
      ViewPager pager, TextView rating, ProgressBar restaurantProgressBar,
      FrameLayout restaurantProgressHolder, TabLayout tabs, TextView tags, ImageView timeImage,
      TextView title, Toolbar toolbar, ImageButton toolbarSearch, TakeoutTypeView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButtonHeader = backButtonHeader;
    this.backButtonToolbar = backButtonToolbar;
    this.basketButton = basketButton;
    this.basketButtonHolder = basketButtonHolder;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.description = description;
    this.divider = divider;
    this.errorView = errorView;
    this.favorite = favorite;
    this.favoriteProgress = favoriteProgress;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.logoImageHolder = logoImageHolder;
    this.name = name;
    this.openStatus = openStatus;
    this.openTime = openTime;
    this.pager = pager;
    this.rating = rating;
    this.restaurantProgressBar = restaurantProgressBar;
    this.restaurantProgressHolder = restaurantProgressHolder;
    this.tabs = tabs;
    this.tags = tags;
    this.timeImage = timeImage;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.typeView = typeView;
  }

  @NonNull
  public static RestaurantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the result wraps a fresh restaurant_activity view tree.
    return ViewDataBinding.<RestaurantActivityBinding>inflateInternal(inflater, R.layout.restaurant_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<RestaurantActivityBinding>inflateInternal(inflater, R.layout.restaurant_activity, null, false, component);
  }

  /**
   * view must be the root of an inflated restaurant_activity layout.
   */
  public static RestaurantActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for that layout is this type.
    return (RestaurantActivityBinding)bind(component, view, R.layout.restaurant_activity);
  }
}
