/*
 * Turns a layout resource id and an inflated view into the matching binding, for two layouts. Each
 * public layout id is first translated to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the view's tag must match the layout's expected tag before a binding is built. getLayoutId
 * goes the other way, from a tag to a layout id, and convertBrIdToString turns a property id into
 * its name. collectDependencies returns the mappers of the base adapters library and the core
 * module.
 */
package dk.galtenix.verification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.verification.databinding.PhoneNumberInputDialogBindingImpl;
import dk.galtenix.verification.databinding.VerificationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_PHONENUMBERINPUTDIALOG = 1;

  private static final int LAYOUT_VERIFICATIONACTIVITY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_input_dialog, LAYOUT_PHONENUMBERINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_activity, LAYOUT_VERIFICATIONACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.verification_activity maps to 2, and with the tag
    // layout/verification_activity_0 a VerificationActivityBindingImpl is returned. A layout id
    // not in the table maps to 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so the call throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHONENUMBERINPUTDIALOG: {
          if ("layout/phone_number_input_dialog_0".equals(tag)) {
            return new PhoneNumberInputDialogBindingImpl(bindingComponent, view);
          }
          // Any other tag value throws IllegalArgumentException, with the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for phone_number_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONACTIVITY: {
          if ("layout/verification_activity_0".equals(tag)) {
            return new VerificationActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verification_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No case here builds a binding from several views, so
    // after the check the result is null.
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
    // A null tag yields 0, the same result as a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the four entries in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the same tag strings that getDataBinder accepts, and the values are the
      // public layout ids.
      sKeys.put("layout/phone_number_input_dialog_0", dk.galtenix.verification.R.layout.phone_number_input_dialog);
      sKeys.put("layout/verification_activity_0", dk.galtenix.verification.R.layout.verification_activity);
    }
  }
}
