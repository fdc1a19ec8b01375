/*
 * Base binding for personal_details_activity. It holds the form views (name, email, phone, two
 * new-password fields and their input layouts), the overlay, the save button and the toolbar as
 * final fields. Three bindable values, a progress flag, a validator and a User, live in protected
 * fields with public getters, and their setters are abstract. The static inflate and bind
 * overloads resolve to R.layout.personal_details_activity and use DataBindingUtil's default
 * component when none is passed.
 */
package dk.galtenix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.common.model.user.User;
import dk.galtenix.core.ui.PhoneNumberInput;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.core.validator.BaseValidator;
import dk.galtenix.profile.R;

public abstract class PersonalDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText newPasswordAgain;

  @NonNull
  public final TextInputLayout newPasswordAgainLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final PhoneNumberInput phoneNumber;

  @NonNull
  public final ProgressButton save;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Stays false until setShowProgress runs. Being a primitive, it can never be null, unlike the
   * other two values.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * May be null; it is read back through getValidator.
   */
  @Bindable
  protected BaseValidator mValidator;

  /**
   * Null until setUser runs. getUser returns the last value set, not what the fields currently
   * contain.
   */
  @Bindable
  protected User mUser;

  /**
   * Takes twelve views in a fixed order. Several share a type (four TextInputEditText and four
   * TextInputLayout), so passing two of them in the wrong order would still compile but wire the
   * wrong views.
   */
  protected PersonalDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, TextInputLayout emailLayout,
      TextInputEditText name, TextInputLayout nameLayout, TextInputEditText newPassword,
      TextInputEditText newPasswordAgain, TextInputLayout newPasswordAgainLayout,
      TextInputLayout newPasswordLayout, ConstraintLayout overlay, PhoneNumberInput phoneNumber,
      ProgressButton save, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLayout = emailLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.newPasswordAgainLayout = newPasswordAgainLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.overlay = overlay;
    this.phoneNumber = phoneNumber;
    this.save = save;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so a call on this type dispatches to the concrete binding, which decides how the
   * change reaches the views.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    // Returns the stored field only and does not read the ProgressButton's state.
    return mShowProgress;
  }

  public abstract void setValidator(@Nullable BaseValidator validator);

  @Nullable
  public BaseValidator getValidator() {
    return mValidator;
  }

  /**
   * Null is accepted, matching the nullable getter below.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static PersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this base class; the concrete class is chosen by the mapper
    // from the root tag.
    return ViewDataBinding.<PersonalDetailsActivityBinding>inflateInternal(inflater, R.layout.personal_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<PersonalDetailsActivityBinding>inflateInternal(inflater, R.layout.personal_details_activity, null, false, component);
  }

  public static PersonalDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from personal_details_activity. With a different or missing tag, the
    // mapper throws instead of returning a binding of the wrong type.
    return (PersonalDetailsActivityBinding)bind(component, view, R.layout.personal_details_activity);
  }
}
