/*
 * Describes the RemoveFavoriteRestaurant call: its Request carries one Int under the key ID, and
 * no Response type is declared.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object RemoveFavoriteRestaurant : ApiData {
    override val function: String = "RemoveFavoriteRestaurant"

    @Serializable
    data class Request(
        @SerialName("ID")
        val id: Int
    )
}
