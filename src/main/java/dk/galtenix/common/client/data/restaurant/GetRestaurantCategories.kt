/*
 * Describes the GetRestaurantCategories API call. It gives the function name reported through
 * ApiData, a request whose fields carry the server's capitalized names, and a response wrapping a
 * list of RestaurantCategory.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.RestaurantCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetRestaurantCategories : ApiData {
    override val function: String = "GetRestaurantCategories"

    /**
     * Either an area or a point is given; the one left null is not sent.
     */
    @Serializable
    data class Request(
        @SerialName("Popular")
        val popular: Boolean,
        @SerialName("AreaID")
        val areaId: Int? = null,
        @SerialName("Latitude")
        val latitude: Double? = null,
        @SerialName("Longitude")
        val longitude: Double? = null
    )

    /**
     * The list has no default, so a reply without RestaurantCategories fails to decode instead of
     * yielding an empty list.
     */
    @Serializable
    data class Response(
        @SerialName("RestaurantCategories")
        val categories: List<RestaurantCategory>
    )
}
