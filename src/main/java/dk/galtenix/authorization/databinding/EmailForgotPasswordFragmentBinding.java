/*
 * Declares the typed view references and bindable state for the password-reset layout, along with
 * static factories that inflate or attach it. A subclass passes in the resolved views and
 * implements setShowProgress and setValidator. The getters return the protected fields those
 * setters write. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which supply R.layout.email_forgot_password_fragment.
 */
package dk.galtenix.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.authorization.R;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.core.validator.BaseValidator;

public abstract class EmailForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout passwordOverlay;

  @NonNull
  public final ProgressButton resetPassword;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TakeoutToolbar toolbar;

  @Bindable
  protected boolean mShowProgress;

  /**
   * Nullable; getValidator returns null until a validator is set.
   */
  @Bindable
  protected BaseValidator mValidator;

  /**
   * Stores the views as given and forwards _localFieldCount, the number of observable slots the
   * subclass watches.
   */
  protected EmailForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, TextInputLayout emailLayout, ImageView image,
      ConstraintLayout passwordOverlay, ProgressButton resetPassword, ScrollView scrollview,
      TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLayout = emailLayout;
    this.image = image;
    this.passwordOverlay = passwordOverlay;
    this.resetPassword = resetPassword;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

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
  public static EmailForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<EmailForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.email_forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<EmailForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.email_forgot_password_fragment, null, false, component);
  }

  public static EmailForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailForgotPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the library looks the binding up by this
    // layout id before the cast.
    return (EmailForgotPasswordFragmentBinding)bind(component, view, R.layout.email_forgot_password_fragment);
  }
}
