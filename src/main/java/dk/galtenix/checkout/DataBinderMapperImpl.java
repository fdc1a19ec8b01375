/*
 * Lets Android data binding turn an inflated root view into the binding class for one of eighteen
 * checkout layouts. A static SparseIntArray translates an R.layout resource id into a local
 * constant from 1 to 18. getDataBinder switches on that constant, checks that the view's tag is
 * the expected "layout/<name>_0" string, and then constructs the matching BindingImpl or throws.
 * getLayoutId goes the other way, from tag string to resource id, through a HashMap.
 * convertBrIdToString reads a small id-to-name table, and collectDependencies hands back the
 * mappers of three other modules.
 */
package dk.galtenix.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.databinding.AddCouponFragmentBindingImpl;
import dk.galtenix.checkout.databinding.AdditionalDetailsItemBindingImpl;
import dk.galtenix.checkout.databinding.AppliedCouponItemBindingImpl;
import dk.galtenix.checkout.databinding.CheckoutActivityBindingImpl;
import dk.galtenix.checkout.databinding.CheckoutHeaderItemBindingImpl;
import dk.galtenix.checkout.databinding.CompanyCreditItemBindingImpl;
import dk.galtenix.checkout.databinding.NoContactItemBindingImpl;
import dk.galtenix.checkout.databinding.OrderTypeItemBindingImpl;
import dk.galtenix.checkout.databinding.PayActivityBindingImpl;
import dk.galtenix.checkout.databinding.PaymentChoiceItemBindingImpl;
import dk.galtenix.checkout.databinding.PaymentChoiceSingleItemBindingImpl;
import dk.galtenix.checkout.databinding.PaymentMethodItemBindingImpl;
import dk.galtenix.checkout.databinding.PaymentMethodsFragmentBindingImpl;
import dk.galtenix.checkout.databinding.PlaceOrderButtonBindingImpl;
import dk.galtenix.checkout.databinding.SummaryItemBindingImpl;
import dk.galtenix.checkout.databinding.SummaryTotalBindingImpl;
import dk.galtenix.checkout.databinding.UseBonusPointsItemBindingImpl;
import dk.galtenix.checkout.databinding.UseCouponCodeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every lookup reads static tables that are built once, when this class
 * or its nested holder classes first load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ADDCOUPONFRAGMENT = 1;

  private static final int LAYOUT_ADDITIONALDETAILSITEM = 2;

  private static final int LAYOUT_APPLIEDCOUPONITEM = 3;

  private static final int LAYOUT_CHECKOUTACTIVITY = 4;

  private static final int LAYOUT_CHECKOUTHEADERITEM = 5;

  private static final int LAYOUT_COMPANYCREDITITEM = 6;

  private static final int LAYOUT_NOCONTACTITEM = 7;

  private static final int LAYOUT_ORDERTYPEITEM = 8;

  private static final int LAYOUT_PAYACTIVITY = 9;

  private static final int LAYOUT_PAYMENTCHOICEITEM = 10;

  private static final int LAYOUT_PAYMENTCHOICESINGLEITEM = 11;

  private static final int LAYOUT_PAYMENTMETHODITEM = 12;

  private static final int LAYOUT_PAYMENTMETHODSFRAGMENT = 13;

  private static final int LAYOUT_PLACEORDERBUTTON = 14;

  private static final int LAYOUT_SUMMARYITEM = 15;

  private static final int LAYOUT_SUMMARYTOTAL = 16;

  private static final int LAYOUT_USEBONUSPOINTSITEM = 17;

  private static final int LAYOUT_USECOUPONCODEITEM = 18;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants; the capacity of 18
   * matches the eighteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each resource id is registered once and insertion order does not matter. A layout left out
    // here makes getDataBinder return null for it even if a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_coupon_fragment, LAYOUT_ADDCOUPONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_details_item, LAYOUT_ADDITIONALDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_coupon_item, LAYOUT_APPLIEDCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_activity, LAYOUT_CHECKOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_header_item, LAYOUT_CHECKOUTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_credit_item, LAYOUT_COMPANYCREDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_contact_item, LAYOUT_NOCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_type_item, LAYOUT_ORDERTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_choice_item, LAYOUT_PAYMENTCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_choice_single_item, LAYOUT_PAYMENTCHOICESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_methods_fragment, LAYOUT_PAYMENTMETHODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_order_button, LAYOUT_PLACEORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_item, LAYOUT_SUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_total, LAYOUT_SUMMARYTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.use_bonus_points_item, LAYOUT_USEBONUSPOINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.use_coupon_code_item, LAYOUT_USECOUPONCODEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent, so get yields 0 and the method drops straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is examined. A null tag means the view was not inflated from a
      // data-binding layout, which is treated as a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException on any other,
      // so a view paired with the wrong layout id fails loudly instead of yielding a mismatched
      // binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDCOUPONFRAGMENT: {
          // Calling equals on the literal keeps the comparison null-safe. The same string is the
          // key for this layout in InnerLayoutIdLookup, so the two places must change together.
          if ("layout/add_coupon_fragment_0".equals(tag)) {
            return new AddCouponFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_coupon_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALDETAILSITEM: {
          if ("layout/additional_details_item_0".equals(tag)) {
            return new AdditionalDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLIEDCOUPONITEM: {
          if ("layout/applied_coupon_item_0".equals(tag)) {
            return new AppliedCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTACTIVITY: {
          if ("layout/checkout_activity_0".equals(tag)) {
            return new CheckoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTHEADERITEM: {
          if ("layout/checkout_header_item_0".equals(tag)) {
            return new CheckoutHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYCREDITITEM: {
          if ("layout/company_credit_item_0".equals(tag)) {
            return new CompanyCreditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_credit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONTACTITEM: {
          if ("layout/no_contact_item_0".equals(tag)) {
            return new NoContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTYPEITEM: {
          if ("layout/order_type_item_0".equals(tag)) {
            return new OrderTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITY: {
          if ("layout/pay_activity_0".equals(tag)) {
            return new PayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCHOICEITEM: {
          if ("layout/payment_choice_item_0".equals(tag)) {
            return new PaymentChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCHOICESINGLEITEM: {
          if ("layout/payment_choice_single_item_0".equals(tag)) {
            return new PaymentChoiceSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_choice_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODITEM: {
          if ("layout/payment_method_item_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODSFRAGMENT: {
          if ("layout/payment_methods_fragment_0".equals(tag)) {
            return new PaymentMethodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEORDERBUTTON: {
          if ("layout/place_order_button_0".equals(tag)) {
            return new PlaceOrderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_order_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYITEM: {
          if ("layout/summary_item_0".equals(tag)) {
            return new SummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYTOTAL: {
          if ("layout/summary_total_0".equals(tag)) {
            return new SummaryTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_total is invalid. Received: " + tag);
        }
        case  LAYOUT_USEBONUSPOINTSITEM: {
          if ("layout/use_bonus_points_item_0".equals(tag)) {
            return new UseBonusPointsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for use_bonus_points_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USECOUPONCODEITEM: {
          if ("layout/use_coupon_code_item_0".equals(tag)) {
            return new UseCouponCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for use_coupon_code_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's eighteen. The null result tells
    // the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout of this module is built from several root views. A known layout therefore only
    // gets its first view's tag checked for null, then falls through to null like an unknown one.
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
    // A null tag gives 0, the same answer as an unknown tag, so callers need to handle only one
    // "not found" value.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check. For example, "layout/summary_total_0" yields
    // R.layout.summary_total, while an unlisted tag yields null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so any id outside 0 to 7 yields
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. A fresh instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first is the androidx base-adapters mapper; the other two come from the core and
    // order_details packages of this program, so their layouts can be resolved alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.order_details.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built only when convertBrIdToString first touches sKeys,
   * under the JVM's class-initialisation rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The table has eight entries keyed 0 through 7, and only these names can be returned.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "price");
      sKeys.put(5, "showPlaceOrderProgress");
      sKeys.put(6, "showProgress");
      sKeys.put(7, "text");
    }
  }

  /**
   * Like InnerBrLookup, this map is built lazily on the first getLayoutId call. Its keys must
   * match the tag literals compared in getDataBinder character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the eighteen tag strings, one per layout constant above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/add_coupon_fragment_0", R.layout.add_coupon_fragment);
      sKeys.put("layout/additional_details_item_0", R.layout.additional_details_item);
      sKeys.put("layout/applied_coupon_item_0", R.layout.applied_coupon_item);
      sKeys.put("layout/checkout_activity_0", R.layout.checkout_activity);
      sKeys.put("layout/checkout_header_item_0", R.layout.checkout_header_item);
      sKeys.put("layout/company_credit_item_0", R.layout.company_credit_item);
      sKeys.put("layout/no_contact_item_0", R.layout.no_contact_item);
      sKeys.put("layout/order_type_item_0", R.layout.order_type_item);
      sKeys.put("layout/pay_activity_0", R.layout.pay_activity);
      sKeys.put("layout/payment_choice_item_0", R.layout.payment_choice_item);
      sKeys.put("layout/payment_choice_single_item_0", R.layout.payment_choice_single_item);
      sKeys.put("layout/payment_method_item_0", R.layout.payment_method_item);
      sKeys.put("layout/payment_methods_fragment_0", R.layout.payment_methods_fragment);
      sKeys.put("layout/place_order_button_0", R.layout.place_order_button);
      sKeys.put("layout/summary_item_0", R.layout.summary_item);
      sKeys.put("layout/summary_total_0", R.layout.summary_total);
      sKeys.put("layout/use_bonus_points_item_0", R.layout.use_bonus_points_item);
      sKeys.put("layout/use_coupon_code_item_0", R.layout.use_coupon_code_item);
    }
  }
}
