package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reply's data is a Restaurant itself, so there is no Response class here.
 */
object GetRestaurant : ApiData {
    override val function: String = "GetRestaurant"

    @Serializable
    data class Request(
        @SerialName("RestaurantID")
        val restaurantId: Int,
        @SerialName("Latitude")
        val latitude: Double? = null,
        @SerialName("Longitude")
        val longitude: Double? = null
    )
}
