/*
 * Holds typed references to the create_account_fragment views, among them name, email, password,
 * phone and referral inputs, a terms checkbox with its text and error, a confirm button and an
 * overlay. It also declares three bindable inputs: a validator, a progress flag and a terms-error
 * flag. Their setters are abstract, so a concrete subclass stores the values and updates the
 * views. Each static inflate and bind method hands R.layout.create_account_fragment to
 * ViewDataBinding, which builds the concrete binding for that layout and returns it as this type.
 */
package dk.galtenix.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.authorization.R;
import dk.galtenix.core.ui.PhoneNumberInput;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.core.validator.BaseValidator;

public abstract class CreateAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final PhoneNumberInput phoneNumber;

  @NonNull
  public final TextInputEditText referralCode;

  @NonNull
  public final TextInputLayout referralCodeLayout;

  @NonNull
  public final CheckBox termsAndConditionsCheckbox;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final TextView termsError;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Returned by getValidator; written only by a subclass setter, and may be null.
   */
  @Bindable
  protected BaseValidator mValidator;

  /**
   * Read by getShowProgress and false until the setter runs.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * Read by getShowTermsError and false until the setter runs.
   */
  @Bindable
  protected boolean mShowTermsError;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored unchanged in the matching public final field, in parameter order.
   */
  protected CreateAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton confirm, TextInputEditText email,
      TextInputLayout emailLayout, TextInputEditText name, TextInputLayout nameLayout,
      ConstraintLayout overlay, TextInputEditText password, TextInputLayout passwordLayout,
      PhoneNumberInput phoneNumber, TextInputEditText referralCode,
      TextInputLayout referralCodeLayout, CheckBox termsAndConditionsCheckbox,
      TextView termsAndConditionsText, TextView termsError, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.email = email;
    this.emailLayout = emailLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.overlay = overlay;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNumber = phoneNumber;
    this.referralCode = referralCode;
    this.referralCodeLayout = referralCodeLayout;
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
    this.termsAndConditionsText = termsAndConditionsText;
    this.termsError = termsError;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must assign mValidator and schedule a rebind; null is allowed.
   */
  public abstract void setValidator(@Nullable BaseValidator validator);

  @Nullable
  public BaseValidator getValidator() {
    return mValidator;
  }

  /**
   * Implementations must assign mShowProgress so the getter returns the new value.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * Implementations must assign mShowTermsError so the getter returns the new value.
   */
  public abstract void setShowTermsError(boolean showTermsError);

  public boolean getShowTermsError() {
    return mShowTermsError;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters. Uses the default binding component.
   */
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, R.layout.create_account_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false to the four-argument form.
   */
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, R.layout.create_account_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated create_account_fragment tree instead of inflating a new one.
   */
  public static CreateAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (CreateAccountFragmentBinding)bind(component, view, R.layout.create_account_fragment);
  }
}
