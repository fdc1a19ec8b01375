/*
 * Keeps one OrderStatusContainer per order and combines their statuses into an ActiveOrders
 * summary. setOrders must be called first to build the containers. getActiveOrders then refreshes
 * each order inside a coroutine and drops errors. It picks the soonest non-rejected status as the
 * headline and lists all valid orders by delivery date. An empty container list, no successful
 * status or any exception ends in a null callback.
 */
package dk.galtenix.common.managers.order

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.domain.order.OrderStatusCalculator
import dk.galtenix.common.domain.order.Progress
import dk.galtenix.common.domain.order.Status
import dk.galtenix.common.model.order.ActiveOrder
import dk.galtenix.common.model.order.ActiveOrders
import dk.galtenix.common.model.order.FastestOrderStatus
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.repositories.OrderRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logger.Logger

class OrderStatusesContainer(
    private val orderRepository: OrderRepository,
    private val orderStatusCalculator: OrderStatusCalculator,
    private val stringsProvider: StringsProvider) {

    private val TAG = "OrderStatuses"

    private var containers = listOf<OrderStatusContainer>()

    fun setOrders(orders: List<Order>) {
        // Replaces all containers, so cached orders and courier coordinates from earlier
        // containers are discarded.
        containers = orders.map { OrderStatusContainer(it.ID, orderRepository, orderStatusCalculator) }
    }

    fun getActiveOrders(callback: (ActiveOrders?) -> Unit) {
        // With no orders, the callback fires at once on the caller's thread instead of inside a
        // coroutine.
        if (containers.isEmpty()) {
            callback(null)
            return
        }

        GlobalScope.launch(applicationDispatcher) {
            try {
                // The map runs getStatus sequentially, so each order waits for the previous
                // order's requests to finish.
                val statuses = containers.map { it.getStatus() }

                val validStatuses = statuses.filterIsInstance<OrderStatusValue.Data>()
                if (validStatuses.isEmpty()) {
                    Logger.e(TAG, "There is no orders with success status")
                    return@launch callback(null)
                }

                val fastest =  getFastestOrderStatus(validStatuses)
                val activeOrders = validStatuses
                    .sortedBy { it.order.deliveryDate.millis() }
                    .map { it.order.toActiveOrder(it.status) }

                callback(ActiveOrders(fastest, activeOrders))
            } catch (e: Exception) {
                Logger.e(TAG, "Failed to calculate order status", e)
                callback(null)
            }
        }
    }

    private fun getFastestOrderStatus(statuses: List<OrderStatusValue.Data>): FastestOrderStatus {
        // Example: minutesLeft 45 (rejected), 90 and 300 leaves 90 and 300 after filtering, so 90
        // is picked.
        val status = statuses
            .map { it.status }
            .filter { it.progress !is Progress.Rejected }
            .sortedBy { it.minutesLeft }
            .first()

        // Done wins regardless of minutes. Otherwise 90 gives TimeLeft(90, percentage), while a
        // lone 300 would give Scheduled.
        return when {
            status.progress is Progress.Done -> FastestOrderStatus.Done
            status.minutesLeft < 120 -> FastestOrderStatus.TimeLeft(status.minutesLeft, status.progressPercentage)
            else -> FastestOrderStatus.Scheduled
        }
    }

    private fun Order.toActiveOrder(status: Status): ActiveOrder {
        // The date is formatted as day/month/year with a 24-hour time.
        return ActiveOrder(ID, senderName, deliveryDate.toString("dd/MM/yyyy, HH:mm"), status)
    }
}
