package dk.galtenix.geolocation.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.address.GeolocationManager
import dk.galtenix.common.managers.address.UserAddressManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.GeocodeResult
import dk.galtenix.common.model.Prediction
import dk.galtenix.common.model.SearchResult
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.gps.GpsData
import dk.galtenix.gps.LocationResponse

import logger.Logger

/**
 * ViewModel that communicates the map [LatLng] position to the UI to show a
 * location marker and searches for the address based on the [LatLng] position.
 *
 * [getAddress] searching the address for a given position on the map
 * [getCurrentLocation] find the current position on the map
 * [setAddress] set address and location marker on the map, optionally moving the camera
 * [setSearchResult] used when the user is searching for a known address from the search result
 *
 */
class AddNewAddressVM constructor(
    private val context: Context,
    private val geolocationManager: GeolocationManager,
    private val addressManager: UserAddressManager,
    private val sessionManager: SessionManager,
    private val appConfig: AppConfig,
    val gpsData: GpsData
) : ViewModel(){
    private val TAG = AddNewAddressVM::class.java.simpleName
    private val _event = MutableEvent<AddAddressEvent>()
    val event: Event<AddAddressEvent>
        get() = _event

    // Latest address
    private val _location = MutableLiveData<MapLocation>()
    val location: LiveData<MapLocation>
        get() = _location

    // Error event
    private val _errorEvent = MutableEvent<String>()
    val errorEvent: Event<String>
        get() = _errorEvent

    // Show when deleting
    private val _deleteProgress = MutableLiveData<Boolean>()
    val deleteProgress: LiveData<Boolean>
        get() = _deleteProgress

    /**
     * Get address details for the given location [latLng]
     */
    fun getAddress(latLng: LatLng){
        // Loading replaces the last location until a result or error is posted.
        showLoading()
        geolocationManager.getLocationDetails(
            latLng.latitude,
            latLng.longitude,
            { result ->
                val userAddress = result?.toUserAddress() ?: run {
                    UserAddress(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude
                    )
                }
                setAddress(userAddress)
            },
            { error ->
                // Show marker even on error
                setAddress(
                    UserAddress(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude
                    )
                )
                // No results and not found are expected for empty spots, so only the marker is
                // shown.
                if(error.code != StatusCode.LocationNoResults && error.code != StatusCode.LocationNotFound){
                    showErrorMessage(error.errorMessage)
                }
            }
        )
    }

    /**
     * Fetch address details for the given [placeId] and move the camera to it
     */
    private fun getAddress(placeId: String){
        // The camera only moves for place lookups, because the user picked a search result rather
        // than tapping the map.
        showLoading()
        geolocationManager.getPlaceDetails(
            placeId,
            { result ->
                setAddress(result?.toUserAddress(), true)
            },
            { error ->
                setAddress(null)
                if(error.code != StatusCode.LocationNoResults && error.code != StatusCode.LocationNotFound){
                    showErrorMessage(error.errorMessage)
                }
            }
        )
    }

    /**
     * Set the given [result] as the latest map location and zoom
     * in on the map marker if [moveCamera] is set to true.
     */
    fun setAddress(result: UserAddress?, moveCamera: Boolean = false){
        result?.let {
            // postValue lets manager callbacks run on any thread; if several posts come before the
            // main thread runs, only the last is delivered.
            _location.postValue(MapLocation.Result(it, moveCamera))
        } ?: run {
            // Null clears the location, so observers must handle a null value.
            _location.postValue(null)
        }
    }

    private fun showLoading(){
        _location.postValue(MapLocation.Loading)
    }

    /**
     * Open location settings
     */
    fun openLocationSettings(){
        _event.postEvent(AddAddressEvent.OpenLocationSettings)
    }

    /**
     * Open address search
     */
    fun openAddressSearch(){
        _event.postEvent(AddAddressEvent.OpenAddressSearch)
    }

    private fun showErrorMessage(message: String){
        _event.postEvent(AddAddressEvent.ErrorMessage(message))
    }

    /**
     * Get the current [LatLng] location, or the configured
     * default coordinates if GPS is not possible to access
     */
    fun getCurrentLocation(callback: (LatLng)->Unit){
        gpsData.getCurrentLocation(true){response ->
            val latLng = if(response is LocationResponse.Location){
                response.latLng
            }
            else{
                Logger.e(TAG, "Location not available")
                // Any response other than a Location falls back to the configured default
                // coordinates, so the callback is always invoked.
                LatLng(appConfig.coordinates.latitude, appConfig.coordinates.longitude)
            }
            callback(latLng)
        }
    }

    /**
     * Set the given [searchResult] as the current location.
     * If it is a prediction, it will use the place id to fetch
     * address details, otherwise it will set the result as the
     * location on the map.
     */
    fun setSearchResult(searchResult: SearchResult){
        // Search result types other than GeocodeResult and Prediction are ignored.
        if(searchResult is GeocodeResult){
            setAddress(searchResult.toUserAddress(), true)
        }
        else if(searchResult is Prediction){
            getAddress(searchResult.placeId)
        }
    }

    /**
     * Create new address
     */
    fun createAddress(userAddress: UserAddress) {
        if(sessionManager.hasActiveSession()) {
            // Save failures go to errorEvent, while lookup failures go to event as ErrorMessage.
            addressManager.createAddress(userAddress,
                { address ->
                    _event.postEvent(AddAddressEvent.AddressCreated(address))
                },
                { error ->
                    _errorEvent.postEvent(error.errorMessage)
                }
            )
        }
        else{
            // Without a session nothing is stored, and the given address is returned as is.
            _event.postEvent(AddAddressEvent.AddressCreated(userAddress))
        }
    }

    /**
     * Update address
     */
    fun updateAddress(userAddress: UserAddress) {
        if(sessionManager.hasActiveSession()) {
            addressManager.updateAddress(userAddress,
                { address ->
                    _event.postEvent(AddAddressEvent.AddressCreated(address))
                },
                { error ->
                    _errorEvent.postEvent(error.errorMessage)
                }
            )
        }
        else{
            _event.postEvent(AddAddressEvent.AddressCreated(userAddress))
        }
    }

    /**
     * Delete user address
     */
    fun deleteAddress(userAddressId: Int) {
        _deleteProgress.postValue(true)
        addressManager.deleteUserAddress(userAddressId,
            {
                // The event is posted before progress ends, on both the success and the error
                // path.
                _event.postEvent(AddAddressEvent.AddressDeleted)
                _deleteProgress.postValue(false)
            },
            { error ->
                _errorEvent.postEvent(error.errorMessage)
                _deleteProgress.postValue(false)
            }
        )
    }

    /**
     * Return true if there is an active session
     */
    fun isActiveSession() : Boolean{
        return sessionManager.hasActiveSession()
    }
}
