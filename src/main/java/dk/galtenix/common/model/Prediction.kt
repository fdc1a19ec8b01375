/*
 * Maps a JSON place prediction onto SearchResult: placeId and address come from top-level keys,
 * display texts from the nested structured_formatting object.
 */
package dk.galtenix.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Prediction(
        @SerialName("place_id") override val placeId: String,
        @SerialName("description") override val address: String,
        @SerialName("structured_formatting") private val formatted: StructuredFormatting
) : SearchResult {
    override val mainText: String
        get() = formatted.mainText
    override val secondaryText: String
        get() = formatted.secondaryText
    /**
     * No serialized field holds geocode data, so this is always null.
     */
    override val geocodeResult: GeocodeResult?
        get() = null
}
