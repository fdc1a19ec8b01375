/*
 * Drives the order history screens end to end. openHistory starts the host, places one paid order
 * for a signed-in user and waits until the history list shows it, and both tests build on that
 * state. The second test follows a history row into the details screen, then the reorder button
 * into the basket. It checks the basket contents before the basket screen is launched. tearDown
 * stops the host after each test, so every test starts from its own host.
 */
package dk.galtenix.history

import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.basket.Shop
import dk.galtenix.basket.view.BasketActivity
import dk.galtenix.common.uimodel.order.HistoryUI
import dk.galtenix.history.adapter.OrderDetailsAdapter
import dk.galtenix.history.view.OrderHistoryActivity
import dk.galtenix.history.view.OrderHistoryDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A placed order in the history, its details with items, and reordering it into the basket. */
@RunWith(HostRunner::class)
class HistoryTest {

    @After
    fun tearDown() = Host.stop()

    private fun openHistory(): OrderHistoryActivity {
        Host.start()
        Shop.placePaidOrder(Host.signIn())
        val history = Host.launch(OrderHistoryActivity::class.java)
        // The list fills asynchronously, so the test polls instead of reading it once. assertTrue
        // turns a false result from idleUntil into a failure.
        assertTrue(Host.idleUntil { Host.texts(history.findViewById<RecyclerView>(R.id.list)!!).contains("Pizza Roma") })
        return history
    }

    @Test
    fun historyListsThePlacedOrder() {
        // Exactly one row is expected because openHistory places a single order.
        assertEquals(1, openHistory().findViewById<RecyclerView>(R.id.list)!!.adapter!!.itemCount)
    }

    @Test
    fun detailsShowItemsAndReorderFillsTheBasket() {
        // The click only records the intent the row would start. Host.launch then builds the
        // details activity from that captured intent, so its extras arrive as the app built them.
        openHistory().findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Host.launch(OrderHistoryDetailsActivity::class.java, Host.nextStarted()!!)
        // This is a lambda, so each poll reads the adapter's current items rather than a snapshot
        // taken before loading.
        val items = { (details.findViewById<RecyclerView>(R.id.list)!!.adapter as OrderDetailsAdapter).items }
        assertTrue(Host.idleUntil { items().filterIsInstance<HistoryUI.Order>().any { it.title.contains("Margherita") } })
        details.findViewById<android.view.View>(R.id.reorder)!!.performClick()
        val next = Host.nextStarted()!!
        assertEquals(BasketActivity::class.java.name, next.component!!.className)
        // The reorder click alone must fill the basket, before any basket screen exists: one line
        // of the MARGHERITA product with quantity 2.
        assertEquals(listOf(Shop.MARGHERITA to 2), Shop.basket.getOrderItems().map { it.productID to it.quantity })
        val basket = Host.launch(BasketActivity::class.java, next)
        assertTrue(Host.idleUntil { Host.texts(basket.findViewById<RecyclerView>(R.id.list)!!).any { it.contains("Margherita") } })
    }
}
