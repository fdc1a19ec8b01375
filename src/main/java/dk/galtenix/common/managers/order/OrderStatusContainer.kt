/*
 * Fetches one order's current state through the repository and turns it into an OrderStatusValue.
 * getStatus loads the order, then the courier location only for trackable orders, and passes both
 * to the calculator. getStatusAsync runs the same path in a coroutine and hands the result to a
 * callback.
 */
package dk.galtenix.common.managers.order

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.GetOrder
import dk.galtenix.common.client.data.order.GetOrderLocation
import dk.galtenix.common.domain.order.OrderStatusCalculator
import dk.galtenix.common.model.Location
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.isTrackingPossible
import dk.galtenix.common.repositories.OrderRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logger.Logger

class OrderStatusContainer(
    orderId: Int,
    private val orderRepository: OrderRepository,
    private val orderStatusCalculator: OrderStatusCalculator) {

    private val TAG = "OrderStatusContainer"

    var order: Order? = null
        private set

    /**
     * Both requests are built once from the constructor's id and reused on every refresh.
     */
    private val getOrderRequest = GetOrder.Request(orderId, false)
    private val getLocationRequest = GetOrderLocation.Request(orderId)

    /**
     * Kept across calls, so if a later location request fails, the last known coordinates are
     * still passed to the calculator and returned.
     */
    private var courierCoordinates: Location? = null

    suspend fun getStatus(): OrderStatusValue {
        val orderResult = orderRepository.getOrder(getOrderRequest)
        return when (orderResult) {
            is ApiResult.Error -> OrderStatusValue.Error(orderResult.data)
            is ApiResult.Success -> {
                // Holds the latest successful fetch; an error result leaves the previous value
                // unchanged.
                order = orderResult.value

                // Courier location is only fetched when the order can be tracked
                if (orderResult.value.isTrackingPossible) {
                    val locationResult = orderRepository.getOrderLocation(getLocationRequest)
                    if (locationResult is ApiResult.Success) {
                        courierCoordinates = locationResult.value.location
                    } else if (locationResult is ApiResult.Error) {
                        Logger.e(TAG, "Failed to retrieve courier location")
                    }
                }

                // Coordinates may be null when the order is not trackable or no location has ever
                // been fetched.
                val status = orderStatusCalculator.getStatus(orderResult.value, courierCoordinates)
                OrderStatusValue.Data(status, courierCoordinates, orderResult.value)
            }
        }
    }

    /**
     * The coroutine lives in GlobalScope, so it is not cancelled with any caller; the callback
     * runs on applicationDispatcher after getStatus returns.
     */
    fun getStatusAsync(callback: (OrderStatusValue) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            callback(getStatus())
        }
    }
}
