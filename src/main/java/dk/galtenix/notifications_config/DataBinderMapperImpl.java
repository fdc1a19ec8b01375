/*
 * Resolves this module's five layouts to their binding classes: a layout resource id is mapped to
 * a small local id, the root view's tag is checked against the expected layout tag, and the
 * matching binding implementation is built. The reverse direction, from tag string to layout
 * resource id, and a lookup from property number to property name are held in two nested classes
 * whose tables are filled in static initialisers. collectDependencies lists the other mappers that
 * cover layouts and properties from the base adapters library and the core module.
 */
package dk.galtenix.notifications_config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.notifications_config.databinding.NotConfigActivityBindingImpl;
import dk.galtenix.notifications_config.databinding.NotDetailsConfigActivityBindingImpl;
import dk.galtenix.notifications_config.databinding.NotificationSettingItemBindingImpl;
import dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBindingImpl;
import dk.galtenix.notifications_config.databinding.NotificationsConfigActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 in
   * getDataBinder means the layout is not one of these five.
   */
  private static final int LAYOUT_NOTCONFIGACTIVITY = 1;

  private static final int LAYOUT_NOTDETAILSCONFIGACTIVITY = 2;

  private static final int LAYOUT_NOTIFICATIONSETTINGITEM = 3;

  private static final int LAYOUT_NOTIFICATIONSIMPLESETTINGITEM = 4;

  private static final int LAYOUT_NOTIFICATIONSCONFIGACTIVITY = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_config_activity, LAYOUT_NOTCONFIGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_details_config_activity, LAYOUT_NOTDETAILSCONFIGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_setting_item, LAYOUT_NOTIFICATIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_simple_setting_item, LAYOUT_NOTIFICATIONSIMPLESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_config_activity, LAYOUT_NOTIFICATIONSCONFIGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.notification_setting_item yields 3, which selects the case that only
    // accepts the tag "layout/notification_setting_item_0"; an unknown resource id yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws, and any tag other than the exact expected string throws
      // IllegalArgumentException naming the received tag, so a view inflated from another layout
      // is never bound with the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTCONFIGACTIVITY: {
          if ("layout/not_config_activity_0".equals(tag)) {
            return new NotConfigActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_config_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTDETAILSCONFIGACTIVITY: {
          if ("layout/not_details_config_activity_0".equals(tag)) {
            return new NotDetailsConfigActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_details_config_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGITEM: {
          if ("layout/notification_setting_item_0".equals(tag)) {
            return new NotificationSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSIMPLESETTINGITEM: {
          if ("layout/notification_simple_setting_item_0".equals(tag)) {
            return new NotificationSimpleSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_simple_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSCONFIGACTIVITY: {
          if ("layout/notifications_config_activity_0".equals(tag)) {
            return new NotificationsConfigActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_config_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: null or empty arrays give null, and for a known layout only the first
   * view's tag is checked for null; no case here builds a binding, so every path ends in null or
   * an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: a tag such as "layout/not_config_activity_0" gives
   * R.layout.not_config_activity, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for a number not in InnerBrLookup, since SparseArray.get yields null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds new mapper instances on each call, one for the base adapters library and one for the
   * core module, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes keep their tables unfilled until first use, since a nested class is
   * initialised only when one of its members is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "isEnabled");
      sKeys.put(5, "showDivider");
      sKeys.put(6, "subtitleText");
      sKeys.put(7, "titleText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/not_config_activity_0", R.layout.not_config_activity);
      sKeys.put("layout/not_details_config_activity_0", R.layout.not_details_config_activity);
      sKeys.put("layout/notification_setting_item_0", R.layout.notification_setting_item);
      sKeys.put("layout/notification_simple_setting_item_0", R.layout.notification_simple_setting_item);
      sKeys.put("layout/notifications_config_activity_0", R.layout.notifications_config_activity);
    }
  }
}
