/*
 * Holds the chevron, icon and textLabel views of R.layout.profile_link_item, plus one
 * ProfileListData.Link as its data variable. setData is abstract so the subclass can record the
 * change and rebind, and getData returns mData. The inflate and bind overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * A profile row that opens another screen: icon, label and chevron.
 */
public abstract class ProfileLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textLabel;

  @Bindable
  protected dk.galtenix.main.model.ProfileListData.Link mData;

  /**
   * The views are stored once and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ProfileLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chevron, ImageView icon, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.icon = icon;
    this.textLabel = textLabel;
  }

  /**
   * Accepts null; whatever value is passed is read back through getData.
   */
  public abstract void setData(@Nullable dk.galtenix.main.model.ProfileListData.Link data);

  @Nullable
  public dk.galtenix.main.model.ProfileListData.Link getData() {
    // Returns the last value set, even if the views have not been rebound yet.
    return mData;
  }

  @NonNull
  public static ProfileLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<ProfileLinkItemBinding>inflateInternal(inflater, R.layout.profile_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ProfileLinkItemBinding>inflateInternal(inflater, R.layout.profile_link_item, null, false, component);
  }

  public static ProfileLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileLinkItemBinding)bind(component, view, R.layout.profile_link_item);
  }
}
