/*
 * Turns typed address input into display results and keeps a geocoded current-location entry for
 * when nothing matches. On creation it gets a GPS fix, reverse-geocodes it and stores it in
 * currentLocation. It posts that entry to results only if nothing is shown yet. search feeds
 * autocomplete predictions through handleSearchResult, and other failures go to the error event.
 * Every result is posted with postValue, so callbacks may arrive on any thread.
 */
package dk.galtenix.geolocation.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.managers.address.GeolocationManager
import dk.galtenix.common.model.GeocodeResult
import dk.galtenix.common.model.Prediction
import dk.galtenix.common.model.SearchResult
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.gps.GpsData
import dk.galtenix.gps.LocationResponse

import logger.Logger

class AddressSearchVM(
    private val context: Context,
    private val geolocationManager: GeolocationManager,
    private val gpsData: GpsData
) : ViewModel() {

    private val TAG = AddressSearchVM::class.java.simpleName

    private var currentLocation: GeocodeResult? = null

    init {
        loadCurrentLocation()
    }

    private val _results = MutableLiveData<List<SearchResult>>()
    val results: LiveData<List<SearchResult>> = _results

    private val _error = MutableEvent<String>()
    val error: Event<String> = _error

    fun search(input: String) {
        // Invalid-request and no-results statuses count as an empty match list, so the user sees
        // the current location rather than an error.
        geolocationManager.getLocationAutocomplete(input, ::handleSearchResult, {
            when (it.code) {
                StatusCode.LocationInvalidRequest, StatusCode.LocationNoResults -> handleSearchResult(emptyList())
                else -> _error.postEvent(it.errorMessage)
            }
        })
    }

    private fun handleSearchResult(matches: List<Prediction>) {
        val list = mutableListOf<SearchResult>()
        list.addAll(matches)

        // The current location is used only when there are zero predictions; with zero matches and
        // a resolved location, the result is a one-item list.
        if (matches.isEmpty() && currentLocation != null) {
            list.add(0, currentLocation!!)
        }

        _results.postValue(list)
    }

    private fun loadCurrentLocation() {
        gpsData.getCurrentLocation(true) {
            if (it is LocationResponse.Location) {
                getAddress(it.latLng)
            } else {
                Logger.d(TAG, "Location not available.")
            }
        }
    }

    private fun addCurrentLocation(result: GeocodeResult) {
        currentLocation = result
        // With no value yet a new list is used; the location is posted only onto an empty list, so
        // it never replaces predictions already shown.
        val list = results.value as? MutableList ?: mutableListOf()
        if (list.isEmpty()) {
            list.add(0, result)
            _results.postValue(list)
        }
    }

    private fun getAddress(latLng: LatLng) {
        geolocationManager.getLocationDetails(latLng.latitude, latLng.longitude, {
            if (it != null) {
                addCurrentLocation(it)
            }
        }, {
            Logger.d(TAG, "Failed to resolve current location")
        })
    }
}
