/*
 * Defines the wire shapes for the "GetAreaToday" call as kotlinx.serialization classes: a Request
 * carrying an area ID and coordinates, and a Response carrying the area, its categories and
 * several restaurant lists.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.Area
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetAreaToday : ApiData {
    /**
     * Function name this call exposes through ApiData, spelled the same as the object.
     */
    override val function = "GetAreaToday"

    /**
     * Every field defaults to zero, so a caller can construct this with only the values it has.
     */
    @Serializable
    data class Request(
        @SerialName("AreaID")
        val areaId: Int = 0,
        @SerialName("Latitude")
        val latitude: Double = 0.0,
        @SerialName("Longitude")
        val longitude: Double = 0.0
    )

    /**
     * No field has a default, so decoding throws if the payload omits any of these keys.
     */
    @Serializable
    data class Response(
        @SerialName("Image")
        val image: String,
        @SerialName("Area")
        val area: Area,
        @SerialName("Categories")
        val categories: List<RestaurantCategory>,
        @SerialName("NewRestaurants")
        val newRestaurants: List<RestaurantBrief>,
        @SerialName("PopularRestaurants")
        val popularRestaurants: List<RestaurantBrief>,
        @SerialName("TopRatedRestaurants")
        val topRatedRestaurants: List<RestaurantBrief>,
        @SerialName("FavoriteRestaurants")
        val favoriteRestaurants: List<RestaurantBrief>,
        @SerialName("LatestUsedRestaurants")
        val latestUsedRestaurants: List<RestaurantBrief>
    )
}
