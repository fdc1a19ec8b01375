/*
 * Pairs the GetLocationPlaceDetails function name with serializable request and response shapes.
 * Request fields go out under capitalized wire keys, while response fields keep their property
 * names as keys.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.PlaceDetailsResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetLocationPlaceDetails : ApiData {
    override val function = "GetLocationPlaceDetails"

    /**
     * Only placeId has a default and may be left out; country and language must always be
     * supplied.
     */
    @Serializable
    data class Request(
        @SerialName("PlaceID")
        val placeId: String? = null,
        @SerialName("Country")
        val country: String,
        @SerialName("Language")
        val language: String
    )

    @Serializable
    data class Response(
        val status: String,
        val result: PlaceDetailsResult
    )
}
