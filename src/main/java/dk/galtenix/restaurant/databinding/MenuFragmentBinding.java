/*
 * Exposes six views of menu_fragment as final fields, including the category tabs and their
 * holder, the list and its progress, empty and error views. The subclass constructor casts slots
 * from its mapped view array and passes them in, so the fields are set once and never change. The
 * static inflate and bind methods return that subclass through ViewDataBinding.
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
 * Binding for menu_fragment: the menu list with its category tabs, progress, empty and error
 * views.
 */
public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout categories;

  @NonNull
  public final android.widget.FrameLayout categoriesHolder;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final dk.galtenix.core.ui.ErrorView errorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  /**
   * A subclass must pass the views in this parameter order, which follows the field names
   * alphabetically rather than their position in the layout.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout categories, android.widget.FrameLayout categoriesHolder, android.widget.TextView emptyView, dk.galtenix.core.ui.ErrorView errorView, androidx.recyclerview.widget.RecyclerView list, androidx.core.widget.ContentLoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.categoriesHolder = categoriesHolder;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.menu_fragment and builds the binding in one call; when attachToRoot is
    // true, the root is added to the given parent.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
  }

  /**
   * Maps an already inflated menu_fragment tree instead of inflating a new one; the cast assumes
   * the view came from that layout.
   */
  public static MenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
  }
}
