/*
 * Opens the order status screen by building its intent from the given order id and starting it
 * from the supplied context.
 */
package dk.galtenix.order_status

import android.content.Context
import dk.galtenix.core.navigator.OrderStatusNavigator
import dk.galtenix.order_status.view.OrderStatusActivity

class OrderStatusNavigatorImpl: OrderStatusNavigator {
    override fun show(context: Context, orderId: Int) {
        val intent = OrderStatusActivity.newInstance(context, orderId)
        context.startActivity(intent)
    }
}
