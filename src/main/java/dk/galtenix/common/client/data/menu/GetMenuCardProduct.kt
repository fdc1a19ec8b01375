/*
 * Supplies the ApiData function string "GetMenucardProduct" and a request that names one product
 * within one restaurant, both given as integer IDs.
 */
package dk.galtenix.common.client.data.menu

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetMenuCardProduct : ApiData {

    override val function: String = "GetMenucardProduct"

    @Serializable
    data class Request(
        @SerialName("RestaurantID") val restaurantId: Int,
        @SerialName("ProductID") val productId: Int
    )

}
