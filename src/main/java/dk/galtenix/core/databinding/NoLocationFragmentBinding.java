/*
 * Gives typed access to the no_location_fragment layout: an add-location button, an image, and
 * title and subtitle text views. It declares no bindable variable, so it only offers typed access
 * to views. Callers get it through inflate or bind, which pass R.layout.no_location_fragment to
 * the data binding library to build the concrete subclass.
 */
package dk.galtenix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.R;

public abstract class NoLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addLocation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the views in field order. The subclass supplies them from its bindings array, so the
   * argument order must match this signature.
   */
  protected NoLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addLocation, ImageView image, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocation = addLocation;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static NoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload, which attaches
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoLocationFragmentBinding>inflateInternal(inflater, R.layout.no_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<NoLocationFragmentBinding>inflateInternal(inflater, R.layout.no_location_fragment, null, false, component);
  }

  public static NoLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated as no_location_fragment and casts the result to this
    // type.
    return (NoLocationFragmentBinding)bind(component, view, R.layout.no_location_fragment);
  }
}
