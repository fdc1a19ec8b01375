/*
 * Names the GetOrder remote function and defines its serializable request: the order ID plus a
 * flag asking for the order's items.
 */
package dk.galtenix.common.client.data.order

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetOrder : ApiData {
    override val function = "GetOrder"

    @Serializable
    data class Request(
        @SerialName("ID") val id: Int,
        @SerialName("OrderItems") val orderItems: Boolean
    )
}
