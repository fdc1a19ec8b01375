/*
 * Pairs a past order's display fields with its full Order.
 */
package dk.galtenix.common.model.order

data class HistoryOrder(
    val orderId: Int,
    val restaurantName: String,
    val dateTime: String,
    val price: String,
    val status: HistoryStatus,
    val order: Order
)
