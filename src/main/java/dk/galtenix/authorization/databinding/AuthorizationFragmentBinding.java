/*
 * Holds typed references to the views of the authorization_fragment layout and three bindable
 * inputs: a validator, a login flag and a progress flag. The setters for these inputs are
 * abstract, so a concrete subclass stores each value and decides how the views react to it. The
 * getters read the protected fields that those setters write. Each static inflate and bind method
 * hands R.layout.authorization_fragment to ViewDataBinding, which builds the concrete binding for
 * that layout and returns it as this type.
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
import dk.galtenix.core.ui.PhoneNumberInput;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.core.validator.BaseValidator;

public abstract class AuthorizationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirm;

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
  public final PhoneNumberInput phoneNumber;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Read by getValidator; only a subclass setter writes it, so a subclass that skips the
   * assignment leaves the getter returning null.
   */
  @Bindable
  protected BaseValidator mValidator;

  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected boolean mShowProgress;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The view arguments
   * are stored unchanged in the public final fields.
   */
  protected AuthorizationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton confirm, Button forgotPassword, ImageView image, ConstraintLayout overlay,
      TextInputEditText password, TextInputLayout passwordLayout, PhoneNumberInput phoneNumber,
      ScrollView scrollview, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.forgotPassword = forgotPassword;
    this.image = image;
    this.overlay = overlay;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNumber = phoneNumber;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mValidator and schedule a rebind; null is allowed.
   */
  public abstract void setValidator(@Nullable BaseValidator validator);

  @Nullable
  public BaseValidator getValidator() {
    return mValidator;
  }

  public abstract void setIsLogin(boolean isLogin);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters. Uses the process-wide default binding component.
   */
  @NonNull
  public static AuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes an explicit binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static AuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorizationFragmentBinding>inflateInternal(inflater, R.layout.authorization_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing null and false to the four-argument
   * form.
   */
  @NonNull
  public static AuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorizationFragmentBinding>inflateInternal(inflater, R.layout.authorization_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view should be the
   * root of an authorization_fragment tree.
   */
  public static AuthorizationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (AuthorizationFragmentBinding)bind(component, view, R.layout.authorization_fragment);
  }
}
