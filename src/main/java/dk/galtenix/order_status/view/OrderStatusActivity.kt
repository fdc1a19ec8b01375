/*
 * Sets up the order status screen. On creation it reads the order id from the launching intent and
 * passes it to the view model. It then adds the status fragment without a back-stack entry and
 * starts an in-app review request. newInstance writes the extra that getOrderId reads, and both
 * use the same key.
 */
package dk.galtenix.order_status.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.review.ReviewManagerFactory
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.order_status.vm.OrderStatusVM
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * -----------------------------------------------------------------------------------------------------------------------------------------
 * Order Status activity only holds OrderStatus fragment
 */
class OrderStatusActivity : BaseActivity() {

    private val viewModel: OrderStatusVM by viewModel()
    private val mainNavigator: MainNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        // getOrderId throws if the intent has no extras, so an intent not built by newInstance
        // fails here during onCreate.
        viewModel.init(getOrderId())
        addFragment(OrderStatusFragment.newInstance(), addToBackStack = false)

        askForReview()
    }

    override fun onBackPressed() {
        // When no activity sits below this one in the task, back goes to the main navigator
        // instead of the default handling.
        if (isTaskRoot) {
            mainNavigator.show(this)
        } else {
            super.onBackPressed()
        }
    }

    private fun askForReview() {
        // The try only catches errors thrown while the request starts; later failures reach the
        // listeners. Every failure is only logged, so the screen never depends on the review.
        try {
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow()
                .addOnCompleteListener { result ->
                    if (result.isSuccessful) {
                        manager.launchReviewFlow(this, result.result)
                            .addOnCompleteListener {
                                // This also fires when no review dialog was shown, because the
                                // flow does not report what the user did.
                                Logger.d(TAG, "Ask for review - completed.")
                            }
                            .addOnFailureListener { e ->
                                Logger.e(TAG, "Failed to ask for review", e)
                            }
                    } else {
                        Logger.e(TAG, "Failed to ask for review. Request not successful.")
                    }
                }
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to ask for review. General error", e)
        }
    }

    private fun getOrderId(): Int {
        intent?.extras?.let {
            // Bundle.getInt returns 0 for a missing key, so extras without "order_id" give order
            // id 0 and no exception.
            return it.getInt(OrderId)
        }
        throw Exception("Order ID not found")
    }

    companion object {
        internal val TAG = OrderStatusActivity::class.java.simpleName
        private const val OrderId = "order_id"

        fun newInstance(context: Context, orderId: Int): Intent {
            return Intent(context, OrderStatusActivity::class.java).apply {
                putExtra(OrderId, orderId)
            }
        }
    }
}
