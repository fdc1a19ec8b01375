/*
 * Maps the restaurant module's layout resource ids to their binding classes for data binding. A
 * lookup turns a resource id into a small local id. A switch then checks the root view's tag and
 * constructs the matching binding, and layouts missing from the lookup yield null. Reverse tables
 * turn a tag string back into a layout id and a bindable id into its name. collectDependencies
 * lists the mappers of other modules. The two nested holder classes keep the reverse tables
 * unbuilt until first use, because Java initialises a nested class only on first access.
 */
package dk.galtenix.restaurant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.databinding.AvailableTimeListItemBindingImpl;
import dk.galtenix.restaurant.databinding.BasketButtonBindingImpl;
import dk.galtenix.restaurant.databinding.BonusPointsItemBindingImpl;
import dk.galtenix.restaurant.databinding.CategoryRestrictionItemBindingImpl;
import dk.galtenix.restaurant.databinding.HeaderItemBindingImpl;
import dk.galtenix.restaurant.databinding.HourListItemBindingImpl;
import dk.galtenix.restaurant.databinding.HoursItemBindingImpl;
import dk.galtenix.restaurant.databinding.HoursSheetBindingImpl;
import dk.galtenix.restaurant.databinding.InformationFragmentBindingImpl;
import dk.galtenix.restaurant.databinding.InformationItemBindingImpl;
import dk.galtenix.restaurant.databinding.MapItemBindingImpl;
import dk.galtenix.restaurant.databinding.MenuFragmentBindingImpl;
import dk.galtenix.restaurant.databinding.MenucardHeaderItemBindingImpl;
import dk.galtenix.restaurant.databinding.MenucardItemBindingImpl;
import dk.galtenix.restaurant.databinding.RatingItemBindingImpl;
import dk.galtenix.restaurant.databinding.RestaurantActivityBindingImpl;
import dk.galtenix.restaurant.databinding.ReviewHeaderItemBindingImpl;
import dk.galtenix.restaurant.databinding.ReviewItemBindingImpl;
import dk.galtenix.restaurant.databinding.ReviewsFragmentBindingImpl;
import dk.galtenix.restaurant.databinding.SearchItemBindingImpl;
import dk.galtenix.restaurant.databinding.SearchMenuFragmentBindingImpl;
import dk.galtenix.restaurant.databinding.WorkingHoursItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_AVAILABLETIMELISTITEM = 1;

  private static final int LAYOUT_BASKETBUTTON = 2;

  private static final int LAYOUT_BONUSPOINTSITEM = 3;

  private static final int LAYOUT_CATEGORYRESTRICTIONITEM = 4;

  private static final int LAYOUT_HEADERITEM = 5;

  private static final int LAYOUT_HOURLISTITEM = 6;

  private static final int LAYOUT_HOURSITEM = 7;

  private static final int LAYOUT_HOURSSHEET = 8;

  private static final int LAYOUT_INFORMATIONFRAGMENT = 9;

  private static final int LAYOUT_INFORMATIONITEM = 10;

  private static final int LAYOUT_MAPITEM = 11;

  private static final int LAYOUT_MENUFRAGMENT = 12;

  private static final int LAYOUT_MENUCARDHEADERITEM = 13;

  private static final int LAYOUT_MENUCARDITEM = 14;

  private static final int LAYOUT_RATINGITEM = 15;

  private static final int LAYOUT_RESTAURANTACTIVITY = 16;

  private static final int LAYOUT_REVIEWHEADERITEM = 17;

  private static final int LAYOUT_REVIEWITEM = 18;

  private static final int LAYOUT_REVIEWSFRAGMENT = 19;

  private static final int LAYOUT_SEARCHITEM = 20;

  private static final int LAYOUT_SEARCHMENUFRAGMENT = 21;

  private static final int LAYOUT_WORKINGHOURSITEM = 22;

  /**
   * Initial capacity 22 matches the 22 layouts registered below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each entry ties a layout resource to its local id; the switch in getDataBinder has exactly
    // one case per local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.available_time_list_item, LAYOUT_AVAILABLETIMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.basket_button, LAYOUT_BASKETBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.bonus_points_item, LAYOUT_BONUSPOINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.category_restriction_item, LAYOUT_CATEGORYRESTRICTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.hour_list_item, LAYOUT_HOURLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.hours_item, LAYOUT_HOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.hours_sheet, LAYOUT_HOURSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.information_fragment, LAYOUT_INFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.information_item, LAYOUT_INFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.map_item, LAYOUT_MAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.menucard_header_item, LAYOUT_MENUCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.menucard_item, LAYOUT_MENUCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.rating_item, LAYOUT_RATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.restaurant_activity, LAYOUT_RESTAURANTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.review_header_item, LAYOUT_REVIEWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.review_item, LAYOUT_REVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.reviews_fragment, LAYOUT_REVIEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.search_menu_fragment, LAYOUT_SEARCHMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.restaurant.R.layout.working_hours_item, LAYOUT_WORKINGHOURSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // Example: R.layout.map_item maps to 11 and selects the LAYOUT_MAPITEM case. An id this module
    // does not register maps to 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means one of the 22 layouts registered in the static block.
    if(localizedLayoutId > 0) {
      // The binding is chosen by the root view's tag, so for a known layout a missing tag is an
      // error rather than a fall-through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException here keeps a missing tag distinct from a wrong tag, which
        // throws IllegalArgumentException in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_AVAILABLETIMELISTITEM: {
          // The tag must equal this exact string. Any other tag, even one that belongs to another
          // known layout, throws with the received tag in the message.
          if ("layout/available_time_list_item_0".equals(tag)) {
            return new AvailableTimeListItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for available_time_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETBUTTON: {
          if ("layout/basket_button_0".equals(tag)) {
            return new BasketButtonBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for basket_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSPOINTSITEM: {
          if ("layout/bonus_points_item_0".equals(tag)) {
            return new BonusPointsItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for bonus_points_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYRESTRICTIONITEM: {
          if ("layout/category_restriction_item_0".equals(tag)) {
            return new CategoryRestrictionItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_restriction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if ("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURLISTITEM: {
          if ("layout/hour_list_item_0".equals(tag)) {
            return new HourListItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for hour_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURSITEM: {
          if ("layout/hours_item_0".equals(tag)) {
            return new HoursItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURSSHEET: {
          if ("layout/hours_sheet_0".equals(tag)) {
            return new HoursSheetBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for hours_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONFRAGMENT: {
          if ("layout/information_fragment_0".equals(tag)) {
            return new InformationFragmentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONITEM: {
          if ("layout/information_item_0".equals(tag)) {
            return new InformationItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for information_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITEM: {
          if ("layout/map_item_0".equals(tag)) {
            return new MapItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCARDHEADERITEM: {
          if ("layout/menucard_header_item_0".equals(tag)) {
            return new MenucardHeaderItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for menucard_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCARDITEM: {
          if ("layout/menucard_item_0".equals(tag)) {
            return new MenucardItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for menucard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGITEM: {
          if ("layout/rating_item_0".equals(tag)) {
            return new RatingItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTACTIVITY: {
          if ("layout/restaurant_activity_0".equals(tag)) {
            return new RestaurantActivityBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWHEADERITEM: {
          if ("layout/review_header_item_0".equals(tag)) {
            return new ReviewHeaderItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if ("layout/review_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSFRAGMENT: {
          if ("layout/reviews_fragment_0".equals(tag)) {
            return new ReviewsFragmentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for reviews_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMENUFRAGMENT: {
          if ("layout/search_menu_fragment_0".equals(tag)) {
            return new SearchMenuFragmentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINGHOURSITEM: {
          if ("layout/working_hours_item_0".equals(tag)) {
            return new WorkingHoursItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for working_hours_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to inspect, so the method returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout is built from a view array here. Even when the id is known and the first view is
    // tagged, the method still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout id it must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags map to full resource ids, the inverse of the tag checks in getDataBinder; for example
    // "layout/map_item_0" yields R.layout.map_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit, or returns 0 when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below. A new instance of each is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's base-adapter mapper comes first, then the mappers of three other app modules;
    // the returned order is the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.order_details.DataBinderMapperImpl());
    result.add(new dk.galtenix.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds bindable ids 0 to 16 with their names. The table is built only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the number of entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // This numbering belongs to this table and is read only through convertBrIdToString in this
      // class.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bonusPercentage");
      sKeys.put(3, "caption");
      sKeys.put(4, "count");
      sKeys.put(5, "data");
      sKeys.put(6, "deliveryFee");
      sKeys.put(7, "hoursName");
      sKeys.put(8, "itemCount");
      sKeys.put(9, "minimalOrderAmount");
      sKeys.put(10, "mobileNumber");
      sKeys.put(11, "price");
      sKeys.put(12, "ratingCount");
      sKeys.put(13, "ratingValue");
      sKeys.put(14, "review");
      sKeys.put(15, "text");
      sKeys.put(16, "title");
    }
  }

  /**
   * Holds this module's 22 layout tag strings with their resource ids. The table is built on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the same string that the matching case in getDataBinder compares against, so a
      // tag accepted there resolves here to the same layout.
      sKeys.put("layout/available_time_list_item_0", dk.galtenix.restaurant.R.layout.available_time_list_item);
      sKeys.put("layout/basket_button_0", dk.galtenix.restaurant.R.layout.basket_button);
      sKeys.put("layout/bonus_points_item_0", dk.galtenix.restaurant.R.layout.bonus_points_item);
      sKeys.put("layout/category_restriction_item_0", dk.galtenix.restaurant.R.layout.category_restriction_item);
      sKeys.put("layout/header_item_0", dk.galtenix.restaurant.R.layout.header_item);
      sKeys.put("layout/hour_list_item_0", dk.galtenix.restaurant.R.layout.hour_list_item);
      sKeys.put("layout/hours_item_0", dk.galtenix.restaurant.R.layout.hours_item);
      sKeys.put("layout/hours_sheet_0", dk.galtenix.restaurant.R.layout.hours_sheet);
      sKeys.put("layout/information_fragment_0", dk.galtenix.restaurant.R.layout.information_fragment);
      sKeys.put("layout/information_item_0", dk.galtenix.restaurant.R.layout.information_item);
      sKeys.put("layout/map_item_0", dk.galtenix.restaurant.R.layout.map_item);
      sKeys.put("layout/menu_fragment_0", dk.galtenix.restaurant.R.layout.menu_fragment);
      sKeys.put("layout/menucard_header_item_0", dk.galtenix.restaurant.R.layout.menucard_header_item);
      sKeys.put("layout/menucard_item_0", dk.galtenix.restaurant.R.layout.menucard_item);
      sKeys.put("layout/rating_item_0", dk.galtenix.restaurant.R.layout.rating_item);
      sKeys.put("layout/restaurant_activity_0", dk.galtenix.restaurant.R.layout.restaurant_activity);
      sKeys.put("layout/review_header_item_0", dk.galtenix.restaurant.R.layout.review_header_item);
      sKeys.put("layout/review_item_0", dk.galtenix.restaurant.R.layout.review_item);
      sKeys.put("layout/reviews_fragment_0", dk.galtenix.restaurant.R.layout.reviews_fragment);
      sKeys.put("layout/search_item_0", dk.galtenix.restaurant.R.layout.search_item);
      sKeys.put("layout/search_menu_fragment_0", dk.galtenix.restaurant.R.layout.search_menu_fragment);
      sKeys.put("layout/working_hours_item_0", dk.galtenix.restaurant.R.layout.working_hours_item);
    }
  }
}
