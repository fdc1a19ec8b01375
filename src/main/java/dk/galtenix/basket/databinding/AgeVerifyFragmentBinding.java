/*
 * Gives typed access to the views of the age_verify_fragment layout. The two buttons and the
 * toolbar are final fields that the constructor fills once, and the static inflate and bind
 * methods are the only ways shown to produce an instance. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to its twin, which hands the
 * layout id to inflateInternal. bind works on a view tree that is already inflated from that
 * layout. AgeVerifyFragmentBindingImpl supplies the actual views.
 */
package dk.galtenix.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;
import dk.galtenix.core.ui.TakeoutToolbar;

public abstract class AgeVerifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TakeoutToolbar toolbar;

  @NonNull
  public final Button yes;

  /**
   * Called only by a subclass, with views it has already looked up. The fields are final, so a
   * binding never switches to other views after construction.
   */
  protected AgeVerifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, TakeoutToolbar toolbar, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.toolbar = toolbar;
    this.yes = yes;
  }

  @NonNull
  public static AgeVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may still be passed so the inflated layout gets layout
    // parameters suited to that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgeVerifyFragmentBinding>inflateInternal(inflater, R.layout.age_verify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AgeVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AgeVerifyFragmentBinding>inflateInternal(inflater, R.layout.age_verify_fragment, null, false, component);
  }

  /**
   * Use only on a view tree inflated from age_verify_fragment; the binding found is cast to this
   * type.
   */
  public static AgeVerifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeVerifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgeVerifyFragmentBinding)bind(component, view, R.layout.age_verify_fragment);
  }
}
