/*
 * Runs the review flow through the app's own screens against the test server. A paid order is
 * placed and moved on with Server.advance. Its history row, then the leave-review row in its
 * details, open ReviewActivity, where a four-star rating and feedback are submitted. The stored
 * rating is read back through the app's OrderRepository. Each screen's activity result is passed
 * back by hand with Robolectric shadows, so the details and history screens refresh.
 */
package dk.galtenix.review

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.basket.Shop
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.GetOrder
import dk.galtenix.common.repositories.OrderRepository
import dk.galtenix.history.view.OrderHistoryActivity
import dk.galtenix.history.view.OrderHistoryDetailsActivity
import dk.galtenix.review.view.FoodReviewFragment
import dk.galtenix.review.view.ReviewActivity
import dk.galtenix.review.view.SummaryReviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import server.Server

/** A finished order rated from its history details; the server stores it and the history shows it. */
@RunWith(HostRunner::class)
class ReviewTest {

    @After
    fun tearDown() = Host.stop()

    /**
     * Waits until a fragment of type T has a view and returns that view; single() fails the test
     * if two fragments of that type are attached at once.
     */
    private inline fun <reified T : Fragment> ReviewActivity.step(): View {
        Host.idleUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single().view!!
    }

    @Test
    fun ratingIsStoredAndShownInHistory() {
        Host.start()
        val order = Shop.placePaidOrder(Host.signIn())
        Server.advance(order.ID, 120)
        val history = Host.launch(OrderHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.list)!!
        assertTrue(Host.idleUntil { Host.texts(list).contains(history.getString(R.string.leave_a_review)) })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailsIntent = Host.nextStarted()!!
        val details = Host.launch(OrderHistoryDetailsActivity::class.java, detailsIntent)
        val items = details.findViewById<RecyclerView>(R.id.list)!!
        // Gives the position of the leave-review row, or null; it is a lambda so that it is worked
        // out again each time the list reloads.
        val leaveReview = { (0 until items.adapter!!.itemCount).firstOrNull { items.adapter!!.getItemViewType(it) == R.layout.leave_review_item } }
        assertTrue(Host.idleUntil { leaveReview() != null })
        items.findViewHolderForAdapterPosition(leaveReview()!!)!!.itemView.performClick()

        val reviewIntent = Host.nextStarted()!!
        val review = Host.launch(ReviewActivity::class.java, reviewIntent)
        val stars = review.step<FoodReviewFragment>().findViewById<RatingBar>(R.id.rating_bar)!!
        stars.rating = 4f
        // Besides setting the rating, the listener is called directly with fromUser true, as a
        // touch would report the change.
        stars.onRatingBarChangeListener!!.onRatingChanged(stars, 4f, true)
        val summary = review.step<SummaryReviewFragment>()
        summary.findViewById<EditText>(R.id.feedback)!!.setText("Hot and crisp")
        summary.findViewById<View>(R.id.submit_review)!!.performClick()
        assertTrue(Host.idleUntil { review.isFinishing })

        // The cast fails the test unless the repository answers with a success.
        val stored = runBlocking {
            (KoinContextHandler.get().get<OrderRepository>().getOrder(GetOrder.Request(order.ID, false)) as ApiResult.Success).value
        }
        assertEquals(4.0, stored.ratingFood, 0.0)
        // Hands the review screen's result code to the details screen as the answer to
        // reviewIntent; the check below expects the details list refilled without the leave-review
        // row.
        shadowOf(details).receiveResult(reviewIntent, shadowOf(review).resultCode, null)
        assertTrue(Host.idleUntil { items.adapter!!.itemCount > 0 && leaveReview() == null })
        shadowOf(history).receiveResult(detailsIntent, shadowOf(details).resultCode, null)
        assertTrue(Host.idleUntil {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RatingBar>(R.id.rating_bar)?.let { it.isShown && it.rating == 4f } == true
        })
    }
}
