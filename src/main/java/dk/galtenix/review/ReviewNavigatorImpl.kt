/*
 * Opens the review screen, either for a result from an Activity or as a plain start by order id.
 */
package dk.galtenix.review

import android.app.Activity
import android.content.Context

import dk.galtenix.common.model.order.Order
import dk.galtenix.core.navigator.ReviewNavigator
import dk.galtenix.review.view.ReviewActivity

class ReviewNavigatorImpl : ReviewNavigator {
    override fun showForResult(activity: Activity, order: Order) {
        // The fixed request code lets the caller's onActivityResult recognise the returning
        // review.
        activity.startActivityForResult(
            ReviewActivity.newInstance(activity, order),
            23443
        )
    }

    override fun show(context: Context, orderId: Int) {
        context.startActivity(ReviewActivity.newInstance(context, orderId))
    }
}
