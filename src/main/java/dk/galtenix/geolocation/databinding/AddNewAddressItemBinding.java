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

/**
 * Holds the two views of the add-new-address list item. This layout binds no variables.
 */
public abstract class AddNewAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The local field count is passed through unchanged. The Impl passes 0 because nothing is
   * observed.
   */
  protected AddNewAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static AddNewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_new_address_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddNewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the layout inflater, so the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<AddNewAddressItemBinding>inflateInternal(inflater, R.layout.add_new_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_new_address_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddNewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<AddNewAddressItemBinding>inflateInternal(inflater, R.layout.add_new_address_item, null, false, component);
  }

  public static AddNewAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddNewAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of add_new_address_item.
    return (AddNewAddressItemBinding)bind(component, view, R.layout.add_new_address_item);
  }
}
