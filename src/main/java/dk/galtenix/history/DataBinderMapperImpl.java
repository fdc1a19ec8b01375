/*
 * Maps this module's layout resources to their binding classes for the data-binding runtime. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the one expected string for that layout before the
 * matching BindingImpl is built. getLayoutId runs the other way, from a tag string to a resource
 * id, and convertBrIdToString turns variable ids into names. collectDependencies lists the mappers
 * of the libraries this module builds on, so they can cover layouts not listed here.
 */
package dk.galtenix.history;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.history.databinding.ExtraItemBindingImpl;
import dk.galtenix.history.databinding.HistoryHeaderItemBindingImpl;
import dk.galtenix.history.databinding.LeaveReviewItemBindingImpl;
import dk.galtenix.history.databinding.ListItemBindingImpl;
import dk.galtenix.history.databinding.OrderDetailsActivityBindingImpl;
import dk.galtenix.history.databinding.OrderHistoryActivityBindingImpl;
import dk.galtenix.history.databinding.OrderHistoryItemBindingImpl;
import dk.galtenix.history.databinding.OrderItemBindingImpl;
import dk.galtenix.history.databinding.OrderRatingItemBindingImpl;
import dk.galtenix.history.databinding.OrderTotalItemBindingImpl;
import dk.galtenix.history.databinding.SpaceItemBindingImpl;
import dk.galtenix.history.databinding.TitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_EXTRAITEM = 1;

  private static final int LAYOUT_HISTORYHEADERITEM = 2;

  private static final int LAYOUT_LEAVEREVIEWITEM = 3;

  private static final int LAYOUT_LISTITEM = 4;

  private static final int LAYOUT_ORDERDETAILSACTIVITY = 5;

  private static final int LAYOUT_ORDERHISTORYACTIVITY = 6;

  private static final int LAYOUT_ORDERHISTORYITEM = 7;

  private static final int LAYOUT_ORDERITEM = 8;

  private static final int LAYOUT_ORDERRATINGITEM = 9;

  private static final int LAYOUT_ORDERTOTALITEM = 10;

  private static final int LAYOUT_SPACEITEM = 11;

  private static final int LAYOUT_TITLEITEM = 12;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values, and sized for the
   * twelve layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.extra_item, LAYOUT_EXTRAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.history_header_item, LAYOUT_HISTORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.leave_review_item, LAYOUT_LEAVEREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.order_details_activity, LAYOUT_ORDERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.order_history_activity, LAYOUT_ORDERHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.order_history_item, LAYOUT_ORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.order_rating_item, LAYOUT_ORDERRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.order_total_item, LAYOUT_ORDERTOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.space_item, LAYOUT_SPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.history.R.layout.title_item, LAYOUT_TITLEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.extra_item yields 1 and goes to the LAYOUT_EXTRAITEM
    // case. A layout from another module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry a tag. A null tag throws a RuntimeException before any binding is
      // built, and a tag that does not match throws IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXTRAITEM: {
          // The expected string is compared to the tag with equals, so a tag of another type or
          // with a different suffix is rejected. This case and the eleven after it follow the same
          // match-or-throw pattern.
          if ("layout/extra_item_0".equals(tag)) {
            return new ExtraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYHEADERITEM: {
          if ("layout/history_header_item_0".equals(tag)) {
            return new HistoryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEREVIEWITEM: {
          if ("layout/leave_review_item_0".equals(tag)) {
            return new LeaveReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSACTIVITY: {
          if ("layout/order_details_activity_0".equals(tag)) {
            return new OrderDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYACTIVITY: {
          if ("layout/order_history_activity_0".equals(tag)) {
            return new OrderHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYITEM: {
          if ("layout/order_history_item_0".equals(tag)) {
            return new OrderHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRATINGITEM: {
          if ("layout/order_rating_item_0".equals(tag)) {
            return new OrderRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTOTALITEM: {
          if ("layout/order_total_item_0".equals(tag)) {
            return new OrderTotalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_total_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACEITEM: {
          if ("layout/space_item_0".equals(tag)) {
            return new SpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if ("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked, and no case here builds a binding from several roots, so the method
    // ends with null.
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

  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, and so does any tag not among the twelve keys. Example: "layout/title_item_0"
    // gives R.layout.title_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added. The base adapters mapper and the core
    // module's mapper are returned so the runtime can consult them as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so its static block runs only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    /**
     * Only ids put into this table can be turned back into names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "rating");
    }
  }

  /**
   * Nested for the same reason: the map is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each tag string accepted by getDataBinder maps back here to its layout resource id. The map
     * is sized for twelve entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/extra_item_0", dk.galtenix.history.R.layout.extra_item);
      sKeys.put("layout/history_header_item_0", dk.galtenix.history.R.layout.history_header_item);
      sKeys.put("layout/leave_review_item_0", dk.galtenix.history.R.layout.leave_review_item);
      sKeys.put("layout/list_item_0", dk.galtenix.history.R.layout.list_item);
      sKeys.put("layout/order_details_activity_0", dk.galtenix.history.R.layout.order_details_activity);
      sKeys.put("layout/order_history_activity_0", dk.galtenix.history.R.layout.order_history_activity);
      sKeys.put("layout/order_history_item_0", dk.galtenix.history.R.layout.order_history_item);
      sKeys.put("layout/order_item_0", dk.galtenix.history.R.layout.order_item);
      sKeys.put("layout/order_rating_item_0", dk.galtenix.history.R.layout.order_rating_item);
      sKeys.put("layout/order_total_item_0", dk.galtenix.history.R.layout.order_total_item);
      sKeys.put("layout/space_item_0", dk.galtenix.history.R.layout.space_item);
      sKeys.put("layout/title_item_0", dk.galtenix.history.R.layout.title_item);
    }
  }
}
