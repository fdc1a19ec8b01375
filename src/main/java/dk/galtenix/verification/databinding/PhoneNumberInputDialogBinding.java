/*
 * Exposes the PhoneNumberInput of phone_number_input_dialog, plus static factories for that
 * layout. A concrete subclass maps the inflated tree and passes the input view to the protected
 * constructor, which stores it once in the final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.phone_number_input_dialog, and every bind overload
 * ends in the base bind. Overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.PhoneNumberInput;
import dk.galtenix.verification.R;

/**
 * Base binding for phone_number_input_dialog, whose root is the phone number input itself.
 */
public abstract class PhoneNumberInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final PhoneNumberInput input;

  protected PhoneNumberInputDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhoneNumberInput input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @NonNull
  public static PhoneNumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give a parent so the root gets its layout parameters from it; attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberInputDialogBinding>inflateInternal(inflater, R.layout.phone_number_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<PhoneNumberInputDialogBinding>inflateInternal(inflater, R.layout.phone_number_input_dialog, null, false, component);
  }

  public static PhoneNumberInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberInputDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds for a view inflated from phone_number_input_dialog. The DataBinderMapperImpl in
    // this package checks the view's tag before it builds PhoneNumberInputDialogBindingImpl.
    return (PhoneNumberInputDialogBinding)bind(component, view, R.layout.phone_number_input_dialog);
  }
}
