/*
 * Abstract binding for the `add_new_address_fragment` layout. It holds final references to 21
 * views and six bindable values: five booleans and a `UserAddress`. The constructor stores the
 * views, and the subclass implements the abstract setters that decide how a new value reaches
 * those views. The getters read the protected fields directly. The static `inflate` and `bind`
 * factories go through `ViewDataBinding` with this layout's id, and the mapper answers with
 * `AddNewAddressFragmentBindingImpl`.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.common.model.user.UserAddress;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.geolocation.R;

public abstract class AddNewAddressFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned, and is declared non-null.
   */
  @NonNull
  public final TextInputEditText additionalDetails;

  @NonNull
  public final TextInputLayout additionalDetailsHolder;

  @NonNull
  public final ConstraintLayout addressBar;

  @NonNull
  public final View addressClickOverlay;

  @NonNull
  public final TextInputEditText apartment;

  @NonNull
  public final TextInputLayout apartmentHolder;

  @NonNull
  public final TextView couldntFindAddress;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View mapBarrier;

  @NonNull
  public final TextView mapHint;

  @NonNull
  public final ImageButton myLocation;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final ProgressButton selectLocation;

  @NonNull
  public final SwitchCompat setAsDefault;

  @NonNull
  public final LinearLayout setAsDefaultHolder;

  @NonNull
  public final TextInputEditText streetAndBuilding;

  @NonNull
  public final TextInputLayout streetAndBuildingHolder;

  @NonNull
  public final TakeoutToolbar toolbar;

  /**
   * The state is protected so that the implementing subclass can write it in its setters. Until a
   * setter runs, the booleans read false.
   */
  @Bindable
  protected boolean mConfirmingLocation;

  @Bindable
  protected boolean mIsActiveSession;

  @Bindable
  protected boolean mIsDragging;

  @Bindable
  protected boolean mIsLoadingAddress;

  @Bindable
  protected boolean mLocationSelected;

  @Bindable
  protected UserAddress mUserAddress;

  /**
   * `_localFieldCount` goes straight to `ViewDataBinding`. The views are matched purely by
   * position, and several share a type (three `TextInputEditText`, three `TextInputLayout`). So
   * swapping, say, `apartment` and `streetAndBuilding` at the call site would still compile but
   * wire the fields to the wrong views.
   */
  protected AddNewAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText additionalDetails, TextInputLayout additionalDetailsHolder,
      ConstraintLayout addressBar, View addressClickOverlay, TextInputEditText apartment,
      TextInputLayout apartmentHolder, TextView couldntFindAddress, View divider1, View divider2,
      View mapBarrier, TextView mapHint, ImageButton myLocation, ConstraintLayout overlay,
      ImageView pin, ContentLoadingProgressBar progress, ProgressButton selectLocation,
      SwitchCompat setAsDefault, LinearLayout setAsDefaultHolder,
      TextInputEditText streetAndBuilding, TextInputLayout streetAndBuildingHolder,
      TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetails = additionalDetails;
    this.additionalDetailsHolder = additionalDetailsHolder;
    this.addressBar = addressBar;
    this.addressClickOverlay = addressClickOverlay;
    this.apartment = apartment;
    this.apartmentHolder = apartmentHolder;
    this.couldntFindAddress = couldntFindAddress;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.mapBarrier = mapBarrier;
    this.mapHint = mapHint;
    this.myLocation = myLocation;
    this.overlay = overlay;
    this.pin = pin;
    this.progress = progress;
    this.selectLocation = selectLocation;
    this.setAsDefault = setAsDefault;
    this.setAsDefaultHolder = setAsDefaultHolder;
    this.streetAndBuilding = streetAndBuilding;
    this.streetAndBuildingHolder = streetAndBuildingHolder;
    this.toolbar = toolbar;
  }

  /**
   * Each setter is left to the subclass, which stores the value into the matching protected field
   * that the getters below return.
   */
  public abstract void setConfirmingLocation(boolean confirmingLocation);

  public abstract void setIsActiveSession(boolean isActiveSession);

  public abstract void setIsDragging(boolean isDragging);

  public abstract void setIsLoadingAddress(boolean isLoadingAddress);

  public abstract void setLocationSelected(boolean locationSelected);

  @Nullable
  public UserAddress getUserAddress() {
    return mUserAddress;
  }

  public abstract void setUserAddress(@Nullable UserAddress userAddress);

  public boolean getIsDragging() {
    return mIsDragging;
  }

  public boolean getIsLoadingAddress() {
    return mIsLoadingAddress;
  }

  public boolean getLocationSelected() {
    return mLocationSelected;
  }

  public boolean getConfirmingLocation() {
    return mConfirmingLocation;
  }

  public boolean getIsActiveSession() {
    return mIsActiveSession;
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent with `attachToRoot` false returns a detached root. The cast holds
    // because the mapper builds `AddNewAddressFragmentBindingImpl` for this layout id.
    return (AddNewAddressFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_new_address_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When `root` is given, `LayoutInflater` uses it for the root's layout params, and with
    // `attachToRoot` true it also adds the inflated root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AddNewAddressFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_new_address_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static AddNewAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binding an existing view goes through the same mapper lookup, so the view must carry the tag
    // "layout/add_new_address_fragment_0", or `getDataBinder` throws.
    return (AddNewAddressFragmentBinding)bind(_bindingComponent, view, R.layout.add_new_address_fragment);
  }
}
