/*
 * Turns the basket module's layout ids and tag strings into binding objects for the data binding
 * library. getDataBinder converts a layout resource id to a small local id, checks the root view's
 * tag against the expected tag string, and constructs the matching binding; layouts it does not
 * own yield null. getLayoutId goes the other way, from tag to layout id. collectDependencies names
 * the mappers of libraries whose layouts this module also uses.
 */
package dk.galtenix.basket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.databinding.AgeVerifyFragmentBindingImpl;
import dk.galtenix.basket.databinding.BasketActivityBindingImpl;
import dk.galtenix.basket.databinding.BasketHeaderItemBindingImpl;
import dk.galtenix.basket.databinding.BonusItemBindingImpl;
import dk.galtenix.basket.databinding.NoteItemBindingImpl;
import dk.galtenix.basket.databinding.ProductItemBindingImpl;
import dk.galtenix.basket.databinding.TotalItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is then
   * read as a layout this mapper does not own.
   */
  private static final int LAYOUT_AGEVERIFYFRAGMENT = 1;

  private static final int LAYOUT_BASKETACTIVITY = 2;

  private static final int LAYOUT_BASKETHEADERITEM = 3;

  private static final int LAYOUT_BONUSITEM = 4;

  private static final int LAYOUT_NOTEITEM = 5;

  private static final int LAYOUT_PRODUCTITEM = 6;

  private static final int LAYOUT_TOTALITEM = 7;

  /**
   * Keyed by R.layout id and sized for the seven layouts listed below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_verify_fragment, LAYOUT_AGEVERIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_activity, LAYOUT_BASKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_header_item, LAYOUT_BASKETHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_item, LAYOUT_BONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_item, LAYOUT_NOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_item, LAYOUT_TOTALITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A foreign layout id gives 0 and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An owned layout must carry its tag string. Because the id did match, a null tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGEVERIFYFRAGMENT: {
          // Only the tag ending in _0 is accepted. For example, a product_item root tagged with
          // anything else throws IllegalArgumentException naming the received tag.
          if ("layout/age_verify_fragment_0".equals(tag)) {
            return new AgeVerifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for age_verify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETACTIVITY: {
          if ("layout/basket_activity_0".equals(tag)) {
            return new BasketActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basket_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETHEADERITEM: {
          if ("layout/basket_header_item_0".equals(tag)) {
            return new BasketHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basket_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSITEM: {
          if ("layout/bonus_item_0".equals(tag)) {
            return new BonusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEITEM: {
          if ("layout/note_item_0".equals(tag)) {
            return new NoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALITEM: {
          if ("layout/total_item_0".equals(tag)) {
            return new TotalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an owned layout only the first view's tag is checked, and a null tag there throws; every
    // path then returns null.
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
    // A null tag, or one missing from InnerLayoutIdLookup, maps to 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so only ids 0 to 4 return a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two dependency mappers: the library's base adapters and the core
    // module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "showProgress");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each accepted tag string maps back to its layout
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/age_verify_fragment_0", R.layout.age_verify_fragment);
      sKeys.put("layout/basket_activity_0", R.layout.basket_activity);
      sKeys.put("layout/basket_header_item_0", R.layout.basket_header_item);
      sKeys.put("layout/bonus_item_0", R.layout.bonus_item);
      sKeys.put("layout/note_item_0", R.layout.note_item);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/total_item_0", R.layout.total_item);
    }
  }
}
