/*
 * Declares the suspending order operations that callers use. Each one takes a request type from
 * the order client data package and returns an ApiResult, which holds either a success value or an
 * error. Creating, validating, reading and rating orders all follow this one shape, so callers
 * handle success and failure the same way for every call.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.CreateOrder
import dk.galtenix.common.client.data.order.GetOrder
import dk.galtenix.common.client.data.order.GetOrderLocation
import dk.galtenix.common.client.data.order.GetOrderTimes
import dk.galtenix.common.client.data.order.GetOrders
import dk.galtenix.common.client.data.order.UpdateOrderRating
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.model.order.Order

interface OrderRepository {
    suspend fun createOrder(data: CreateOrder.Request): ApiResult<Order>
    /**
     * Uses the same request and result types as createOrder, so one built CreateOrder.Request can
     * be passed to both.
     */
    suspend fun validateOrder(data: CreateOrder.Request): ApiResult<Order>
    suspend fun getOrder(data: GetOrder.Request): ApiResult<Order>
    suspend fun getOrders(data: GetOrders.Request): ApiResult<GetOrders.Response>
    suspend fun getOrderLocation(data: GetOrderLocation.Request): ApiResult<GetOrderLocation.Response>
    suspend fun getOrderTimes(data: GetOrderTimes.Request): ApiResult<GetOrderTimes.Response>
    /**
     * On success this carries only a Boolean, not an updated Order.
     */
    suspend fun rateOrder(data: UpdateOrderRating.Request): ApiResult<Boolean>
    suspend fun verifyOrderItems(data: VerifyOrderItems.Request): ApiResult<VerifyOrderItems.Response>
}
