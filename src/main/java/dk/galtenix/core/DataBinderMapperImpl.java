/*
 * Turns the core layout ids and root-view tags into binding objects for data binding.
 * getDataBinder first converts a resource layout id to a small internal index through a
 * SparseIntArray. It then checks the view's tag against the expected layout tag before building
 * the matching binding. getLayoutId goes the other way, from a tag to a resource id, and
 * convertBrIdToString turns a small bindable id into its name. collectDependencies names the
 * library's base adapters mapper as a further mapper to consult.
 */
package dk.galtenix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.databinding.AddressToolbarBindingImpl;
import dk.galtenix.core.databinding.ErrorViewBindingImpl;
import dk.galtenix.core.databinding.NoLocationFragmentBindingImpl;
import dk.galtenix.core.databinding.PhoneNumberInputBindingImpl;
import dk.galtenix.core.databinding.SnackbarViewBindingImpl;
import dk.galtenix.core.databinding.TakeoutTypeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the core module's layout resource ids to their binding classes. A null result means the
 * layout is not handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_ADDRESSTOOLBAR = 1;

  private static final int LAYOUT_ERRORVIEW = 2;

  private static final int LAYOUT_NOLOCATIONFRAGMENT = 3;

  private static final int LAYOUT_PHONENUMBERINPUT = 4;

  private static final int LAYOUT_SNACKBARVIEW = 5;

  private static final int LAYOUT_TAKEOUTTYPEVIEW = 6;

  /**
   * Capacity 6 matches the six layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each layout's resource id maps to its internal index, which is used only as the switch key
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.core.R.layout.address_toolbar, LAYOUT_ADDRESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.core.R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.core.R.layout.no_location_fragment, LAYOUT_NOLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.core.R.layout.phone_number_input, LAYOUT_PHONENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.core.R.layout.snackbar_view, LAYOUT_SNACKBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.core.R.layout.takeout_type_view, LAYOUT_TAKEOUTTYPEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSTOOLBAR: {
          if ("layout/address_toolbar_0".equals(tag)) {
            return new AddressToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEW: {
          // Example: error_view maps to index 2. Only the tag layout/error_view_0 builds an
          // ErrorViewBindingImpl; any other tag throws IllegalArgumentException.
          if ("layout/error_view_0".equals(tag)) {
            return new ErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOLOCATIONFRAGMENT: {
          if ("layout/no_location_fragment_0".equals(tag)) {
            return new NoLocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            return new PhoneNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARVIEW: {
          if ("layout/snackbar_view_0".equals(tag)) {
            return new SnackbarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEOUTTYPEVIEW: {
          if ("layout/takeout_type_view_0".equals(tag)) {
            return new TakeoutTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for takeout_type_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known index either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This method builds no binding from a view array, so
      // every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unmapped ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the base adapters mapper lets lookups this class cannot answer be tried there as
    // well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 3 map to names, with 0 as _all. Keeping the table in a nested class means it is
     * built only when first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Same holder pattern: the tag table is built the first time getLayoutId reads it. Each tag is
     * the layout name with a layout/ prefix and a _0 suffix, the same strings getDataBinder
     * compares.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/address_toolbar_0", dk.galtenix.core.R.layout.address_toolbar);
      sKeys.put("layout/error_view_0", dk.galtenix.core.R.layout.error_view);
      sKeys.put("layout/no_location_fragment_0", dk.galtenix.core.R.layout.no_location_fragment);
      sKeys.put("layout/phone_number_input_0", dk.galtenix.core.R.layout.phone_number_input);
      sKeys.put("layout/snackbar_view_0", dk.galtenix.core.R.layout.snackbar_view);
      sKeys.put("layout/takeout_type_view_0", dk.galtenix.core.R.layout.takeout_type_view);
    }
  }
}
