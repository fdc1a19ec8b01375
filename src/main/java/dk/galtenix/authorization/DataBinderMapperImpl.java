/*
 * Creates the generated binding object for each of the seven authorization-module layouts from an
 * inflated view. A layout resource id is first mapped to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP; the switch in getDataBinder then checks that the view's tag names the
 * expected layout and builds the matching BindingImpl class. getLayoutId works the other way, from
 * a tag string to the resource id, and convertBrIdToString turns a property id into its name. All
 * tables are static, filled once at class initialization, or for the nested holders on first use.
 */
package dk.galtenix.authorization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.databinding.AuthorizationFragmentBindingImpl;
import dk.galtenix.authorization.databinding.AuthorizationTypeFragmentBindingImpl;
import dk.galtenix.authorization.databinding.CreateAccountFragmentBindingImpl;
import dk.galtenix.authorization.databinding.CreationSuccessFragmentBindingImpl;
import dk.galtenix.authorization.databinding.EmailAuthorizationFragmentBindingImpl;
import dk.galtenix.authorization.databinding.EmailForgotPasswordFragmentBindingImpl;
import dk.galtenix.authorization.databinding.ForgotPasswordFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_AUTHORIZATIONFRAGMENT = 1;

  private static final int LAYOUT_AUTHORIZATIONTYPEFRAGMENT = 2;

  private static final int LAYOUT_CREATEACCOUNTFRAGMENT = 3;

  private static final int LAYOUT_CREATIONSUCCESSFRAGMENT = 4;

  private static final int LAYOUT_EMAILAUTHORIZATIONFRAGMENT = 5;

  private static final int LAYOUT_EMAILFORGOTPASSWORDFRAGMENT = 6;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 7;

  /**
   * Maps each of the seven R.layout ids to its local id above; sized to the seven puts in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authorization_fragment, LAYOUT_AUTHORIZATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authorization_type_fragment, LAYOUT_AUTHORIZATIONTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_account_fragment, LAYOUT_CREATEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creation_success_fragment, LAYOUT_CREATIONSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_authorization_fragment, LAYOUT_EMAILAUTHORIZATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_forgot_password_fragment, LAYOUT_EMAILFORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a view inflated from R.layout.create_account_fragment gives 3 and reaches the
    // LAYOUT_CREATEACCOUNTFRAGMENT case; with tag "layout/create_account_fragment_0" it returns a
    // new CreateAccountFragmentBindingImpl. A layout from another module gives 0 and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, a missing tag throws instead of returning null; null is
      // kept for layouts it does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHORIZATIONFRAGMENT: {
          // Only this exact tag string is accepted; any other tag, even one for another layout of
          // this module, throws with the received tag in the message. The other six cases follow
          // the same pattern.
          if ("layout/authorization_fragment_0".equals(tag)) {
            return new AuthorizationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for authorization_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORIZATIONTYPEFRAGMENT: {
          if ("layout/authorization_type_fragment_0".equals(tag)) {
            return new AuthorizationTypeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for authorization_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNTFRAGMENT: {
          if ("layout/create_account_fragment_0".equals(tag)) {
            return new CreateAccountFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATIONSUCCESSFRAGMENT: {
          if ("layout/creation_success_fragment_0".equals(tag)) {
            return new CreationSuccessFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for creation_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILAUTHORIZATIONFRAGMENT: {
          if ("layout/email_authorization_fragment_0".equals(tag)) {
            return new EmailAuthorizationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_authorization_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILFORGOTPASSWORDFRAGMENT: {
          if ("layout/email_forgot_password_fragment_0".equals(tag)) {
            return new EmailForgotPasswordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view's tag is still required, but no binding is built from an
    // array: once the tag check passes, the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Example: "layout/forgot_password_fragment_0" gives R.layout.forgot_password_fragment; a tag
    // not among the seven keys gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads this module's own table of nine ids, 0 to 8; for example 6 gives "showProgress", and
    // an id outside 0 to 8 is absent and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call with three mappers, those of the base adapters, core and
    // webview, matching the capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.galtenix.core.DataBinderMapperImpl());
    result.add(new dk.galtenix.webview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nine names keyed 0 to 8 in alphabetical order, loaded when convertBrIdToString first reads
     * sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "caption");
      sKeys.put(3, "data");
      sKeys.put(4, "isLogin");
      sKeys.put(5, "showLogo");
      sKeys.put(6, "showProgress");
      sKeys.put(7, "showTermsError");
      sKeys.put(8, "validator");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each view tag string to its R.layout id, so every tag found here leads to a layout that
     * INTERNAL_LAYOUT_ID_LOOKUP and the switch in getDataBinder handle.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/authorization_fragment_0", dk.galtenix.authorization.R.layout.authorization_fragment);
      sKeys.put("layout/authorization_type_fragment_0", dk.galtenix.authorization.R.layout.authorization_type_fragment);
      sKeys.put("layout/create_account_fragment_0", dk.galtenix.authorization.R.layout.create_account_fragment);
      sKeys.put("layout/creation_success_fragment_0", dk.galtenix.authorization.R.layout.creation_success_fragment);
      sKeys.put("layout/email_authorization_fragment_0", dk.galtenix.authorization.R.layout.email_authorization_fragment);
      sKeys.put("layout/email_forgot_password_fragment_0", dk.galtenix.authorization.R.layout.email_forgot_password_fragment);
      sKeys.put("layout/forgot_password_fragment_0", dk.galtenix.authorization.R.layout.forgot_password_fragment);
    }
  }
}
