/*
 * Declares the views of verification_activity as final fields, filled once by the subclass
 * constructor. Static factories all end in ViewDataBinding: the inflate overloads call
 * inflateInternal with this layout, and the bind overloads look up a binding for an already
 * inflated view. The overloads without a component pass DataBindingUtil's default one, so every
 * path reaches the same two library calls.
 */
package dk.galtenix.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.verification.R;

/**
 * Base binding for verification_activity. It holds the views reached by id and has no variables.
 */
public abstract class VerificationActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeNumber;

  @NonNull
  public final FrameLayout overlayProgress;

  @NonNull
  public final EditText pin;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final LinearLayout resendHolder;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TakeoutToolbar toolbar;

  @NonNull
  public final TextView verificationError;

  @NonNull
  public final TextView verifyText;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass must pass its mapped views
   * in exactly this order. Several share the type TextView, so a swap would still compile and
   * silently give the wrong view.
   */
  protected VerificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeNumber, FrameLayout overlayProgress, EditText pin, TextView resendCode,
      LinearLayout resendHolder, TextView timer, TakeoutToolbar toolbar, TextView verificationError,
      TextView verifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNumber = changeNumber;
    this.overlayProgress = overlayProgress;
    this.pin = pin;
    this.resendCode = resendCode;
    this.resendHolder = resendHolder;
    this.timer = timer;
    this.toolbar = toolbar;
    this.verificationError = verificationError;
    this.verifyText = verifyText;
  }

  @NonNull
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding the data-binding mapper builds for
    // it; the type argument only fixes the cast.
    return ViewDataBinding.<VerificationActivityBinding>inflateInternal(inflater, R.layout.verification_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, and the root
    // element's layout parameters are not applied.
    return ViewDataBinding.<VerificationActivityBinding>inflateInternal(inflater, R.layout.verification_activity, null, false, component);
  }

  public static VerificationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed in, so the view must come from verification_activity for this cast
    // to hold.
    return (VerificationActivityBinding)bind(component, view, R.layout.verification_activity);
  }
}
