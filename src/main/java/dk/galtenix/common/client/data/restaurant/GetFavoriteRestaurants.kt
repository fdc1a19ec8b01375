/*
 * Describes one API call by its function name and the serializable shapes of its request and
 * response: a Boolean flag sent, a list of restaurants returned.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
object GetFavoriteRestaurants : ApiData {

    @Serializable
    data class Request(
        @SerialName("IDList")
        public val idList: Boolean
    )

    @Serializable
    data class Response(
        @SerialName("Items")
        public val items: List<Restaurant>
    )

    override val function: String = "GetFavoriteRestaurants"
}
