/*
 * Abstract binding type for notifications_config_activity that exposes no views and no bindable
 * values, so it serves only as a typed handle on that layout. The static inflate and bind
 * factories all resolve to that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated component overloads.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.notifications_config.R;

public abstract class NotificationsConfigActivityBinding extends ViewDataBinding {


  /**
   * Passes the local field count straight to ViewDataBinding; this type tracks nothing itself.
   */
  protected NotificationsConfigActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationsConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added.
    return ViewDataBinding.<NotificationsConfigActivityBinding>inflateInternal(inflater, R.layout.notifications_config_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view gets no container layout parameters.
    return ViewDataBinding.<NotificationsConfigActivityBinding>inflateInternal(inflater, R.layout.notifications_config_activity, null, false, component);
  }

  public static NotificationsConfigActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsConfigActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notifications_config_activity, the layout id
    // given to the lookup.
    return (NotificationsConfigActivityBinding)bind(component, view, R.layout.notifications_config_activity);
  }
}
