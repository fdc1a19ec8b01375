/*
 * Pairs the remote function name with a serializable request carrying a limit and a response
 * carrying a list of restaurants.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetPopularRestaurants : ApiData {
    override val function = "GetPopularRestaurants"

    /**
     * Fields are serialized under capitalized serial names instead of their property names.
     */
    @Serializable
    data class Request(
        @SerialName("Limit")
        val limit: Int
    )

    @Serializable
    data class Response(
        @SerialName("Restaurants")
        val restaurants: List<Restaurant>
    )
}
