/*
 * Typed access to the profile_no_user_item layout, exposing its login button and its title and
 * subtitle text views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller gives no component,
 * it uses DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * constructor.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

public abstract class ProfileNoUserItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass mapped; being final, none can be
   * reassigned afterwards.
   */
  @NonNull
  public final Button login;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;

  protected ProfileNoUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button login, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ProfileNoUserItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileNoUserItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return (ProfileNoUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_no_user_item, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ProfileNoUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileNoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back unattached.
    return (ProfileNoUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_no_user_item, null, false, bindingComponent);
  }


  @NonNull
  public static ProfileNoUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileNoUserItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view rather than inflating one; the layout id selects the binding that is
    // built.
    return (ProfileNoUserItemBinding)bind(bindingComponent, view, R.layout.profile_no_user_item);
  }

}
