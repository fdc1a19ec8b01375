/*
 * Maps layout ids, view tags and BR ids to bindings, layout ids and names for the gps module. Both
 * layout tables are empty, so getDataBinder ends with null and getLayoutId with 0.
 * convertBrIdToString answers from the 42-name table, whose numbers match the BR classes.
 * collectDependencies points the framework to the base adapters mapper so that lookups can
 * continue there.
 */
package dk.galtenix.gps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the gps module. The module has no layouts, so it registers none and every lookup
 * returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key. With no entries, the "> 0" checks below never
   * pass, so the tag check never runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, the same answer an unknown tag gets from the empty table below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 41, so an unknown id gives a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency. Each call builds a new list and a new base adapters
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 42 fits ids 0 to 41 exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Each id maps to the same name it has in every module's BR class. For example, 7 here is
      // currentLocation, as BR.currentLocation is 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bonusPercentage");
      sKeys.put(3, "caption");
      sKeys.put(4, "category");
      sKeys.put(5, "confirmingLocation");
      sKeys.put(6, "count");
      sKeys.put(7, "currentLocation");
      sKeys.put(8, "data");
      sKeys.put(9, "deliveryFee");
      sKeys.put(10, "hoursName");
      sKeys.put(11, "isActiveSession");
      sKeys.put(12, "isDragging");
      sKeys.put(13, "isEnabled");
      sKeys.put(14, "isLoadingAddress");
      sKeys.put(15, "isLogin");
      sKeys.put(16, "itemCount");
      sKeys.put(17, "locationSelected");
      sKeys.put(18, "minimalOrderAmount");
      sKeys.put(19, "mobileNumber");
      sKeys.put(20, "price");
      sKeys.put(21, "quantity");
      sKeys.put(22, "rating");
      sKeys.put(23, "ratingCount");
      sKeys.put(24, "ratingValue");
      sKeys.put(25, "restaurant1");
      sKeys.put(26, "restaurant2");
      sKeys.put(27, "restaurant3");
      sKeys.put(28, "review");
      sKeys.put(29, "showDivider");
      sKeys.put(30, "showLogo");
      sKeys.put(31, "showPlaceOrderProgress");
      sKeys.put(32, "showProgress");
      sKeys.put(33, "showTermsError");
      sKeys.put(34, "subtext");
      sKeys.put(35, "subtitleText");
      sKeys.put(36, "text");
      sKeys.put(37, "title");
      sKeys.put(38, "titleText");
      sKeys.put(39, "user");
      sKeys.put(40, "userAddress");
      sKeys.put(41, "validator");
    }
  }
}
