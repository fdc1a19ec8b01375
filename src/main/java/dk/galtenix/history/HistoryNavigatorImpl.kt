/*
 * Implements HistoryNavigator by starting activities: show opens the order history list, and
 * showOrderDetails opens the details screen for one order, each Intent built by that activity's
 * newInstance factory.
 */
package dk.galtenix.history

import android.content.Context

import dk.galtenix.common.model.order.Order
import dk.galtenix.core.navigator.HistoryNavigator
import dk.galtenix.history.view.OrderHistoryActivity
import dk.galtenix.history.view.OrderHistoryDetailsActivity

class HistoryNavigatorImpl : HistoryNavigator {

    override fun show(context: Context) {
        context.startActivity(OrderHistoryActivity.newInstance(context))
    }

    override fun showOrderDetails(context: Context, order: Order) {
        context.startActivity(OrderHistoryDetailsActivity.newInstance(context, order))
    }
}
