/*
 * Declares the serializable request and response shapes for one API call, which is tied to the
 * call's function name through the ApiData object.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.GeocodeResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API call that geocodes an address, place id or coordinates into [GeocodeResult]s.
 */
object GetLocationGeocode : ApiData {
    override val function = "GetLocationGeocode"

    /**
     * Each lookup field defaults to null, so a caller sets only the inputs it has, while country
     * and language have no default and must always be given.
     */
    @Serializable
    data class Request(
        @SerialName("Address") val address: String? = null,
        @SerialName("PlaceID") val placeId: String? = null,
        @SerialName("Latitude") val latitude: Double? = null,
        @SerialName("Longitude") val longitude: Double? = null,
        @SerialName("StreetAddress") val streetAddress: Boolean = true,
        @SerialName("Country") val country: String,
        @SerialName("Language") val language: String
    )

    /**
     * With no SerialName on these properties, the JSON keys must be exactly "status" and
     * "results".
     */
    @Serializable
    data class Response(
        val status: String,
        val results: List<GeocodeResult>
    )
}
