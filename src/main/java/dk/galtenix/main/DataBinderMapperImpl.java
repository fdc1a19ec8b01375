/*
 * Maps layout resource ids and layout tag strings to the binding class for each of 34 layouts, and
 * maps small integer binding ids to their variable names. A layout resource id is first turned
 * into a dense local code (1 to 34) through a sparse lookup table. getDataBinder then switches on
 * that code and checks the root view's tag against the one tag string accepted for that layout.
 * getLayoutId runs the reverse direction, from tag string back to resource id. collectDependencies
 * names three further mappers that are consulted alongside this one.
 */
package dk.galtenix.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.databinding.ActiveOrderItemBindingImpl;
import dk.galtenix.main.databinding.ActiveOrdersSheetBindingImpl;
import dk.galtenix.main.databinding.BannerItemBindingImpl;
import dk.galtenix.main.databinding.CategoryInnerItemBindingImpl;
import dk.galtenix.main.databinding.CategoryItemBindingImpl;
import dk.galtenix.main.databinding.DeliveryFragmentBindingImpl;
import dk.galtenix.main.databinding.HorizontalSectionItemBindingImpl;
import dk.galtenix.main.databinding.IntroViewBindingImpl;
import dk.galtenix.main.databinding.ListHeaderItemBindingImpl;
import dk.galtenix.main.databinding.ListHeaderSearchItemBindingImpl;
import dk.galtenix.main.databinding.LovelyCategoriesFragmentBindingImpl;
import dk.galtenix.main.databinding.MainActivityBindingImpl;
import dk.galtenix.main.databinding.NearYouFragmentBindingImpl;
import dk.galtenix.main.databinding.NewRestaurantItemBindingImpl;
import dk.galtenix.main.databinding.OrderStatusViewBindingImpl;
import dk.galtenix.main.databinding.ProfileCategoryItemBindingImpl;
import dk.galtenix.main.databinding.ProfileFragmentBindingImpl;
import dk.galtenix.main.databinding.ProfileLinkItemBindingImpl;
import dk.galtenix.main.databinding.ProfileLogoutItemBindingImpl;
import dk.galtenix.main.databinding.ProfileNoUserItemBindingImpl;
import dk.galtenix.main.databinding.ProfileSpaceItemBindingImpl;
import dk.galtenix.main.databinding.ProfileUserInfoItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantHorizontalItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantListFragmentBindingImpl;
import dk.galtenix.main.databinding.RestaurantListItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantMapItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantSearchFragmentBindingImpl;
import dk.galtenix.main.databinding.RestaurantSearchHeaderItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantSearchItemBindingImpl;
import dk.galtenix.main.databinding.RestaurantVerticalItemBindingImpl;
import dk.galtenix.main.databinding.SpecialOfferItemBindingImpl;
import dk.galtenix.main.databinding.TodayFragmentBindingImpl;
import dk.galtenix.main.databinding.VerticalListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper instance holds no per-instance state; all tables are static and filled once when
 * their class is initialized, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 34 with no gaps and none equal to zero, because getDataBinder reads
   * zero as "layout not registered here"; a new layout needs a fresh positive code, a table entry
   * and a switch case.
   */
  private static final int LAYOUT_ACTIVEORDERITEM = 1;

  private static final int LAYOUT_ACTIVEORDERSSHEET = 2;

  private static final int LAYOUT_BANNERITEM = 3;

  private static final int LAYOUT_CATEGORYINNERITEM = 4;

  private static final int LAYOUT_CATEGORYITEM = 5;

  private static final int LAYOUT_DELIVERYFRAGMENT = 6;

  private static final int LAYOUT_HORIZONTALSECTIONITEM = 7;

  private static final int LAYOUT_INTROVIEW = 8;

  private static final int LAYOUT_LISTHEADERITEM = 9;

  private static final int LAYOUT_LISTHEADERSEARCHITEM = 10;

  private static final int LAYOUT_LOVELYCATEGORIESFRAGMENT = 11;

  private static final int LAYOUT_MAINACTIVITY = 12;

  private static final int LAYOUT_NEARYOUFRAGMENT = 13;

  private static final int LAYOUT_NEWRESTAURANTITEM = 14;

  private static final int LAYOUT_ORDERSTATUSVIEW = 15;

  private static final int LAYOUT_PROFILECATEGORYITEM = 16;

  private static final int LAYOUT_PROFILEFRAGMENT = 17;

  private static final int LAYOUT_PROFILELINKITEM = 18;

  private static final int LAYOUT_PROFILELOGOUTITEM = 19;

  private static final int LAYOUT_PROFILENOUSERITEM = 20;

  private static final int LAYOUT_PROFILESPACEITEM = 21;

  private static final int LAYOUT_PROFILEUSERINFOITEM = 22;

  private static final int LAYOUT_RESTAURANTHORIZONTALITEM = 23;

  private static final int LAYOUT_RESTAURANTITEM = 24;

  private static final int LAYOUT_RESTAURANTLISTFRAGMENT = 25;

  private static final int LAYOUT_RESTAURANTLISTITEM = 26;

  private static final int LAYOUT_RESTAURANTMAPITEM = 27;

  private static final int LAYOUT_RESTAURANTSEARCHFRAGMENT = 28;

  private static final int LAYOUT_RESTAURANTSEARCHHEADERITEM = 29;

  private static final int LAYOUT_RESTAURANTSEARCHITEM = 30;

  private static final int LAYOUT_RESTAURANTVERTICALITEM = 31;

  private static final int LAYOUT_SPECIALOFFERITEM = 32;

  private static final int LAYOUT_TODAYFRAGMENT = 33;

  /**
   * The highest code equals the number of layouts, which is why both lookup tables are created
   * with a capacity of 34.
   */
  private static final int LAYOUT_VERTICALLISTITEM = 34;

  /**
   * Keys are R.layout resource ids and values are the local codes above; SparseIntArray avoids
   * boxing and returns 0 for a key that was never put, and the code relies on that zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each resource id must map to exactly one code, and each code here must have a matching case
    // in the single-view getDataBinder; a put with no case makes the lookup succeed but the switch
    // fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_order_item, LAYOUT_ACTIVEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_orders_sheet, LAYOUT_ACTIVEORDERSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_inner_item, LAYOUT_CATEGORYINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment, LAYOUT_DELIVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_section_item, LAYOUT_HORIZONTALSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_view, LAYOUT_INTROVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_item, LAYOUT_LISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_search_item, LAYOUT_LISTHEADERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lovely_categories_fragment, LAYOUT_LOVELYCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_you_fragment, LAYOUT_NEARYOUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_restaurant_item, LAYOUT_NEWRESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_view, LAYOUT_ORDERSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_category_item, LAYOUT_PROFILECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_link_item, LAYOUT_PROFILELINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_logout_item, LAYOUT_PROFILELOGOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_no_user_item, LAYOUT_PROFILENOUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_space_item, LAYOUT_PROFILESPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_user_info_item, LAYOUT_PROFILEUSERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_horizontal_item, LAYOUT_RESTAURANTHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_item, LAYOUT_RESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_list_fragment, LAYOUT_RESTAURANTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_list_item, LAYOUT_RESTAURANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_map_item, LAYOUT_RESTAURANTMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_search_fragment, LAYOUT_RESTAURANTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_search_header_item, LAYOUT_RESTAURANTSEARCHHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_search_item, LAYOUT_RESTAURANTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_vertical_item, LAYOUT_RESTAURANTVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_offer_item, LAYOUT_SPECIALOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_fragment, LAYOUT_TODAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_list_item, LAYOUT_VERTICALLISTITEM);
  }

  /**
   * Returns the binding for a root view inflated from one of this module's layouts, null for a
   * layout id it does not know, and throws when a known layout's view carries a missing or
   * unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.banner_item gives 3, while an id from another module gives 0
    // and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are known layouts, so the tag is read and checked only in that case;
    // unknown layouts never touch the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, both for the equality check and for the
      // error message.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so this fails
      // loudly rather than returning null, which callers would read as "layout not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag to the single accepted string, build
      // that layout's binding from the component and view on a match, otherwise throw with the
      // received tag in the message.
      switch(localizedLayoutId) {
        // Trace: code 1 with tag "layout/active_order_item_0" builds ActiveOrderItemBindingImpl;
        // any other tag value, even a non-String object, fails the equals check and reaches the
        // throw below.
        case  LAYOUT_ACTIVEORDERITEM: {
          // The constant is the receiver of equals, so a tag of any type is compared without a
          // cast and simply fails the check if it is not an equal String.
          if ("layout/active_order_item_0".equals(tag)) {
            return new ActiveOrderItemBindingImpl(component, view);
          }
          // Throwing here keeps a view from being bound with a binding class built for a different
          // layout.
          throw new IllegalArgumentException("The tag for active_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVEORDERSSHEET: {
          if ("layout/active_orders_sheet_0".equals(tag)) {
            return new ActiveOrdersSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_orders_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYINNERITEM: {
          if ("layout/category_inner_item_0".equals(tag)) {
            return new CategoryInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYFRAGMENT: {
          if ("layout/delivery_fragment_0".equals(tag)) {
            return new DeliveryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALSECTIONITEM: {
          if ("layout/horizontal_section_item_0".equals(tag)) {
            return new HorizontalSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROVIEW: {
          if ("layout/intro_view_0".equals(tag)) {
            return new IntroViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERITEM: {
          if ("layout/list_header_item_0".equals(tag)) {
            return new ListHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERSEARCHITEM: {
          if ("layout/list_header_search_item_0".equals(tag)) {
            return new ListHeaderSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVELYCATEGORIESFRAGMENT: {
          if ("layout/lovely_categories_fragment_0".equals(tag)) {
            return new LovelyCategoriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lovely_categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEARYOUFRAGMENT: {
          if ("layout/near_you_fragment_0".equals(tag)) {
            return new NearYouFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for near_you_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRESTAURANTITEM: {
          if ("layout/new_restaurant_item_0".equals(tag)) {
            return new NewRestaurantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_restaurant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSVIEW: {
          if ("layout/order_status_view_0".equals(tag)) {
            // The accepted tag strings in these cases must stay identical to the keys in
            // InnerLayoutIdLookup, or getLayoutId and getDataBinder disagree about which layouts
            // exist.
            return new OrderStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECATEGORYITEM: {
          if ("layout/profile_category_item_0".equals(tag)) {
            return new ProfileCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELINKITEM: {
          if ("layout/profile_link_item_0".equals(tag)) {
            return new ProfileLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELOGOUTITEM: {
          if ("layout/profile_logout_item_0".equals(tag)) {
            return new ProfileLogoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_logout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILENOUSERITEM: {
          if ("layout/profile_no_user_item_0".equals(tag)) {
            return new ProfileNoUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_no_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPACEITEM: {
          if ("layout/profile_space_item_0".equals(tag)) {
            return new ProfileSpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_space_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEUSERINFOITEM: {
          if ("layout/profile_user_info_item_0".equals(tag)) {
            return new ProfileUserInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_user_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTHORIZONTALITEM: {
          if ("layout/restaurant_horizontal_item_0".equals(tag)) {
            return new RestaurantHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTITEM: {
          if ("layout/restaurant_item_0".equals(tag)) {
            return new RestaurantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTLISTFRAGMENT: {
          if ("layout/restaurant_list_fragment_0".equals(tag)) {
            return new RestaurantListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTLISTITEM: {
          if ("layout/restaurant_list_item_0".equals(tag)) {
            return new RestaurantListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTMAPITEM: {
          if ("layout/restaurant_map_item_0".equals(tag)) {
            return new RestaurantMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTSEARCHFRAGMENT: {
          if ("layout/restaurant_search_fragment_0".equals(tag)) {
            return new RestaurantSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTSEARCHHEADERITEM: {
          if ("layout/restaurant_search_header_item_0".equals(tag)) {
            return new RestaurantSearchHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_search_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTSEARCHITEM: {
          if ("layout/restaurant_search_item_0".equals(tag)) {
            return new RestaurantSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTVERTICALITEM: {
          if ("layout/restaurant_vertical_item_0".equals(tag)) {
            return new RestaurantVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALOFFERITEM: {
          if ("layout/special_offer_item_0".equals(tag)) {
            return new SpecialOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAYFRAGMENT: {
          if ("layout/today_fragment_0".equals(tag)) {
            return new TodayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_fragment is invalid. Received: " + tag);
        }
        // Last of the 34 cases; a code with no case leaves the switch and reaches return null just
        // like an unknown layout.
        case  LAYOUT_VERTICALLISTITEM: {
          if ("layout/vertical_list_item_0".equals(tag)) {
            return new VerticalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every listed code either returns
    // a binding or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views; it checks input and tags but no layout here
   * is built from an array of views, so it never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-code lookup as the single-view method, with 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, matching the single-view method's
        // rule.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tagged first view, and all unknown layouts, end here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, with 0 as the value for "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes that nested class, so its map is
    // built on the first call to this method and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: an unknown tag such as "layout/banner_item_1" gives a null Integer,
    // which becomes 0 rather than throwing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 8 gives "showProgress" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so callers get null for any value
    // outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult together with this one; a new list is built on each call,
   * holding fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Removing an entry here means layouts and variable ids known only to that mapper are no
    // longer resolved through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.gps.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-layout map; because it is a separate nested class, its static
   * block runs only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the single-view getDataBinder accepts, and values are
     * R.layout ids, so this map runs the other way from INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key pairs with one layout, and the 34 entries here must match the 34 cases in
      // getDataBinder one for one.
      sKeys.put("layout/active_order_item_0", R.layout.active_order_item);
      sKeys.put("layout/active_orders_sheet_0", R.layout.active_orders_sheet);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/category_inner_item_0", R.layout.category_inner_item);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout/delivery_fragment_0", R.layout.delivery_fragment);
      sKeys.put("layout/horizontal_section_item_0", R.layout.horizontal_section_item);
      sKeys.put("layout/intro_view_0", R.layout.intro_view);
      sKeys.put("layout/list_header_item_0", R.layout.list_header_item);
      sKeys.put("layout/list_header_search_item_0", R.layout.list_header_search_item);
      sKeys.put("layout/lovely_categories_fragment_0", R.layout.lovely_categories_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/near_you_fragment_0", R.layout.near_you_fragment);
      sKeys.put("layout/new_restaurant_item_0", R.layout.new_restaurant_item);
      sKeys.put("layout/order_status_view_0", R.layout.order_status_view);
      sKeys.put("layout/profile_category_item_0", R.layout.profile_category_item);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_link_item_0", R.layout.profile_link_item);
      sKeys.put("layout/profile_logout_item_0", R.layout.profile_logout_item);
      sKeys.put("layout/profile_no_user_item_0", R.layout.profile_no_user_item);
      sKeys.put("layout/profile_space_item_0", R.layout.profile_space_item);
      sKeys.put("layout/profile_user_info_item_0", R.layout.profile_user_info_item);
      sKeys.put("layout/restaurant_horizontal_item_0", R.layout.restaurant_horizontal_item);
      sKeys.put("layout/restaurant_item_0", R.layout.restaurant_item);
      sKeys.put("layout/restaurant_list_fragment_0", R.layout.restaurant_list_fragment);
      sKeys.put("layout/restaurant_list_item_0", R.layout.restaurant_list_item);
      sKeys.put("layout/restaurant_map_item_0", R.layout.restaurant_map_item);
      sKeys.put("layout/restaurant_search_fragment_0", R.layout.restaurant_search_fragment);
      sKeys.put("layout/restaurant_search_header_item_0", R.layout.restaurant_search_header_item);
      sKeys.put("layout/restaurant_search_item_0", R.layout.restaurant_search_item);
      sKeys.put("layout/restaurant_vertical_item_0", R.layout.restaurant_vertical_item);
      sKeys.put("layout/special_offer_item_0", R.layout.special_offer_item);
      sKeys.put("layout/today_fragment_0", R.layout.today_fragment);
      sKeys.put("layout/vertical_list_item_0", R.layout.vertical_list_item);
    }
  }

  /**
   * Holder for the variable-id to name table, initialized on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries, keyed 0 through 9 with no gaps, so the capacity of 10 fits exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is bound to "_all" and the ids after it follow the names in alphabetical order; any
      // new name must use an id not already in the table, since a second put with the same key
      // replaces the first.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "category");
      sKeys.put(4, "data");
      sKeys.put(5, "restaurant1");
      sKeys.put(6, "restaurant2");
      sKeys.put(7, "restaurant3");
      sKeys.put(8, "showProgress");
      sKeys.put(9, "title");
    }
  }
}
