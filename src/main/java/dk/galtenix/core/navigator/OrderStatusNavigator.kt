/*
 * Declares showing order status for an order given by its Int ID.
 */
package dk.galtenix.core.navigator

import android.content.Context

interface OrderStatusNavigator {

    fun show(context: Context, orderId : Int)

}
