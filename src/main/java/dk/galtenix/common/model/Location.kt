/*
 * Serializable latitude/longitude point that gives the great-circle distance in metres to another
 * point on a spherical Earth.
 */
package dk.galtenix.common.model

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val lat: Double,
    val lng: Double
) {
    // Haversine great-circle distance in metres
    fun distanceTo(location: Location): Double {
        val dLat = (location.lat - lat).toRadians
        val dLng = (location.lng - lng).toRadians
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(lat.toRadians) * cos(location.lat.toRadians) *
                sin(dLng / 2) * sin(dLng / 2)
        // c is the central angle between the points in radians.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        // 6371 km Earth radius times c, scaled to metres; squaring then taking sqrt keeps the
        // result non-negative.
        return sqrt((6371 * c * 1000).pow(2))
    }
}
