/*
 * Lists the order statuses, each with a fixed integer code that OrderStatusSerializer writes
 * instead of the name.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

@Serializable(with = OrderStatusSerializer::class)
enum class OrderStatus(override val code: Int) : SerialEnum {
    None(0),
    Pending(1),
    Paid(2),
    Confirmed(3),
    ChangeRequested(4),
    DeleteRequested(5),
    Cancelled(6)
}
