/*
 * Gives typed access to the address toolbar layout: four non-null view references and two bindable
 * string variables, caption and address. Callers get an instance through inflate or bind, which
 * pass R.layout.address_toolbar to the data binding library; the library builds the concrete
 * subclass and passes the located views into the protected constructor. The setters are abstract
 * so that the subclass can mark its dirty flags and schedule a rebind. The getters read the
 * protected fields directly.
 */
package dk.galtenix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.R;

public abstract class AddressToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHolder;

  @NonNull
  public final TextView captionHolder;

  @NonNull
  public final Button change;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setCaption and is null until then; getCaption returns it as
   * stored.
   */
  @Bindable
  protected String mCaption;

  /**
   * Holds the last value given to setAddress and is null until then; read back unchanged by
   * getAddress.
   */
  @Bindable
  protected String mAddress;

  /**
   * The subclass passes the views in this exact parameter order from its bindings array, so the
   * order here and the casts there must stay in step.
   */
  protected AddressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressHolder, TextView captionHolder, Button change, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHolder = addressHolder;
    this.captionHolder = captionHolder;
    this.change = change;
    this.toolbar = toolbar;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component. The four-argument overload then inflates under
    // root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressToolbarBinding>inflateInternal(inflater, R.layout.address_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AddressToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<AddressToolbarBinding>inflateInternal(inflater, R.layout.address_toolbar, null, false, component);
  }

  public static AddressToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated as address_toolbar and casts the library's result to
    // this type.
    return (AddressToolbarBinding)bind(component, view, R.layout.address_toolbar);
  }
}
