/*
 * Supplies the ApiData function string "GetMenucard" and a serializable request that carries one
 * restaurant ID under the key "RestaurantID".
 */
package dk.galtenix.common.client.data.menu

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetMenuCard : ApiData {

    override val function: String = "GetMenucard"

    @Serializable
    data class Request(
        @SerialName("RestaurantID") val restaurantId: Int
    )

}
