/*
 * Turns a layout resource id and an inflated root view into the binding object for one of four
 * review layouts. It also answers the reverse lookups: tag to layout id, and id to name.
 * getDataBinder first maps the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's expected
 * string before it builds the matching Impl class. getLayoutId and convertBrIdToString read two
 * nested tables that are filled once in static initializers and only read afterwards.
 * collectDependencies returns the mappers of the base adapters library and the core module.
 */
package dk.galtenix.review;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.review.databinding.DeliveryReviewFragmentBindingImpl;
import dk.galtenix.review.databinding.FoodReviewFragmentBindingImpl;
import dk.galtenix.review.databinding.ReviewActivityBindingImpl;
import dk.galtenix.review.databinding.SummaryReviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("RestrictedApi")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DELIVERYREVIEWFRAGMENT = 1;

  private static final int LAYOUT_FOODREVIEWFRAGMENT = 2;

  private static final int LAYOUT_REVIEWACTIVITY = 3;

  private static final int LAYOUT_SUMMARYREVIEWFRAGMENT = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local constants start at 1: a
   * result of 0 means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.review.R.layout.delivery_review_fragment, LAYOUT_DELIVERYREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.review.R.layout.food_review_fragment, LAYOUT_FOODREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.review.R.layout.review_activity, LAYOUT_REVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.review.R.layout.summary_review_fragment, LAYOUT_SUMMARYREVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module looks up as 0, skips the switch, and ends at
    // the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the root cannot be matched to a layout, so this fails before any branch
      // runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DELIVERYREVIEWFRAGMENT: {
          // Only this exact tag string is accepted. Any other tag throws, and the message quotes
          // the tag that was received.
          if ("layout/delivery_review_fragment_0".equals(tag)) {
            return new DeliveryReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODREVIEWFRAGMENT: {
          if ("layout/food_review_fragment_0".equals(tag)) {
            return new FoodReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWACTIVITY: {
          if ("layout/review_activity_0".equals(tag)) {
            return new ReviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYREVIEWFRAGMENT: {
          if ("layout/summary_review_fragment_0".equals(tag)) {
            return new SummaryReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_review_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. For a known layout, a missing tag throws; otherwise
    // the method still returns null for all four layouts.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A HashMap miss returns null. It is turned into 0 here so that it is never unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are in the table; any other id, such as 4, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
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

  /**
   * The keys are the same tag strings that getDataBinder compares against. Adding a layout
   * therefore needs matching entries in both places and in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/delivery_review_fragment_0", dk.galtenix.review.R.layout.delivery_review_fragment);
      sKeys.put("layout/food_review_fragment_0", dk.galtenix.review.R.layout.food_review_fragment);
      sKeys.put("layout/review_activity_0", dk.galtenix.review.R.layout.review_activity);
      sKeys.put("layout/summary_review_fragment_0", dk.galtenix.review.R.layout.summary_review_fragment);
    }
  }
}
