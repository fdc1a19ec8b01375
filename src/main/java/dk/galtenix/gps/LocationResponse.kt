/*
 * Outcomes of a location request: no permission, GPS off, or coordinates.
 */
package dk.galtenix.gps

import com.google.android.gms.maps.model.LatLng

sealed class LocationResponse {
    object NoPermissions : LocationResponse()
    object GpsOff : LocationResponse()
    data class Location(val latLng: LatLng) : LocationResponse()
}
