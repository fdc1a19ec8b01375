/*
 * Wraps order repository calls in callback-style functions for callers that cannot suspend. Each
 * public method builds a request, launches a coroutine in GlobalScope on applicationDispatcher and
 * awaits the repository. It then calls the success callback on ApiResult.Success or the failure
 * callback with the ApiError on ApiResult.Error. Methods return before the request completes, so
 * results arrive later on that dispatcher, and the class keeps no state between calls.
 */
package dk.galtenix.common.managers.order

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.GetOrder
import dk.galtenix.common.client.data.order.GetOrders
import dk.galtenix.common.client.data.order.UpdateOrderRating
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.domain.order.HistoryUiMapper
import dk.galtenix.common.model.order.HistoryOrder
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.repositories.OrderRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HistoryOrderManager(
    private val repository: OrderRepository,
    private val historyMapper: HistoryUiMapper
) {

    /**
     * Item loading defaults to on here but to off in getHistoryOrders, and the Order from the
     * repository reaches success without mapping.
     */
    fun getOrder(orderId: Int, loadOrderItems: Boolean = true, success: (Order) -> Unit, failure: (ApiError) -> Unit) {
        val request = GetOrder.Request(orderId, loadOrderItems)
        GlobalScope.launch(applicationDispatcher) {
            when (val result = repository.getOrder(request)) {
                is ApiResult.Success -> success(result.value)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    /**
     * Only this method passes the response through historyMapper, turning the returned orders into
     * HistoryOrder values before success is called.
     */
    fun getHistoryOrders(loadOrderItems: Boolean = false, success: (List<HistoryOrder>) -> Unit, failure: (ApiError) -> Unit) {
        val request = GetOrders.Request(favorites = false, orderItems = loadOrderItems)
        GlobalScope.launch(applicationDispatcher) {
            when (val result = repository.getOrders(request)) {
                is ApiResult.Success -> success(historyMapper.getHistoryListOrders(result.value.orders))
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    /**
     * A null ratingDelivery is forwarded as is, and success receives no data from the response.
     */
    fun rateOrder(orderId: Int, ratingFood: Int, ratingDelivery: Int?, comments: String, success: () -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            val request = UpdateOrderRating.Request(
                orderId = orderId,
                ratingFood = ratingFood,
                ratingDelivery = ratingDelivery,
                comments = comments
            )
            when (val result = repository.rateOrder(request)) {
                is ApiResult.Success -> success()
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getActiveOrders(success: (List<Order>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            // Unlike getHistoryOrders, this request sets futureOrders and activeOrders.
            val request = GetOrders.Request(favorites = false, orderItems = false, futureOrders = true, activeOrders = true)
            // These orders reach success unmapped, unlike the history list, so callers get plain
            // Order values.
            when (val result = repository.getOrders(request)) {
                is ApiResult.Success -> success(result.value.orders)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

}
