/*
 * Declares showing a review by order ID, or for a result from an Activity given an Order.
 */
package dk.galtenix.core.navigator

import android.app.Activity
import android.content.Context

import dk.galtenix.common.model.order.Order

interface ReviewNavigator {

    fun show(context: Context, orderId : Int)

    fun showForResult(activity: Activity, order: Order)

    companion object {
        const val LEAVE_REVIEW_REQUEST = 23443
    }

}
