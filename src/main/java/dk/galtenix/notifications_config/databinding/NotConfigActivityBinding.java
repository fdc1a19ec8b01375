/*
 * Typed view references for the not_config_activity layout, with static factories that inflate the
 * layout or bind an existing view through ViewDataBinding. The three notification items are
 * themselves bindings of the included notification_setting_item layout and are registered as
 * contained bindings, so invalidation and rebinding in NotConfigActivityBindingImpl can reach
 * them.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.notifications_config.R;

public abstract class NotConfigActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton continueButton;

  @NonNull
  public final NotificationSettingItemBinding newsletters;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final NotificationSettingItemBinding pushes;

  @NonNull
  public final NotificationSettingItemBinding textMessages;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * The concrete subclass supplies each view from its mapped bindings array; _localFieldCount is
   * the number of observable fields the subclass tracks, 3 there, one per included item.
   */
  protected NotConfigActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton continueButton, NotificationSettingItemBinding newsletters,
      ConstraintLayout overlay, NotificationSettingItemBinding pushes,
      NotificationSettingItemBinding textMessages, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.newsletters = newsletters;
    // Each included binding is registered as contained right after its field is set, linking the
    // child to this binding as its parent.
    setContainedBinding(this.newsletters);
    this.overlay = overlay;
    this.pushes = pushes;
    setContainedBinding(this.pushes);
    this.textMessages = textMessages;
    setContainedBinding(this.textMessages);
    this.toolbar = toolbar;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(); the ones without
   * a root inflate with a null parent and attachToRoot false.
   */
  @NonNull
  public static NotConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotConfigActivityBinding>inflateInternal(inflater, R.layout.not_config_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotConfigActivityBinding>inflateInternal(inflater, R.layout.not_config_activity, null, false, component);
  }

  /**
   * bind goes through the registered mappers, so for this layout
   * DataBinderMapperImpl.getDataBinder checks the view tag and throws if it is missing or not
   * "layout/not_config_activity_0".
   */
  @NonNull
  public static NotConfigActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotConfigActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotConfigActivityBinding)bind(component, view, R.layout.not_config_activity);
  }
}
