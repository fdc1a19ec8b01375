/*
 * A search target is either an area id or a latitude/longitude pair; sealed, so a when needs only
 * these two branches.
 */
package dk.galtenix.common.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
sealed class SearchLocation : crossplatform.io.Serializable {
    data class Area(
        val areaId: Int
    ) : SearchLocation(), crossplatform.io.Serializable

    data class Coordinates(
        val latitude: Double,
        val longitude: Double
    ) : SearchLocation(), crossplatform.io.Serializable
}
