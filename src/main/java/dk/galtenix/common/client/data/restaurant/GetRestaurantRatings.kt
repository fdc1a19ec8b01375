/*
 * Describes the GetRestaurantRatings call: a Request naming a restaurant and whether ratings with
 * comments are wanted, and a Response carrying that restaurant's rating list.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.RestaurantRating
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetRestaurantRatings: ApiData {
    override val function: String = "GetRestaurantRatings"

    @Serializable
    data class Request(
        @SerialName("RestaurantID")
        val restaurantId: Int,
        @SerialName("RatingsWithComments")
        val ratingsWithComments: Boolean
    )


    /**
     * SerialName keeps the encoded key RestaurantRatings even if the Kotlin property is renamed.
     */
    @Serializable
    data class Response(
        @SerialName("RestaurantRatings")
        val restaurantRatings: List<RestaurantRating>
    )
}
