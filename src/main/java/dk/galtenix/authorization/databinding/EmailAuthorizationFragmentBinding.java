/*
 * Declares the typed view references and bindable state for the email login layout, along with
 * static factories that inflate or attach it. Subclasses receive the resolved views in the
 * constructor and implement the three setters. The getters read the protected fields those setters
 * write, so a get returns the last value set even before any binding pass runs. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which supply R.layout.email_authorization_fragment.
 */
package dk.galtenix.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class EmailAuthorizationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TakeoutToolbar toolbar;

  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected boolean mShowProgress;

  /**
   * May be null; the subclass then binds the confirm button's enabled state to false.
   */
  @Bindable
  protected BaseValidator mValidator;

  /**
   * The subclass must resolve every view first. This constructor only stores the views and
   * forwards _localFieldCount, the number of observable slots.
   */
  protected EmailAuthorizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton confirm, TextInputEditText email,
      TextInputLayout emailLayout, Button forgotPassword, ImageView image,
      ConstraintLayout overlay, TextInputEditText password, TextInputLayout passwordLayout,
      ScrollView scrollview, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.image = image;
    this.overlay = overlay;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and requests a rebind rather than touching the views
   * directly.
   */
  public abstract void setIsLogin(boolean isLogin);

  public boolean getIsLogin() {
    return mIsLogin;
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
  public static EmailAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<EmailAuthorizationFragmentBinding>inflateInternal(inflater, R.layout.email_authorization_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<EmailAuthorizationFragmentBinding>inflateInternal(inflater, R.layout.email_authorization_fragment, null, false, component);
  }

  public static EmailAuthorizationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailAuthorizationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the library looks the binding up by this
    // layout id before the cast.
    return (EmailAuthorizationFragmentBinding)bind(component, view, R.layout.email_authorization_fragment);
  }
}
