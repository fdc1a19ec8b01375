/*
 * Typed view references and factory methods for the not_details_config_activity layout, which
 * holds five included simple setting items, three prefixed news and two prefixed status, along
 * with titles, subtitles, two dividers, an overlay, a save button and a toolbar. The five included
 * items are NotificationSimpleSettingItemBinding instances linked to this binding as contained
 * bindings, while the other views are plain references. Inflating and binding go through
 * ViewDataBinding with the layout resource id, and binding by view relies on the tag check in
 * DataBinderMapperImpl.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.notifications_config.R;

public abstract class NotDetailsConfigActivityBinding extends ViewDataBinding {
  /**
   * divider1 and divider2 are typed only as View, so no widget-specific methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final NotificationSimpleSettingItemBinding newsNewsletters;

  @NonNull
  public final NotificationSimpleSettingItemBinding newsPushes;

  @NonNull
  public final TextView newsSubtitle;

  @NonNull
  public final NotificationSimpleSettingItemBinding newsTextMessages;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView orderStatusSubtitle;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final NotificationSimpleSettingItemBinding statusPushes;

  @NonNull
  public final NotificationSimpleSettingItemBinding statusTextMessages;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * Parameters follow the field order, so the subclass must pass its mapped views by position; a
   * swapped pair of same-typed arguments, such as two TextView subtitles, would compile but point
   * fields at the wrong views.
   */
  protected NotDetailsConfigActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2,
      NotificationSimpleSettingItemBinding newsNewsletters,
      NotificationSimpleSettingItemBinding newsPushes, TextView newsSubtitle,
      NotificationSimpleSettingItemBinding newsTextMessages, TextView newsTitle,
      TextView orderStatusSubtitle, TextView orderStatusTitle, ConstraintLayout overlay,
      ProgressButton saveButton, NotificationSimpleSettingItemBinding statusPushes,
      NotificationSimpleSettingItemBinding statusTextMessages, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.newsNewsletters = newsNewsletters;
    // Only the five NotificationSimpleSettingItemBinding fields are registered as contained;
    // TextView, View and other widget fields are assigned directly.
    setContainedBinding(this.newsNewsletters);
    this.newsPushes = newsPushes;
    setContainedBinding(this.newsPushes);
    this.newsSubtitle = newsSubtitle;
    this.newsTextMessages = newsTextMessages;
    setContainedBinding(this.newsTextMessages);
    this.newsTitle = newsTitle;
    this.orderStatusSubtitle = orderStatusSubtitle;
    this.orderStatusTitle = orderStatusTitle;
    this.overlay = overlay;
    this.saveButton = saveButton;
    this.statusPushes = statusPushes;
    setContainedBinding(this.statusPushes);
    this.statusTextMessages = statusTextMessages;
    setContainedBinding(this.statusTextMessages);
    this.toolbar = toolbar;
  }

  /**
   * Passes the default component from DataBindingUtil; the component-taking overloads are
   * deprecated.
   */
  @NonNull
  public static NotDetailsConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotDetailsConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotDetailsConfigActivityBinding>inflateInternal(inflater, R.layout.not_details_config_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root view unattached.
   */
  @NonNull
  public static NotDetailsConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotDetailsConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotDetailsConfigActivityBinding>inflateInternal(inflater, R.layout.not_details_config_activity, null, false, component);
  }

  @NonNull
  public static NotDetailsConfigActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper returning this layout's binding; DataBinderMapperImpl throws for
   * a view whose tag is not "layout/not_details_config_activity_0".
   */
  @Deprecated
  @NonNull
  public static NotDetailsConfigActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotDetailsConfigActivityBinding)bind(component, view, R.layout.not_details_config_activity);
  }
}
