/*
 * Declares suspending geolocation lookups: geocoding, place autocompletion and place details. Each
 * takes the matching Request type and returns its Response wrapped in ApiResult, so callers handle
 * success and error the same way for all three.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.address.GetLocationGeocode
import dk.galtenix.common.client.data.address.GetLocationPlaceAutocomplete
import dk.galtenix.common.client.data.address.GetLocationPlaceDetails

interface GeolocationRepository {

    suspend fun getLocationGeocode(data: GetLocationGeocode.Request): ApiResult<GetLocationGeocode.Response>

    suspend fun getLocationPlaceAutocomplete(data: GetLocationPlaceAutocomplete.Request): ApiResult<GetLocationPlaceAutocomplete.Response>

    suspend fun getLocationPlaceDetails(data: GetLocationPlaceDetails.Request): ApiResult<GetLocationPlaceDetails.Response>

}
