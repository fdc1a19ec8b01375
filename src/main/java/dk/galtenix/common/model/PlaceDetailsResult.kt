/*
 * Serializable place-details payload that pairs a geometry with address components, read from the
 * JSON key address_components.
 */
package dk.galtenix.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceDetailsResult(
    val geometry: Geometry,
    @SerialName("address_components")
    val addressComponents: List<AddressComponent>
)
