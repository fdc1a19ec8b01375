/*
 * Static entry points for the profile_space_item layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). No views or
 * variables are exposed.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

public abstract class ProfileSpaceItemBinding extends ViewDataBinding {

  protected ProfileSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileSpaceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileSpaceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return (ProfileSpaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_space_item, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ProfileSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return (ProfileSpaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_space_item, null, false, bindingComponent);
  }


  @NonNull
  public static ProfileSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileSpaceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view rather than inflating one; the layout id selects the binding that is
    // built.
    return (ProfileSpaceItemBinding)bind(bindingComponent, view, R.layout.profile_space_item);
  }

}
