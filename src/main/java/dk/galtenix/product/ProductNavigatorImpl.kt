/*
 * Starts the product screens for a result from a calling activity. One show overload opens
 * ProductActivity for a menu product with its availability, the restaurant's open state and
 * currency. The other opens EditProductActivity for an existing order item.
 */
package dk.galtenix.product

import android.app.Activity
import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.core.navigator.ProductNavigator
import dk.galtenix.product.view.EditProductActivity
import dk.galtenix.product.view.ProductActivity

class ProductNavigatorImpl : ProductNavigator {
    override fun show(
        activity: Activity,
        product: Product,
        availabilityInfo: AvailabilityInfo,
        isRestaurantWorking: Boolean,
        currency: String
    ) {
        // The result comes back to the caller's onActivityResult with request code 1223.
        activity.startActivityForResult(
            ProductActivity.newInstance(
                activity,
                product,
                availabilityInfo,
                isRestaurantWorking,
                currency
            ),
            1223
        )
    }

    override fun show(activity: Activity, restaurantId: Int, orderItem: OrderItem, currency: String) {
        // Editing results are returned under request code 43223, so callers can tell them apart
        // from the product screen.
        activity.startActivityForResult(
            EditProductActivity.newInstance(
                activity,
                restaurantId,
                orderItem,
                currency
            ),
            43223
        )
    }
}
