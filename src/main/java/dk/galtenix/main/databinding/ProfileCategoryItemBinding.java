/*
 * Holds one ProfileListData.Category as the data variable of R.layout.profile_category_item and
 * declares no view fields. setData is abstract so the subclass can mark the change and request a
 * rebind, while getData just returns mData. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this layout
 * id to ViewDataBinding.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * A section title in the profile list; data.text is a string resource id.
 */
public abstract class ProfileCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected dk.galtenix.main.model.ProfileListData.Category mData;

  protected ProfileCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then binds text id 0.
   */
  public abstract void setData(@Nullable dk.galtenix.main.model.ProfileListData.Category data);

  @Nullable
  public dk.galtenix.main.model.ProfileListData.Category getData() {
    // Returns the last value given to setData, even while its rebind is still pending.
    return mData;
  }

  @NonNull
  public static ProfileCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<ProfileCategoryItemBinding>inflateInternal(inflater, R.layout.profile_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ProfileCategoryItemBinding>inflateInternal(inflater, R.layout.profile_category_item, null, false, component);
  }

  public static ProfileCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileCategoryItemBinding)bind(component, view, R.layout.profile_category_item);
  }
}
