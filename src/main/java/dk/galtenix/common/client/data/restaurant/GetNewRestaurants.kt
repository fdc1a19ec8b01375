/*
 * Describes one API call by its function name and the serializable shapes of its request and
 * response, sending an integer Limit and receiving restaurants under the Restaurants key.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
object GetNewRestaurants : ApiData {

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

    /**
     * Function name that this object supplies to satisfy ApiData.
     */
    override val function: String = "GetNewRestaurants"
}
