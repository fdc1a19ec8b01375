/*
 * Gives typed access to the phone_number_input layout: a CountryCodePicker, a TextInputEditText
 * and a TextInputLayout. No bindable variables are declared, so the class only offers typed access
 * to these views. inflate and bind pass R.layout.phone_number_input to the data binding library,
 * which builds the concrete subclass and feeds the located views into the protected constructor.
 */
package dk.galtenix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dk.galtenix.core.R;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker code;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The parameter order is code, input, inputLayout; the subclass's casts must follow it.
   */
  protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker code, TextInputEditText input, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the overload below inflates and attaches only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberInputBinding>inflateInternal(inflater, R.layout.phone_number_input, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<PhoneNumberInputBinding>inflateInternal(inflater, R.layout.phone_number_input, null, false, component);
  }

  public static PhoneNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated as phone_number_input and casts the result to this
    // type.
    return (PhoneNumberInputBinding)bind(component, view, R.layout.phone_number_input);
  }
}
