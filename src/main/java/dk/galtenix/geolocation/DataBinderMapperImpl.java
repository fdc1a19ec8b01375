/*
 * Connects layout resource ids and root-view tags to the generated binding classes for nine
 * layouts. A static table turns each R.layout id into a local code from 1 to 9. `getDataBinder`
 * switches on that code, checks that the view's tag is exactly the expected "layout/<name>_0"
 * string, and constructs the matching binding. `getLayoutId` goes the other way, from a tag string
 * to the layout id. `collectDependencies` returns mappers from three other packages, which the
 * data binding library consults alongside this one.
 */
package dk.galtenix.geolocation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.geolocation.databinding.AddNewAddressFragmentBindingImpl;
import dk.galtenix.geolocation.databinding.AddNewAddressItemBindingImpl;
import dk.galtenix.geolocation.databinding.AddressItemBindingImpl;
import dk.galtenix.geolocation.databinding.AddressSearchFragmentBindingImpl;
import dk.galtenix.geolocation.databinding.AddressSuggestionItemBindingImpl;
import dk.galtenix.geolocation.databinding.CurrentLocationItemBindingImpl;
import dk.galtenix.geolocation.databinding.EnableLocationServicesFragmentBindingImpl;
import dk.galtenix.geolocation.databinding.MyAddressesFragmentBindingImpl;
import dk.galtenix.geolocation.databinding.SetDeliveryLocationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 can only
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ADDNEWADDRESSFRAGMENT = 1;

  private static final int LAYOUT_ADDNEWADDRESSITEM = 2;

  private static final int LAYOUT_ADDRESSITEM = 3;

  private static final int LAYOUT_ADDRESSSEARCHFRAGMENT = 4;

  private static final int LAYOUT_ADDRESSSUGGESTIONITEM = 5;

  private static final int LAYOUT_CURRENTLOCATIONITEM = 6;

  private static final int LAYOUT_ENABLELOCATIONSERVICESFRAGMENT = 7;

  private static final int LAYOUT_MYADDRESSESFRAGMENT = 8;

  private static final int LAYOUT_SETDELIVERYLOCATIONFRAGMENT = 9;

  /**
   * Keys are layout resource ids and values are the local codes above. It is sized for the nine
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_address_fragment, LAYOUT_ADDNEWADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_address_item, LAYOUT_ADDNEWADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_search_fragment, LAYOUT_ADDRESSSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_suggestion_item, LAYOUT_ADDRESSSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_location_item, LAYOUT_CURRENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enable_location_services_fragment, LAYOUT_ENABLELOCATIONSERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_addresses_fragment, LAYOUT_MYADDRESSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_delivery_location_fragment, LAYOUT_SETDELIVERYLOCATIONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this table gives 0, which skips the tag check and the switch and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root view must carry a tag. A missing tag throws here, before any case is
      // examined.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDNEWADDRESSFRAGMENT: {
          // Only the `_0` tag for each layout is accepted. Any other tag on a known layout throws
          // `IllegalArgumentException` rather than returning null, so a wrong tag is reported and
          // not silently skipped.
          if ("layout/add_new_address_fragment_0".equals(tag)) {
            return new AddNewAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWADDRESSITEM: {
          if ("layout/add_new_address_item_0".equals(tag)) {
            return new AddNewAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEM: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSSEARCHFRAGMENT: {
          if ("layout/address_search_fragment_0".equals(tag)) {
            return new AddressSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSSUGGESTIONITEM: {
          if ("layout/address_suggestion_item_0".equals(tag)) {
            return new AddressSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTLOCATIONITEM: {
          if ("layout/current_location_item_0".equals(tag)) {
            return new CurrentLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLELOCATIONSERVICESFRAGMENT: {
          if ("layout/enable_location_services_fragment_0".equals(tag)) {
            return new EnableLocationServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_location_services_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYADDRESSESFRAGMENT: {
          if ("layout/my_addresses_fragment_0".equals(tag)) {
            return new MyAddressesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_addresses_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETDELIVERYLOCATIONFRAGMENT: {
          if ("layout/set_delivery_location_fragment_0".equals(tag)) {
            return new SetDeliveryLocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_delivery_location_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, because the codes stored run 1 to 9
    // and each matching case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. It must be non-null for a known layout, or this throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/address_item_0" gives `R.layout.address_item`, while
    // "layout/address_item_1" is absent, so null is unboxed as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for a missing key, so any id outside 0 to 10 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and a new list is built on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.gps.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps eleven ids, 0 to 10, to property names, and only `convertBrIdToString` reads it. Because
   * it is a nested holder, its table is built on the first call to that method.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "confirmingLocation");
      sKeys.put(4, "currentLocation");
      sKeys.put(5, "data");
      sKeys.put(6, "isActiveSession");
      sKeys.put(7, "isDragging");
      sKeys.put(8, "isLoadingAddress");
      sKeys.put(9, "locationSelected");
      sKeys.put(10, "userAddress");
    }
  }

  /**
   * Each of the nine tag strings that `getDataBinder` accepts maps back to its layout id. Because
   * it is a nested holder, the map is built the first time `getLayoutId` reads it with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/add_new_address_fragment_0", R.layout.add_new_address_fragment);
      sKeys.put("layout/add_new_address_item_0", R.layout.add_new_address_item);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/address_search_fragment_0", R.layout.address_search_fragment);
      sKeys.put("layout/address_suggestion_item_0", R.layout.address_suggestion_item);
      sKeys.put("layout/current_location_item_0", R.layout.current_location_item);
      sKeys.put("layout/enable_location_services_fragment_0", R.layout.enable_location_services_fragment);
      sKeys.put("layout/my_addresses_fragment_0", R.layout.my_addresses_fragment);
      sKeys.put("layout/set_delivery_location_fragment_0", R.layout.set_delivery_location_fragment);
    }
  }
}
