/*
 * Abstract binding for a screen that holds a map container and a RecyclerView. Each static inflate
 * and bind method resolves to the information_fragment layout, and the variants without a
 * component use DataBindingUtil's default component. It has no bindable values; callers use the
 * two public view fields to fill the map container and the list themselves.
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
 * Binding for information_fragment: the map container above the information list.
 */
public abstract class InformationFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view with id list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Assigned once from the mapped view with id map_view; the binding puts nothing into this
   * FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout mapView;

  /**
   * The subclass passes both views from its mapped array, and the fields are final, so each stays
   * fixed for the life of the binding.
   */
  protected InformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.FrameLayout mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mapView = mapView;
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root as part of inflation.
    return ViewDataBinding.<InformationFragmentBinding>inflateInternal(inflater, R.layout.information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationFragmentBinding>inflateInternal(inflater, R.layout.information_fragment, null, false, component);
  }

  public static InformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated information_fragment layout, because the result is
    // cast to this type.
    return (InformationFragmentBinding)bind(component, view, R.layout.information_fragment);
  }
}
