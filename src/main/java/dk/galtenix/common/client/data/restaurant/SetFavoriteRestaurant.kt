/*
 * Defines the SetFavoriteRestaurant API call by its function name and a request body that
 * serializes one integer id under the JSON key "ID".
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SetFavoriteRestaurant : ApiData {

    override val function: String = "SetFavoriteRestaurant"

    @Serializable data class Request(
        @SerialName("ID")
        val id: Int
    )

}
