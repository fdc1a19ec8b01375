/*
 * Runs three location lookups against GeolocationRepository: place autocomplete from typed text,
 * place details from a place id, and reverse geocoding from coordinates. Each method builds a
 * request stamped with the country code and language from AppConfig, so every lookup is scoped to
 * the configured region and locale. It then launches a coroutine in GlobalScope on
 * applicationDispatcher and awaits the repository call. An ApiResult.Success goes to the caller's
 * success callback and an ApiResult.Error to failure, exactly once per call. Each method returns
 * the Job from launch, which is the caller's only handle for cancelling a pending lookup.
 */
package dk.galtenix.common.managers.address

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.address.GetLocationGeocode
import dk.galtenix.common.client.data.address.GetLocationPlaceAutocomplete
import dk.galtenix.common.client.data.address.GetLocationPlaceDetails
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.GeocodeResult
import dk.galtenix.common.model.GooglePlaceTypes
import dk.galtenix.common.model.Prediction
import dk.galtenix.common.repositories.GeolocationRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GeolocationManager(
    private val repository: GeolocationRepository,
    private val config: AppConfig
) {
    fun getLocationAutocomplete(
        input: String,
        success: (List<Prediction>) -> Unit,
        failure: (ApiError) -> Unit
    ) = GlobalScope.launch(applicationDispatcher) {
        // placeType is fixed to GooglePlaceTypes.Auto, so callers cannot narrow the kind of place
        // returned.
        val request = GetLocationPlaceAutocomplete.Request(
            input = input,
            country = config.countryCode,
            language = config.language,
            placeType = GooglePlaceTypes.Auto
        )

        when(val response = repository.getLocationPlaceAutocomplete(request)) {
            is ApiResult.Success -> success(response.value.predictions)
            is ApiResult.Error -> failure(response.data)
        }
    }

    fun getPlaceDetails(
        placeId: String,
        success: (GeocodeResult) -> Unit,
        failure: (ApiError) -> Unit
    ) = GlobalScope.launch(applicationDispatcher) {
        val request = GetLocationPlaceDetails.Request(
            placeId = placeId,
            country = config.countryCode,
            language = config.language
        )

        // The GeocodeResult takes placeId from the argument rather than from the response, so it
        // always carries the id the caller asked about, joined with the response's geometry and
        // address components.
        when(val response = repository.getLocationPlaceDetails(request)) {
            is ApiResult.Success -> success(GeocodeResult(
                placeId = placeId,
                geometry = response.value.result.geometry,
                addressComponents = response.value.result.addressComponents
            ))
            is ApiResult.Error -> failure(response.data)
        }
    }

    fun getLocationDetails(
        latitude: Double,
        longitude: Double,
        success: (GeocodeResult?) -> Unit,
        failure: (ApiError) -> Unit
    ) = GlobalScope.launch(applicationDispatcher) {
        val request = GetLocationGeocode.Request(
            latitude = latitude,
            longitude = longitude,
            country = config.countryCode,
            language = config.language
        )

        // Only the first geocode result is passed on, and null when the result list is empty,
        // which is why success takes a nullable GeocodeResult.
        when(val response = repository.getLocationGeocode(request)) {
            is ApiResult.Success -> success(response.value.results.firstOrNull())
            is ApiResult.Error -> failure(response.data)
        }
    }
}
