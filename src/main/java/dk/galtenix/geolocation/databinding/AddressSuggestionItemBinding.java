/*
 * Abstract binding for the address_suggestion_item layout, giving typed access to its image and
 * its title and subtitle text views. Every inflate overload ends in inflateInternal with that
 * layout id, and the overloads not marked deprecated first fill in DataBindingUtil's default
 * component. The bind overloads follow the same pattern for a view that is already inflated. A
 * concrete subclass sets the three final fields through the protected constructor.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.geolocation.R;

public abstract class AddressSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The parameters come in the order image, subtitle, title, so a subclass must pass its views in
   * that order and not in layout order.
   */
  protected AddressSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_suggestion_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the returned binding match this class.
    return ViewDataBinding.<AddressSuggestionItemBinding>inflateInternal(inflater, R.layout.address_suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates with a null root and attachToRoot false,
    // so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_suggestion_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing false for attachToRoot is required here, since there is no root to attach to.
    return ViewDataBinding.<AddressSuggestionItemBinding>inflateInternal(inflater, R.layout.address_suggestion_item, null, false, component);
  }

  public static AddressSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddressSuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects which binding is built, so the view must come from
    // address_suggestion_item for the cast to hold.
    return (AddressSuggestionItemBinding)bind(component, view, R.layout.address_suggestion_item);
  }
}
