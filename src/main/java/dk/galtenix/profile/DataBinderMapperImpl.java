/*
 * Maps this module's layout resources and their root tags to concrete binding classes, so the data
 * binding runtime can build a binding for an inflated view. getDataBinder turns a resource id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before it
 * constructs the matching Impl. getLayoutId runs the reverse path, from tag to resource id.
 * collectDependencies returns the mappers of the base adapters library and of two other modules.
 */
package dk.galtenix.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.profile.databinding.CmsHeaderBindingImpl;
import dk.galtenix.profile.databinding.CmsItemBindingImpl;
import dk.galtenix.profile.databinding.HelpAboutActivityBindingImpl;
import dk.galtenix.profile.databinding.PersonalDetailsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CMSHEADER = 1;

  private static final int LAYOUT_CMSITEM = 2;

  private static final int LAYOUT_HELPABOUTACTIVITY = 3;

  private static final int LAYOUT_PERSONALDETAILSACTIVITY = 4;

  /**
   * Maps each resource id to a local code from 1 to 4. SparseIntArray.get yields 0 for an unknown
   * key, so 0 is never used as a code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.profile.R.layout.cms_header, LAYOUT_CMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.profile.R.layout.cms_item, LAYOUT_CMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.profile.R.layout.help_about_activity, LAYOUT_HELPABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.galtenix.profile.R.layout.personal_details_activity, LAYOUT_PERSONALDETAILSACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout this table does not hold, the lookup gives 0, the block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag is rejected with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CMSHEADER: {
          // Only the "_0" tag is accepted for each layout. Any other tag, such as the tag of a
          // different layout, throws IllegalArgumentException instead of building a mismatched
          // binding.
          if ("layout/cms_header_0".equals(tag)) {
            return new CmsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSITEM: {
          if ("layout/cms_item_0".equals(tag)) {
            return new CmsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPABOUTACTIVITY: {
          if ("layout/help_about_activity_0".equals(tag)) {
            return new HelpAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSACTIVITY: {
          if ("layout/personal_details_activity_0".equals(tag)) {
            return new PersonalDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for being present. The method then ends in
    // either an exception or null, never a binding.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag, which matches the "no layout" value used by
    // the lookup above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup. For example, 4 yields "showProgress"
    // and 7 yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list keeps the order of the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table numbers its names 0 to 6 by its own scheme, not by the BR constants. For example,
   * caption is 2 here while BR.caption is 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "showProgress");
      sKeys.put(5, "user");
      sKeys.put(6, "validator");
    }
  }

  /**
   * The inverse of the tag strings checked in getDataBinder, each mapped back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/cms_header_0", dk.galtenix.profile.R.layout.cms_header);
      sKeys.put("layout/cms_item_0", dk.galtenix.profile.R.layout.cms_item);
      sKeys.put("layout/help_about_activity_0", dk.galtenix.profile.R.layout.help_about_activity);
      sKeys.put("layout/personal_details_activity_0", dk.galtenix.profile.R.layout.personal_details_activity);
    }
  }
}
