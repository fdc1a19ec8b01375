/*
 * Defines the request and response bodies for the "GetOrders" API function, serialized under the
 * capitalized field names set by SerialName. Request carries the search filters and Response wraps
 * the returned orders.
 */
package dk.galtenix.common.client.data.order

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.order.Order
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetOrders : ApiData {
    override val function: String = "GetOrders"

    /**
     * Only Favorites has no default, so every caller must set it explicitly.
     */
    @Serializable
    data class Request(
        @SerialName("SearchText") val searchText: String? = null,
        @SerialName("RestaurantID") val restaurantId: Int? = null,
        @SerialName("Limit") val limit: Int? = null,
        @SerialName("Favorites") val favorites: Boolean,
        @SerialName("OrderItems") val orderItems: Boolean = false,
        @SerialName("ActiveOrders") val activeOrders: Boolean = false,
        @SerialName("FutureOrders") val futureOrders: Boolean = false
    )

    /**
     * Decoding fails if the "Orders" key is absent, since the list has no default.
     */
    @Serializable
    data class Response(
        @SerialName("Orders") val orders: List<Order>
    )
}
