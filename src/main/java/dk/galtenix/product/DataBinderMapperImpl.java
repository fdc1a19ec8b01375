/*
 * Turns an inflated layout of this module into its binding object, and converts between layout
 * tags and resource ids. getDataBinder first maps the resource layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13. It then checks the root view's tag
 * against the one string expected for that layout before building the matching BindingImpl class.
 * getLayoutId works the other way, from tag string to resource id, via InnerLayoutIdLookup.
 * collectDependencies lists mappers from other modules. Both lookup tables live in nested holder
 * classes that fill them in static blocks.
 */
package dk.galtenix.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.databinding.AddToOrderButtonBindingImpl;
import dk.galtenix.product.databinding.AvailableTimeItemBindingImpl;
import dk.galtenix.product.databinding.ChoiceItemBindingImpl;
import dk.galtenix.product.databinding.ClosedItemBindingImpl;
import dk.galtenix.product.databinding.ExtraHeaderItemBindingImpl;
import dk.galtenix.product.databinding.ExtraMultiChoiceItemBindingImpl;
import dk.galtenix.product.databinding.ExtraSingleChoiceItemBindingImpl;
import dk.galtenix.product.databinding.ProductActivityBindingImpl;
import dk.galtenix.product.databinding.ProductInfoItemBindingImpl;
import dk.galtenix.product.databinding.QuantityItemBindingImpl;
import dk.galtenix.product.databinding.QuantityViewBindingImpl;
import dk.galtenix.product.databinding.RestrictionItemBindingImpl;
import dk.galtenix.product.databinding.SpecialInstructionsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 13 layouts start at 1 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ADDTOORDERBUTTON = 1;

  private static final int LAYOUT_AVAILABLETIMEITEM = 2;

  private static final int LAYOUT_CHOICEITEM = 3;

  private static final int LAYOUT_CLOSEDITEM = 4;

  private static final int LAYOUT_EXTRAHEADERITEM = 5;

  private static final int LAYOUT_EXTRAMULTICHOICEITEM = 6;

  private static final int LAYOUT_EXTRASINGLECHOICEITEM = 7;

  private static final int LAYOUT_PRODUCTACTIVITY = 8;

  private static final int LAYOUT_PRODUCTINFOITEM = 9;

  private static final int LAYOUT_QUANTITYITEM = 10;

  private static final int LAYOUT_QUANTITYVIEW = 11;

  private static final int LAYOUT_RESTRICTIONITEM = 12;

  private static final int LAYOUT_SPECIALINSTRUCTIONSITEM = 13;

  /**
   * The initial capacity of 13 matches the 13 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each R.layout id gets exactly one local number. Adding a layout means adding a constant, a
    // put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, all using the same
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_order_button, LAYOUT_ADDTOORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_time_item, LAYOUT_AVAILABLETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_item, LAYOUT_CHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closed_item, LAYOUT_CLOSEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_header_item, LAYOUT_EXTRAHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_multi_choice_item, LAYOUT_EXTRAMULTICHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_single_choice_item, LAYOUT_EXTRASINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_activity, LAYOUT_PRODUCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_info_item, LAYOUT_PRODUCTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_item, LAYOUT_QUANTITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_view, LAYOUT_QUANTITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restriction_item, LAYOUT_RESTRICTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_instructions_item, LAYOUT_SPECIALINSTRUCTIONSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.quantity_item gives 10 here, so its tag must be
    // exactly "layout/quantity_item_0" and a QuantityItemBindingImpl is returned. A layout id not
    // in the table gives 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error and throws, rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDTOORDERBUTTON: {
          // Each case accepts only the single tag string ending in _0. Any other tag value throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/add_to_order_button_0".equals(tag)) {
            return new AddToOrderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_order_button is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLETIMEITEM: {
          if ("layout/available_time_item_0".equals(tag)) {
            return new AvailableTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICEITEM: {
          if ("layout/choice_item_0".equals(tag)) {
            return new ChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSEDITEM: {
          if ("layout/closed_item_0".equals(tag)) {
            return new ClosedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for closed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRAHEADERITEM: {
          if ("layout/extra_header_item_0".equals(tag)) {
            return new ExtraHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRAMULTICHOICEITEM: {
          if ("layout/extra_multi_choice_item_0".equals(tag)) {
            return new ExtraMultiChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_multi_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRASINGLECHOICEITEM: {
          if ("layout/extra_single_choice_item_0".equals(tag)) {
            return new ExtraSingleChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_single_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVITY: {
          if ("layout/product_activity_0".equals(tag)) {
            return new ProductActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFOITEM: {
          if ("layout/product_info_item_0".equals(tag)) {
            return new ProductInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUANTITYITEM: {
          if ("layout/quantity_item_0".equals(tag)) {
            return new QuantityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quantity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUANTITYVIEW: {
          if ("layout/quantity_view_0".equals(tag)) {
            return new QuantityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quantity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTIONITEM: {
          if ("layout/restriction_item_0".equals(tag)) {
            return new RestrictionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restriction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALINSTRUCTIONSITEM: {
          if ("layout/special_instructions_item_0".equals(tag)) {
            return new SpecialInstructionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_instructions_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root form, a null or empty array yields null before any lookup, and only the
    // first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, because the lookup's null result is mapped to 0
    // instead of being unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored in InnerBrLookup for localId, or null when the id has no entry,
    // which is SparseArray.get's default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters library and of the core and webview modules, in that
    // order; the capacity of 3 matches the three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. Its static block runs on first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "price");
      sKeys.put(5, "quantity");
      sKeys.put(6, "subtext");
      sKeys.put(7, "text");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its keys are the same tag strings that
   * getDataBinder checks, each paired with the layout id whose case expects that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/add_to_order_button_0", R.layout.add_to_order_button);
      sKeys.put("layout/available_time_item_0", R.layout.available_time_item);
      sKeys.put("layout/choice_item_0", R.layout.choice_item);
      sKeys.put("layout/closed_item_0", R.layout.closed_item);
      sKeys.put("layout/extra_header_item_0", R.layout.extra_header_item);
      sKeys.put("layout/extra_multi_choice_item_0", R.layout.extra_multi_choice_item);
      sKeys.put("layout/extra_single_choice_item_0", R.layout.extra_single_choice_item);
      sKeys.put("layout/product_activity_0", R.layout.product_activity);
      sKeys.put("layout/product_info_item_0", R.layout.product_info_item);
      sKeys.put("layout/quantity_item_0", R.layout.quantity_item);
      sKeys.put("layout/quantity_view_0", R.layout.quantity_view);
      sKeys.put("layout/restriction_item_0", R.layout.restriction_item);
      sKeys.put("layout/special_instructions_item_0", R.layout.special_instructions_item);
    }
  }
}
