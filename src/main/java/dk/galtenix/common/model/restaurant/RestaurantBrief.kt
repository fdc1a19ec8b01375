/*
 * Holds one restaurant's summary, which kotlinx.serialization maps to and from the capitalized
 * JSON keys named in each SerialName, plus a display string for delivery times.
 */
package dk.galtenix.common.model.restaurant

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * No parameter has a default, so decoding fails when any of these keys is missing from the input.
 */
@Serializable
data class RestaurantBrief(
        @SerialName("ID") val ID: Int,
        @SerialName("Name") val name: String,
        @SerialName("Description") val descriptionText: String,
        @SerialName("Image") val image: String,
        @SerialName("ImageGrid") val imageGrid: String,
        @SerialName("ImageHeader") val imageHeader: String,
        @SerialName("RatingValue") val ratingValue: Double,
        @SerialName("Favorite") val favorite: Boolean,
        @SerialName("Latitude") val latitude: Double,
        @SerialName("Longitude") val longitude: Double,
        @SerialName("CategoryNames") val categoryNames: String,
        @SerialName("DeliveryFee") val deliveryFee: Double,
        @SerialName("DeliveryTimes") val deliveryTimes: String,
        @SerialName("Distance") val distance: Double,
        @SerialName("PreparationTime") val preparationTime: Int,
        @SerialName("DeliveryTime") val deliveryTime: Int,
        @SerialName("DeliveryTimeAdjusted") val deliveryTimeAdjusted: Int
) : crossplatform.io.Serializable {

    /**
     * Has no backing field, so it is not serialized; "20-30" becomes "20-30 min", while an empty
     * value stays empty rather than " min".
     */
    val deliveryTimesFormatted: String
        get() = if (deliveryTimes.isNotEmpty()) "$deliveryTimes min" else ""

}
