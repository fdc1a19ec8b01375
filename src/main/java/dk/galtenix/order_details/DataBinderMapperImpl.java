/*
 * Resolves this module's five layouts to their binding classes and translates between layout tags,
 * layout resource ids and numeric bindable-name ids. getDataBinder first reduces a layout resource
 * id to a small private index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching Impl. getLayoutId
 * runs the other way, from tag to resource id, and convertBrIdToString maps a numeric id to its
 * name. collectDependencies returns two more mappers, for the library's base adapters and for the
 * core module.
 */
package dk.galtenix.order_details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_details.databinding.DateTimePickerItemBindingImpl;
import dk.galtenix.order_details.databinding.DetailsHeaderItemBindingImpl;
import dk.galtenix.order_details.databinding.OrderDetailsBindingImpl;
import dk.galtenix.order_details.databinding.OrderTypeChoiceSingleItemBindingImpl;
import dk.galtenix.order_details.databinding.SingleChoiceGroupItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_DATETIMEPICKERITEM = 1;

  private static final int LAYOUT_DETAILSHEADERITEM = 2;

  private static final int LAYOUT_ORDERDETAILS = 3;

  private static final int LAYOUT_ORDERTYPECHOICESINGLEITEM = 4;

  private static final int LAYOUT_SINGLECHOICEGROUPITEM = 5;

  /**
   * Sized for the five layouts; resource ids are large and sparse, so they are keys in a
   * SparseIntArray rather than indexes into a plain array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_picker_item, LAYOUT_DATETIMEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_header_item, LAYOUT_DETAILSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details, LAYOUT_ORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_type_choice_single_item, LAYOUT_ORDERTYPECHOICESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_choice_group_item, LAYOUT_SINGLECHOICEGROUPITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be checked against the expected string, so it fails here
        // before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DATETIMEPICKERITEM: {
          // Example: R.layout.date_time_picker_item maps to 1, and only a root tagged exactly
          // layout/date_time_picker_item_0 yields a DateTimePickerItemBindingImpl; any other tag
          // throws below.
          if ("layout/date_time_picker_item_0".equals(tag)) {
            return new DateTimePickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSHEADERITEM: {
          if ("layout/details_header_item_0".equals(tag)) {
            return new DetailsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILS: {
          if ("layout/order_details_0".equals(tag)) {
            return new OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTYPECHOICESINGLEITEM: {
          if ("layout/order_type_choice_single_item_0".equals(tag)) {
            return new OrderTypeChoiceSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_type_choice_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHOICEGROUPITEM: {
          if ("layout/single_choice_group_item_0".equals(tag)) {
            return new SingleChoiceGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_choice_group_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; whether or not the check passes, no binding is built
      // from an array and the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so a caller cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    // Keys are the same layout/<name>_0 strings that getDataBinder checks; for example
    // layout/order_details_0 gives R.layout.order_details.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the five entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Must stay the inverse of the tag checks in getDataBinder: a tag accepted there but missing
     * here would bind yet give 0 from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/date_time_picker_item_0", R.layout.date_time_picker_item);
      sKeys.put("layout/details_header_item_0", R.layout.details_header_item);
      sKeys.put("layout/order_details_0", R.layout.order_details);
      sKeys.put("layout/order_type_choice_single_item_0", R.layout.order_type_choice_single_item);
      sKeys.put("layout/single_choice_group_item_0", R.layout.single_choice_group_item);
    }
  }
}
