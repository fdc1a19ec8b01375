/*
 * Abstract binding type for the notification_setting_item layout, holding its four bound views and
 * three bindable values: isEnabled, subtitleText and titleText. The getters read the protected
 * fields directly. The setters are abstract and left to the concrete subclass, which also turns
 * the values into view updates. The static inflate and bind factories all resolve to that one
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

public abstract class NotificationSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  /**
   * Stored by the subclass's setIsEnabled; reads false until that is first called.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * Null until setSubtitleText runs; the subclass passes null on to the text view unchanged.
   */
  @Bindable
  protected String mSubtitleText;

  @Bindable
  protected String mTitleText;

  /**
   * The subclass unpacks these views from its mapped slot array and casts them before passing them
   * in. _localFieldCount is the number of observable fields it tracks.
   */
  protected NotificationSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, SwitchCompat notificationSwitch, TextView textView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.notificationSwitch = notificationSwitch;
    this.textView = textView;
    this.titleView = titleView;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  /**
   * Gets the isEnabled.
   */
  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setSubtitleText(String subtitleText);

  /**
   * Gets the subtitleText.
   */
  public String getSubtitleText() {
    return mSubtitleText;
  }

  public abstract void setTitleText(String titleText);

  /**
   * Gets the titleText.
   */
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the new
   * view is not added to it.
   */
  @Deprecated
  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingItemBinding>inflateInternal(inflater, R.layout.notification_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view gets no layout
    // parameters from a container.
    return ViewDataBinding.<NotificationSettingItemBinding>inflateInternal(inflater, R.layout.notification_setting_item, null, false, component);
  }

  public static NotificationSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notification_setting_item, since that layout id
    // is what the lookup uses.
    return (NotificationSettingItemBinding)bind(component, view, R.layout.notification_setting_item);
  }
}
