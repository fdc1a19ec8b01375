/*
 * Outcome of one order status refresh: the calculated status with an optional courier location and
 * the order, or the API error.
 */
package dk.galtenix.common.managers.order

import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.domain.order.Status
import dk.galtenix.common.model.Location
import dk.galtenix.common.model.order.Order

sealed class OrderStatusValue {
    data class Data(val status: Status, val location: Location?, val order: Order) : OrderStatusValue()
    data class Error(val error: ApiError) : OrderStatusValue()
}
