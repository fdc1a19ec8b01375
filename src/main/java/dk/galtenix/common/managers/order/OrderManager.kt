/*
 * Lets callers verify basket items, fetch order times, and validate or create orders through
 * success and failure callbacks instead of suspending. Each public method first builds a request
 * from domain objects. It then launches a GlobalScope coroutine on applicationDispatcher that
 * calls the repository. Success results go to the success callback and Error results go to the
 * failure callback. verifyOrderItems also writes the returned items back into the basket before
 * reporting. createOrder and validateOrder share getOrderRequest, so both send the same request
 * body for the same inputs.
 */
package dk.galtenix.common.managers.order

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.CreateOrder
import dk.galtenix.common.client.data.order.GetOrderTimes
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.checkout.CheckoutSelection
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.model.order.TakeoutInfo
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.repositories.OrderRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderManager(private val repository: OrderRepository) {

    fun verifyOrderItems(
        basket: Basket,
        success: (VerifyOrderItems.Response) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        // The request is built before the coroutine starts, so the basket is read on the caller's
        // thread. A missing restaurant sends id 0, while a missing address sends null coordinates.
        val take = VerifyOrderItems.Request(
                basket.takeoutInfo.restaurant?.id ?: 0,
                basket.takeoutInfo.address?.latitude,
                basket.takeoutInfo.address?.longitude,
                basket.takeoutInfo.deliveryDate,
                basket.getOrderItems().map {
                    VerifyOrderItems.CreateOrderItem(it.group, it.productID, it.productVersionID, it.quantity, it.comments, it.extraList)
                }
        )
        // The coroutine is not tied to any caller lifecycle, so callbacks may run after the caller
        // is gone. If the result is neither Success nor Error, neither callback runs.
        GlobalScope.launch(applicationDispatcher) {
            val responseResult = repository.verifyOrderItems(take)
            if (responseResult is ApiResult.Success) {
                // The basket's items are replaced with the server's list before success runs, so
                // the success handler already sees the updated basket.
                basket.setOrderItems(responseResult.value.orderItems)
                success(responseResult.value)
            } else if (responseResult is ApiResult.Error) {
                failure(responseResult.data)
            }
        }
    }

    fun createOrder(
        orderItems: List<OrderItem>,
        takeoutInfo: TakeoutInfo,
        checkoutSelection: CheckoutSelection,
        success: (Order) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        GlobalScope.launch(applicationDispatcher) {
            // takeoutInfo.address must be non-null, because getOrderRequest dereferences it with
            // !!. That failure happens inside the coroutine, not at the call site.
            val requestParams = getOrderRequest(orderItems, takeoutInfo, checkoutSelection)
            val responseResult = repository.createOrder(requestParams)
            if (responseResult is ApiResult.Success) {
                success(responseResult.value)
            } else if (responseResult is ApiResult.Error) {
                failure(responseResult.data)
            }
        }
    }

    fun validateOrder(
        orderItems: List<OrderItem>,
        takeoutInfo: TakeoutInfo,
        checkoutSelection: CheckoutSelection,
        success: (Order) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        GlobalScope.launch(applicationDispatcher) {
            val requestParams = getOrderRequest(orderItems, takeoutInfo, checkoutSelection)
            val responseResult = repository.validateOrder(requestParams)
            if (responseResult is ApiResult.Success) {
                success(responseResult.value)
            } else if (responseResult is ApiResult.Error) {
                failure(responseResult.data)
            }
        }
    }

    fun getOrderTimes(takeoutInfo: TakeoutInfo, success: (GetOrderTimes.Response) -> Unit, failure: (ApiError) -> Unit) {
        // restaurant must be non-null here. Unlike verifyOrderItems there is no fallback to 0, and
        // a null restaurant throws before anything is launched.
        val take = GetOrderTimes.Request(
            takeoutInfo.restaurant!!.id,
            takeoutInfo.address?.latitude,
            takeoutInfo.address?.longitude,
            takeoutInfo.takeoutType
        )
        GlobalScope.launch(applicationDispatcher) {
            val responseResult = repository.getOrderTimes(take)
            if (responseResult is ApiResult.Success) {
                success(responseResult.value)
            } else if (responseResult is ApiResult.Error) {
                failure(responseResult.data)
            }
        }
    }

    /**
     * This overload takes the restaurant id and address directly, for callers without a
     * TakeoutInfo. A null userAddress sends null latitude and longitude.
     */
    fun getOrderTimes(restaurantId: Int, userAddress: UserAddress?, takeoutType: TakeoutType, success: (GetOrderTimes.Response) -> Unit, failure: (ApiError) -> Unit) {
        val take = GetOrderTimes.Request(
            restaurantId,
            userAddress?.latitude,
            userAddress?.longitude,
            takeoutType
        )
        GlobalScope.launch(applicationDispatcher) {
            val responseResult = repository.getOrderTimes(take)
            if (responseResult is ApiResult.Success) {
                success(responseResult.value)
            } else if (responseResult is ApiResult.Error) {
                failure(responseResult.data)
            }
        }
    }

    /**
     * Several positions are fixed literals (false, "", 1, true) regardless of input. Only the
     * restaurant id has a fallback (0); the address id is required.
     */
    private fun getOrderRequest(orderItems: List<OrderItem>, takeoutInfo: TakeoutInfo, checkoutSelection: CheckoutSelection): CreateOrder.Request {
        return CreateOrder.Request(
                takeoutInfo.restaurant?.id ?: 0,
                takeoutInfo.takeoutType,
                false,
                "",
                checkoutSelection.paymentCategory.paymentType,
                "",
                false,
                takeoutInfo.forNow,
                takeoutInfo.deliveryDate,
                takeoutInfo.address!!.id,
                checkoutSelection.name,
                checkoutSelection.phone,
                checkoutSelection.additionalDetails,
                false,
                checkoutSelection.couponCode,
                checkoutSelection.companyCreditData.creditInitials,
                checkoutSelection.companyCreditData.creditCase,
                1,
                true,
                checkoutSelection.contaclessDelivery,
                orderItems.map {
                    // Each OrderItem is reduced to the same six fields verifyOrderItems sends, so
                    // the created order matches what was verified.
                    VerifyOrderItems.CreateOrderItem(it.group, it.productID, it.productVersionID, it.quantity, it.comments, it.extraList)
                }
        )
    }
}
