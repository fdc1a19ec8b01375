/*
 * Exposes the one SwitchCompat of the no_contact_item layout as a final field and offers inflate
 * and bind to create the binding. The layout binds no variables, so any change of state goes
 * through the noContactSwitch field itself. The component-free inflate overloads forward
 * DataBindingUtil's default component to the overloads that name the layout resource, and those
 * call inflateInternal.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public abstract class NoContactItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat noContactSwitch;

  /**
   * The subclass supplies the switch already found in the view tree. The field is final, so it
   * cannot be replaced afterwards.
   */
  protected NoContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat noContactSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContactSwitch = noContactSwitch;
  }

  @NonNull
  public static NoContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoContactItemBinding>inflateInternal(inflater, R.layout.no_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoContactItemBinding>inflateInternal(inflater, R.layout.no_contact_item, null, false, component);
  }

  public static NoContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from no_contact_item; the binding found is cast to this type.
    return (NoContactItemBinding)bind(component, view, R.layout.no_contact_item);
  }
}
