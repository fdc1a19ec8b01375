/*
 * Routes layout ids to binding classes. getDataBinder turns a layout id into a small internal code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one accepted value for that
 * layout, and constructs the matching binding. getLayoutId goes the other way, from tag string to
 * layout id, and convertBrIdToString maps ids back to property names. collectDependencies lists
 * other mappers for the library to consult about layouts that this one does not know.
 */
package dk.galtenix.order_status;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_status.databinding.OrderStatusFragmentBindingImpl;
import dk.galtenix.order_status.databinding.StepWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ORDERSTATUSFRAGMENT = 1;

  private static final int LAYOUT_STEPWIDGET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.order_details.R.layout.order_status_fragment, LAYOUT_ORDERSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.order_details.R.layout.step_widget, LAYOUT_STEPWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, and the codes start at 1. So 0 means "not this
    // mapper's layout", and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so the method fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERSTATUSFRAGMENT: {
          // Only the _0 variant of each layout is accepted. Any other tag value throws, with the
          // received tag included in the message.
          if ("layout/order_status_fragment_0".equals(tag)) {
            return new OrderStatusFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPWIDGET: {
          if ("layout/step_widget_0".equals(tag)) {
            return new StepWidgetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check, the method returns null in every
      // case.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, which is never a valid resource id, so callers can test for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids without an entry, because SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first, then the core module's mapper, giving a list of
    // exactly two.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/order_status_fragment_0", dk.galtenix.order_details.R.layout.order_status_fragment);
      sKeys.put("layout/step_widget_0", dk.galtenix.order_details.R.layout.step_widget);
    }
  }
}
