/*
 * Keeps an in-memory shopping basket bound to one restaurant at a time, with order items in a
 * mutable list and takeout details in takeoutInfo. Adding an item first checks that the basket
 * does not already hold items from another restaurant. Reorder fetches the order's restaurant
 * asynchronously, then replaces the basket contents and reports through the success or failure
 * callback.
 */
package dk.galtenix.common.domain.basket

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.restaurant.GetRestaurant
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.model.order.TakeoutInfo
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.repositories.RestaurantRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Basket(private val restaurantRepository: RestaurantRepository) {

    /**
     * getOrderItems returns this same list typed as read-only, so callers see later changes to it.
     */
    private val orderItems: MutableList<OrderItem> = mutableListOf()
    var takeoutInfo: TakeoutInfo = TakeoutInfo()

    fun addOrderItem(restaurant: Restaurant, orderItem: OrderItem): BasketAddStatus {
        // On success the stored restaurant is overwritten, so an empty basket switches to
        // whichever restaurant adds next.
        return if (!isBasketExistsForAnotherRestaurant(restaurant.id)) {
            takeoutInfo.restaurant = restaurant
            orderItems.add(orderItem)
            BasketAddStatus.Success
        } else {
            BasketAddStatus.BasketExistsForAnotherRestaurant
        }
    }

    fun isBasketExistsForAnotherRestaurant(restaurantId: Int): Boolean {
        // Example: restaurant 5 with two items and a request for 7 gives true; restaurant 5 with
        // no items gives false, so a leftover restaurant does not block an empty basket.
        return if (takeoutInfo.restaurant != null && takeoutInfo.restaurant!!.id != restaurantId) {
            // If basket has at least 1 item and restaurants don't match
            orderItems.isNotEmpty()
        } else {
            false
        }
    }

    fun updateOrderItem(orderItem: OrderItem): Boolean {
        // Only the first item with a matching id is replaced; when no id matches, the list is left
        // unchanged and false is returned.
        val index = orderItems.indexOfFirst { it.id == orderItem.id }
        if (index >= 0) {
            orderItems[index] = orderItem
            return true
        }
        return false
    }

    fun deleteOrderItems(itemsIds: List<String>) {
        // Removing through the iterator lets the list change while it is walked; every item whose
        // id is in itemsIds is dropped, and unknown ids are ignored.
        val iterator =  orderItems.iterator()
        while (iterator.hasNext()) {
            if (itemsIds.contains(iterator.next().id))
                iterator.remove()
        }
    }

    fun getOrderItems(): List<OrderItem> = orderItems

    fun setOrderItems(orderItems: List<OrderItem>) {
        this.orderItems.clear()
        this.orderItems.addAll(orderItems)
    }

    fun hasItems() = orderItems.isNotEmpty()

    /**
     * Sums each item's total over the whole list.
     */
    fun getTotalPrice() = orderItems.map { it.total }.sum()

    fun getItemCount() = orderItems.size

    fun setTakeoutType(takeoutType: TakeoutType) {
        this.takeoutInfo.takeoutType = takeoutType
    }

    fun setAddress(address: UserAddress) {
        this.takeoutInfo.address = address
    }

    /**
     * Falls back to an empty string when no restaurant is set.
     */
    fun getCurrency() = this.takeoutInfo.restaurant?.currency ?: ""

    fun clearBasket() {
        takeoutInfo.clear()
        orderItems.clear()
    }

    fun isAgeVerificationNeeded(): Boolean {
        return getOrderItems().any { it.isAdult }
    }

    fun reorder(
        order: Order,
        success: () -> Unit,
        failure: (ApiError) -> Unit
    ) {
        // Runs in GlobalScope on applicationDispatcher, so reorder returns at once and the basket
        // changes only once the restaurant request finishes; on an error the basket is left
        // untouched.
        GlobalScope.launch(applicationDispatcher) {
            when(val result = restaurantRepository.getRestaurant(GetRestaurant.Request(order.restaurantID))) {
                is ApiResult.Success -> {
                    val restaurant = result.value
                    clearBasket()
                    takeoutInfo.takeoutType = order.takeoutType
                    takeoutInfo.restaurant = restaurant
                    // Items are added directly, without the restaurant check that addOrderItem
                    // applies.
                    orderItems.addAll(order.orderItems)
                    success()
                }
                is ApiResult.Error -> failure(result.data)
            }
        }
    }
}
