/*
 * Backs a screen of saved addresses plus a current-location option, and sends one-shot
 * AddressEvents for navigation and messages. On creation it loads saved addresses when a session
 * is active, posting Loading and then Data. getLocation must run before openCurrentLocation can
 * act. It checks Play services, asks GpsData for a fix and reverse-geocodes it into a
 * CurrentLocation state. openCurrentLocation then returns the Found address, or opens location
 * settings when Disabled.
 */
package dk.galtenix.geolocation.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng

import dk.galtenix.common.managers.address.GeolocationManager
import dk.galtenix.common.managers.address.UserAddressManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.gps.GpsData
import dk.galtenix.gps.LocationResponse

class MyAddressesVM(
    private val context: Context,
    private val gpsData: GpsData,
    private val geolocationManager: GeolocationManager,
    private val addressManager: UserAddressManager,
    private val sessionManager: SessionManager,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _event = MutableEvent<AddressEvent>()
    val event: Event<AddressEvent> = _event

    private val _currentLocation = MutableLiveData<CurrentLocation>()
    val currentLocation: LiveData<CurrentLocation> = _currentLocation

    private val _userAddresses = MutableLiveData<UserAddressesState>()
    val userAddresses: LiveData<UserAddressesState> = _userAddresses

    init {
        loadUserAddresses()
    }

    fun returnAddress(address: UserAddress) {
        _event.postEvent(AddressEvent.ReturnAddress(address))
    }

    fun editAddress(address: UserAddress) {
        _event.postEvent(AddressEvent.EditAddress(address))
    }

    fun addNewAddress() {
        _event.postEvent(AddressEvent.AddNewAddress)
    }

    fun openCurrentLocation() {
        // Waiting, NotFound and a null value, as before getLocation runs, post no event, so a tap
        // then does nothing.
        when (val currentAddress = currentLocation.value) {
            is CurrentLocation.Found -> {
                returnAddress(currentAddress.result.toUserAddress())
            }
            is CurrentLocation.Disabled -> {
                _event.postEvent(AddressEvent.OpenLocationSettings)
            }
        }
    }

    fun getLocation() {
        // Without Play services no GPS request is made, and the state goes straight to NotFound.
        val isPlayServices = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        if (isPlayServices) {
            _currentLocation.postValue(CurrentLocation.Waiting)
            gpsData.getCurrentLocation {
                if (it is LocationResponse.Location) {
                    getAddressFromCoordinates(it.latLng)
                } else if (it is LocationResponse.NoPermissions || it == LocationResponse.GpsOff) {
                    _currentLocation.postValue(CurrentLocation.Disabled)
                }
            }
        } else {
            _currentLocation.postValue(CurrentLocation.NotFound)
        }
    }

    private fun getAddressFromCoordinates(latLng: LatLng) {
        // A null geocode and a failed request both end as NotFound, so the state leaves Waiting
        // once a fix has been looked up.
        geolocationManager.getLocationDetails(latLng.latitude, latLng.longitude, {
            if (it != null) {
                _currentLocation.postValue(CurrentLocation.Found(it))
            } else {
                _currentLocation.postValue(CurrentLocation.NotFound)
            }
        }, {
            _currentLocation.postValue(CurrentLocation.NotFound)
        })
    }

    fun loadUserAddresses() {
        // Without an active session nothing is posted, so userAddresses keeps its earlier value or
        // stays unset.
        val sessionHandled = sessionManager.hasActiveSession()

        if (sessionHandled) {
            _userAddresses.postValue(UserAddressesState.Loading)
            addressManager.getUserAddresses({
                _userAddresses.postValue(UserAddressesState.Data(it))
            }, {
                // On failure an empty Data replaces Loading so the list stops loading, and the
                // error code is turned into a message event.
                _userAddresses.postValue(UserAddressesState.Data(listOf()))
                showMessage(errorHandler.getErrorMessage(it.code))
            })
        }
    }

    /**
     * message is a string resource id, resolved through the stored context before posting.
     */
    private fun showMessage(message: Int) {
        _event.postEvent(AddressEvent.Message(context.getString(message)))
    }
}
