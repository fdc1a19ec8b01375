/*
 * Describes the response to validating an order: one Order object under the JSON key Order, paired
 * with the function name supplied through ApiData.
 */
package dk.galtenix.common.client.data.order

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.order.Order
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object ValidateOrder : ApiData {
    override val function: String = "ValidateOrder"

    @Serializable
    data class Response(
        @SerialName("Order") val order: Order
    )
}
