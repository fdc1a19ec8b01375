/*
 * Holds a category record read from JSON with capitalized keys, mapped through SerialName.
 */
package dk.galtenix.common.model.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements crossplatform.io.Serializable; restaurantsCount comes from the Restaurants key.
 */
@Serializable
data class RestaurantCategory(
    @SerialName("ID") val id: Int,
    @SerialName("Name") val name: String,
    @SerialName("Image") val image: String,
    @SerialName("ImageHeader") val imageHeader: String,
    @SerialName("Restaurants") val restaurantsCount: Int
) : crossplatform.io.Serializable
