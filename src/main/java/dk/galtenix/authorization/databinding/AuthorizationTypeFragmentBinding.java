/*
 * Holds typed references to the views of the authorization_type_fragment layout and a single
 * bindable flag, showLogo. Its setter is abstract, so a concrete subclass stores the value and
 * updates the views. Each static inflate and bind method hands
 * R.layout.authorization_type_fragment to ViewDataBinding, which returns the concrete binding for
 * that layout as this type.
 */
package dk.galtenix.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.R;
import dk.galtenix.core.ui.CenteredButton;

public abstract class AuthorizationTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button withEmail;

  @NonNull
  public final CenteredButton withFacebook;

  @NonNull
  public final CenteredButton withPhone;

  /**
   * Read by getShowLogo and written only by the subclass setter, so it is false until that setter
   * runs.
   */
  @Bindable
  protected boolean mShowLogo;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Every view argument
   * is stored unchanged.
   */
  protected AuthorizationTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView image, ImageView logo, TextView logoText,
      Button skip, TextView text, Button withEmail, CenteredButton withFacebook,
      CenteredButton withPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.image = image;
    this.logo = logo;
    this.logoText = logoText;
    this.skip = skip;
    this.text = text;
    this.withEmail = withEmail;
    this.withFacebook = withFacebook;
    this.withPhone = withPhone;
  }

  /**
   * Implementations must assign mShowLogo so the getter reflects the new value.
   */
  public abstract void setShowLogo(boolean showLogo);

  public boolean getShowLogo() {
    return mShowLogo;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters. Uses the default binding component.
   */
  @NonNull
  public static AuthorizationTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply a specific binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static AuthorizationTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorizationTypeFragmentBinding>inflateInternal(inflater, R.layout.authorization_type_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false.
   */
  @NonNull
  public static AuthorizationTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorizationTypeFragmentBinding>inflateInternal(inflater, R.layout.authorization_type_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated authorization_type_fragment tree instead of inflating a new one.
   */
  public static AuthorizationTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizationTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthorizationTypeFragmentBinding)bind(component, view, R.layout.authorization_type_fragment);
  }
}
