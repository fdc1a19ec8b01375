/*
 * Pairs the remote function name with a serializable request carrying a limit and a response
 * carrying a list of restaurant categories.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.RestaurantCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetPopularRestaurantCategories : ApiData {
    override val function = "GetPopularRestaurantCategories"

    @Serializable
    data class Request(
        @SerialName("Limit")
        val limit: Int
    )

    /**
     * Categories are read from the key "RestaurantCategories" and exposed under the shorter
     * property name.
     */
    @Serializable
    data class Response(
        @SerialName("RestaurantCategories")
        val categories: List<RestaurantCategory>
    )
}
