/*
 * Declares the views and the two bindable inputs of the forgot password layout's binding, and the
 * static entry points that produce one. The inflate variants without a component pass the default
 * component. Those taking a component go straight to inflateInternal with
 * forgot_password_fragment, and bind attaches to a view that is already inflated. Subclasses
 * supply the setters, which store the value and schedule a rebind.
 */
package dk.galtenix.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.R;
import dk.galtenix.core.ui.PhoneNumberInput;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.core.validator.BaseValidator;

/**
 * Base binding for forgot_password_fragment. It holds its views and the showProgress and validator
 * inputs.
 */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PhoneNumberInput phoneNumber;

  @NonNull
  public final ProgressButton resetPassword;

  @NonNull
  public final TakeoutToolbar toolbar;

  @Bindable
  protected boolean mShowProgress;

  @Bindable
  protected BaseValidator mValidator;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhoneNumberInput phoneNumber, ProgressButton resetPassword,
      TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
    this.resetPassword = resetPassword;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by storing the value in mShowProgress and marking it dirty; the
   * getter below only reads the field.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setValidator(@Nullable BaseValidator validator);

  @Nullable
  public BaseValidator getValidator() {
    return mValidator;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to forgot_password_fragment, the layout id passed
    // here.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
