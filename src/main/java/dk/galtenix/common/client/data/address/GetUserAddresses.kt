/*
 * Pairs the call name GetUserAddresses with its serializable request, which needs DisplayableOnly
 * and may carry a RestaurantID, and with its response, which holds a list of addresses.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.user.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetUserAddresses : ApiData {

    @Serializable
    data class Request(
        @SerialName("RestaurantID")
        val restaurantId: Int? = null,
        @SerialName("DisplayableOnly")
        val displayableOnly: Boolean
    )

    @Serializable
    data class Response(
        @SerialName("UserAddresses")
        val addresses: List<UserAddress>
    )

    /**
     * The private setter keeps this name fixed outside the object.
     */
    override var function: String = "GetUserAddresses"
        private set

}
