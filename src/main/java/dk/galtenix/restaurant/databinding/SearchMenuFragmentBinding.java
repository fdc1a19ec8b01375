/*
 * Exposes the five views of search_menu_fragment as final fields, plus static factories for that
 * layout. A concrete subclass fills the fields once through the protected constructor. inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.search_menu_fragment, and
 * bind overloads go through the base bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is passed on instead.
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
 * Binding for search_menu_fragment: back button, search field, category chips, results and the
 * empty view.
 */
public abstract class SearchMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton back;

  @NonNull
  public final com.google.android.material.chip.ChipGroup categories;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.EditText searchInput;

  /**
   * The parameters follow the alphabetical order of the field names (back, categories, emptyView,
   * list, searchInput), which differs from the slot numbers the subclass uses, so the subclass
   * passes its slots out of numeric order.
   */
  protected SearchMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton back, com.google.android.material.chip.ChipGroup categories, android.widget.TextView emptyView, androidx.recyclerview.widget.RecyclerView list, android.widget.EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categories = categories;
    this.emptyView = emptyView;
    this.list = list;
    this.searchInput = searchInput;
  }

  @NonNull
  public static SearchMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent. With false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMenuFragmentBinding>inflateInternal(inflater, R.layout.search_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and the caller places the root.
    return ViewDataBinding.<SearchMenuFragmentBinding>inflateInternal(inflater, R.layout.search_menu_fragment, null, false, component);
  }

  public static SearchMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The layout id passed in is what selects the binding class that gets
    // built.
    return (SearchMenuFragmentBinding)bind(component, view, R.layout.search_menu_fragment);
  }
}
