/*
 * Declares two ways to show a product from an Activity: a menu Product with availability, open
 * state and currency, or an existing OrderItem with its restaurant ID and currency; the companion
 * holds extra keys and two request codes, 1223 and 43223.
 */
package dk.galtenix.core.navigator

import android.app.Activity

import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.order.OrderItem

interface ProductNavigator {

    fun show(activity: Activity, product: Product, availabilityInfo: AvailabilityInfo, isRestaurantWorking: Boolean, currency: String)

    fun show(activity: Activity, restaurantId : Int, orderItem: OrderItem,currency: String)

    companion object {
        const val ORDER_ITEM = "extra_item"
        const val ORDER_ITEM_TO_DELETE = "order_item_to_delete"
        const val SELECT_PRODUCT_REQUEST = 1223
        const val EDIT_PRODUCT_REQUEST = 43223
    }
}
