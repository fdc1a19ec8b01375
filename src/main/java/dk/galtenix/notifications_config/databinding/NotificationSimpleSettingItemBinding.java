/*
 * Abstract binding type for the notification_simple_setting_item layout, holding its divider,
 * switch and title views and three bindable values: isEnabled, showDivider and titleText. Getters
 * read the protected fields directly. The setters are abstract, so storing a value and refreshing
 * the views is the subclass's job. The static inflate and bind factories all resolve to that
 * layout, and the overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.notifications_config.R;

public abstract class NotificationSimpleSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView titleView;

  /**
   * Stored by the subclass setter; reads false until first set.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * Reads false until setShowDivider runs. The subclass passes it to the divider's visibility
   * helper.
   */
  @Bindable
  protected boolean mShowDivider;

  @Bindable
  protected String mTitleText;

  /**
   * The subclass casts these views out of its slot array before passing them in. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected NotificationSimpleSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, SwitchCompat notificationSwitch, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.notificationSwitch = notificationSwitch;
    this.titleView = titleView;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  /**
   * Gets the isEnabled.
   */
  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setShowDivider(boolean showDivider);

  /**
   * Gets the showDivider.
   */
  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setTitleText(String titleText);

  /**
   * Gets the titleText.
   */
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static NotificationSimpleSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSimpleSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return ViewDataBinding.<NotificationSimpleSettingItemBinding>inflateInternal(inflater, R.layout.notification_simple_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSimpleSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSimpleSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view carries no container layout parameters.
    return ViewDataBinding.<NotificationSimpleSettingItemBinding>inflateInternal(inflater, R.layout.notification_simple_setting_item, null, false, component);
  }

  public static NotificationSimpleSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSimpleSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notification_simple_setting_item, the layout id
    // given to the lookup.
    return (NotificationSimpleSettingItemBinding)bind(component, view, R.layout.notification_simple_setting_item);
  }
}
