/*
 * Binds one user address and five booleans onto the views of the add-new-address screen. Each
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock, notifies observers
 * and requests a rebind. executeBindings then takes and clears those bits in one step, derives
 * texts and visibility flags, and writes only to the views whose inputs changed. invalidateAll
 * sets bit 0x40, which every view-writing block in executeBindings tests, so a pass after it
 * refreshes every view. The constructor relies on mapBindings filling the bindings array before
 * the superclass receives the cast views.
 */
package dk.galtenix.geolocation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.helper.BindAdaptersKt;
import dk.galtenix.core.ui.progressbutton.ProgressButtonKt;
import dk.galtenix.geolocation.BR;
import dk.galtenix.geolocation.R;

public class AddNewAddressFragmentBindingImpl extends AddNewAddressFragmentBinding  {

    /**
     * No layouts are included here, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 15 to 21, after the root at 0
        // and the bound views at 1 to 14, so mapBindings can place them in the array handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.pin, 16);
        sViewsWithIds.put(R.id.map_barrier, 17);
        sViewsWithIds.put(R.id.address_bar, 18);
        sViewsWithIds.put(R.id.divider_1, 19);
        sViewsWithIds.put(R.id.divider_2, 20);
        sViewsWithIds.put(R.id.overlay, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddNewAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddNewAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[15]
            );
        // Each bound view's tag is cleared once the view is held in a field; the root then takes
        // this binding's own tag through setRootTag.
        this.additionalDetails.setTag(null);
        this.additionalDetailsHolder.setTag(null);
        this.addressClickOverlay.setTag(null);
        this.apartment.setTag(null);
        this.apartmentHolder.setTag(null);
        this.couldntFindAddress.setTag(null);
        this.mapHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.progress.setTag(null);
        this.selectLocation.setTag(null);
        this.setAsDefault.setTag(null);
        this.setAsDefaultHolder.setTag(null);
        this.streetAndBuilding.setTag(null);
        this.streetAndBuildingHolder.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending setter bits; 0x40 alone still
                // sends every block of executeBindings through.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters that no pass has flushed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable is not part of this layout;
        // the boolean casts unbox, so a null or non-Boolean value for those ids throws.
        boolean variableSet = true;
        if (BR.userAddress == variableId) {
            setUserAddress((dk.galtenix.common.model.user.UserAddress) variable);
        }
        else if (BR.locationSelected == variableId) {
            setLocationSelected((boolean) variable);
        }
        else if (BR.confirmingLocation == variableId) {
            setConfirmingLocation((boolean) variable);
        }
        else if (BR.isLoadingAddress == variableId) {
            setIsLoadingAddress((boolean) variable);
        }
        else if (BR.isActiveSession == variableId) {
            setIsActiveSession((boolean) variable);
        }
        else if (BR.isDragging == variableId) {
            setIsDragging((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAddress(@Nullable dk.galtenix.common.model.user.UserAddress UserAddress) {
        // Each setter marks its own bit (0x1 to 0x20, matching the flag mapping); calls made in a
        // row accumulate bits until the next executeBindings clears them.
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userAddress);
        super.requestRebind();
    }
    @Override
    public void setLocationSelected(boolean LocationSelected) {
        this.mLocationSelected = LocationSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationSelected);
        super.requestRebind();
    }
    @Override
    public void setConfirmingLocation(boolean ConfirmingLocation) {
        this.mConfirmingLocation = ConfirmingLocation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmingLocation);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingAddress(boolean IsLoadingAddress) {
        this.mIsLoadingAddress = IsLoadingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoadingAddress);
        super.requestRebind();
    }
    @Override
    public void setIsActiveSession(boolean IsActiveSession) {
        this.mIsActiveSession = IsActiveSession;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isActiveSession);
        super.requestRebind();
    }
    @Override
    public void setIsDragging(boolean IsDragging) {
        this.mIsDragging = IsDragging;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isDragging);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a setter that runs during this
        // pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works from one set of values.
        dk.galtenix.common.model.user.UserAddress userAddress = mUserAddress;
        boolean locationSelected = mLocationSelected;
        boolean confirmingLocation = mConfirmingLocation;
        boolean isLoadingAddress = mIsLoadingAddress;
        boolean isActiveSession = mIsActiveSession;
        boolean isDragging = mIsDragging;

        // These defaults stay in effect for any block whose mask is not dirty.
        boolean userAddressNotNull = false;
        boolean userAddressMain = false;
        java.lang.String mapHintText = null;
        java.lang.String selectLocationText = null;
        boolean notLocationSelected = false;
        boolean notLoadingAddress = false;
        boolean notDragging = false;
        java.lang.String address2 = null;
        java.lang.String comments = null;
        java.lang.String address = null;
        boolean addressEmpty = false;
        boolean setAsDefaultVisible = false;
        boolean detailsVisible = false;
        boolean myLocationVisible = false;
        boolean couldntFindAddressVisible = false;

        // the extra flags mark which dependent expressions have to be read again below
        if ((dirtyFlags & 0x41L) != 0) {
                // Which branch bits get set decides whether the getters further down are read: for
                // a non-null address, 0x4000000 lets the code read getAddress2 and 0x10000 lets it
                // read getComments.
                userAddressNotNull = userAddress != null;
                if((dirtyFlags & 0x41L) != 0) {
                    if(userAddressNotNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if(userAddress != null) {
                    // With a null address, main stays false and the set-as-default switch is
                    // unchecked.
                    userAddressMain = userAddress.getMain();
                }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                if(locationSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // A selected location shows tap_to_dismiss and a confirm label; otherwise the
                // texts are drag_the_map and select_location.
                mapHintText = ((locationSelected) ? (mapHint.getResources().getString(R.string.tap_to_dismiss)) : (mapHint.getResources().getString(R.string.drag_the_map)));
                selectLocationText = ((locationSelected) ? (selectLocation.getResources().getString(R.string.confirm)) : (selectLocation.getResources().getString(R.string.select_location)));
                notLocationSelected = !locationSelected;
        }

        // Mask 0x5b covers every input that depends on the loading state. The three sub-masks set
        // separate branch bits for couldntFindAddress (0x4b), the detail holders (0x4a) and
        // setAsDefaultHolder (0x5a). The not-loading bits are 0x100, 0x400 and 0x400000.
        if((dirtyFlags & 0x5bL) != 0) {
                notLoadingAddress = !isLoadingAddress;
            if((dirtyFlags & 0x4bL) != 0) {
                if(notLoadingAddress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(notLoadingAddress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5aL) != 0) {
                if(notLoadingAddress) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if((dirtyFlags & 0x62L) != 0) {
            if((dirtyFlags & 0x62L) != 0) {
                if(isDragging) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                // notDragging is only recomputed when dragging changed or on a full pass, the same
                // mask its mapHint write uses.
                notDragging = !isDragging;
            }
        }

        // 0x4110100 combines the non-null bits for address2, address and comments with the
        // not-loading bit 0x100. Example: an address whose street is "" while not loading sets
        // 0x100, length 0 gives addressEmpty true.
        if((dirtyFlags & 0x4110100L) != 0) {
                address2 = (((dirtyFlags & 0x4000000L) != 0) && (userAddress != null)) ? (userAddress.getAddress2()) : (null);
                comments = (((dirtyFlags & 0x10000L) != 0) && (userAddress != null)) ? (userAddress.getComments()) : (null);
            if((dirtyFlags & 0x100100L) != 0) {
                address = ((userAddress) != null) ? (userAddress.getAddress()) : (null);
                addressEmpty = ((dirtyFlags & 0x100L) != 0) && ((address != null) ? address.length() : 0) == 0;
            }
        }

        if(((dirtyFlags & 0xc00400L) != 0) && ((dirtyFlags & 0x42L) != 0)) {
            if(locationSelected) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x400000L) != 0) {
                setAsDefaultVisible = isActiveSession & locationSelected;
        }
        if((dirtyFlags & 0x4bL) != 0) {
                // addressEmpty is forced false while loading, so the couldn't-find label cannot
                // appear during a lookup.
                if(!notLoadingAddress) {
                    addressEmpty = false;
                }
                if(addressEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        else {
                addressEmpty = false;
        }
        if((dirtyFlags & 0x4aL) != 0) {
                // Apartment and details fields show only when not loading and a location is
                // selected.
                detailsVisible = notLoadingAddress ? locationSelected : false;
        }

        if((dirtyFlags & 0x41L) != 0) {
                // A null address turns all three texts into "", so the fields are emptied instead
                // of keeping old text.
                comments = ((userAddressNotNull)?comments:"");
                address = ((userAddressNotNull)?address:"");
                address2 = ((userAddressNotNull)?address2:"");
        }
        else {
                address = null;
                comments = null;
                address2 = null;
        }

        if(((dirtyFlags & 0x5aL) == 0) || !notLoadingAddress) {
                setAsDefaultVisible = false;
        }
        if((dirtyFlags & 0x62L) != 0) {
                // My-location shows only when the map is neither being dragged nor has a selected
                // location; for example, dragging false and selected false gives true.
                myLocationVisible = !(isDragging ? true : locationSelected);
        }

        if(((dirtyFlags & 0x4000L) != 0) && ((dirtyFlags & 0x42L) != 0)) {
                    if(locationSelected) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
        }
        if((dirtyFlags & 0x4bL) != 0) {
                // shown once a location is selected but no street address was found for it
                couldntFindAddressVisible = addressEmpty ? locationSelected : false;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalDetails, comments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartment, address2);
            // The select button is enabled only when an address is bound.
            BindAdaptersKt.setEnabled(this.selectLocation, userAddressNotNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setAsDefault, userAddressMain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAndBuilding, address);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            BindAdaptersKt.setVisible(this.additionalDetailsHolder, detailsVisible);
            BindAdaptersKt.setVisible(this.apartmentHolder, detailsVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindAdaptersKt.setVisible(this.addressClickOverlay, notLocationSelected);
            this.mapHint.setText(mapHintText);
            this.selectLocation.setText(selectLocationText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            BindAdaptersKt.setVisible(this.couldntFindAddress, couldntFindAddressVisible);
        }
        // The icon and tint depend on no variable, so they are applied only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            BindAdaptersKt.setDrawableStartTint(this.couldntFindAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(couldntFindAddress.getContext(), R.drawable.ic_info), getColorFromResource(couldntFindAddress, R.color.textTertiary));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindAdaptersKt.setVisible(this.mapHint, notDragging);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindAdaptersKt.setVisible(this.myLocation, myLocationVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The progress bar and the street holder are shown in turn: exactly one of them is
            // visible for any loading value.
            BindAdaptersKt.setVisible(this.progress, isLoadingAddress);
            BindAdaptersKt.setVisible(this.streetAndBuildingHolder, notLoadingAddress);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ProgressButtonKt.setText(this.selectLocation, confirmingLocation);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            BindAdaptersKt.setVisible(this.setAsDefaultHolder, setAsDefaultVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAddress
        flag 1 (0x2L): locationSelected
        flag 2 (0x4L): confirmingLocation
        flag 3 (0x8L): isLoadingAddress
        flag 4 (0x10L): isActiveSession
        flag 5 (0x20L): isDragging
        flag 6 (0x40L): null
        flag 7 (0x80L): !isLoadingAddress == false (couldntFindAddress)
        flag 8 (0x100L): !isLoadingAddress == true (couldntFindAddress)
        flag 9 (0x200L): !isLoadingAddress == false (detail holders)
        flag 10 (0x400L): !isLoadingAddress == true (detail holders)
        flag 11 (0x800L): locationSelected == false
        flag 12 (0x1000L): locationSelected == true
        flag 13 (0x2000L): address is empty == false
        flag 14 (0x4000L): address is empty == true
        flag 15 (0x8000L): userAddress == null (comments)
        flag 16 (0x10000L): userAddress != null (comments)
        flag 17 (0x20000L): locationSelected == false
        flag 18 (0x40000L): locationSelected == true
        flag 19 (0x80000L): userAddress == null (address)
        flag 20 (0x100000L): userAddress != null (address)
        flag 21 (0x200000L): !isLoadingAddress == false (setAsDefaultHolder)
        flag 22 (0x400000L): !isLoadingAddress == true (setAsDefaultHolder)
        flag 23 (0x800000L): isDragging == false
        flag 24 (0x1000000L): isDragging == true
        flag 25 (0x2000000L): userAddress == null (address2)
        flag 26 (0x4000000L): userAddress != null (address2)
    flag mapping end*/
}
