/*
 * Walks from a restaurant's menu into the product screen and back, then reads the basket from
 * Koin. all flattens a view tree and first forces every RecyclerView to a large exact size so all
 * its rows are bound. tap finds a text and climbs from it until some view in the subtree has a
 * click listener. The product screen's result intent is handed back to the restaurant screen by
 * hand, and only after that are the basket and the count checked.
 */
package dk.galtenix.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.restaurant.FindRestaurants
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.common.repositories.RestaurantRepository
import dk.galtenix.product.view.ProductActivity
import dk.galtenix.restaurant.view.RestaurantActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A menu item opened, extras (one past the cap refused) and a quantity chosen, and the basket holding it. */
@RunWith(HostRunner::class)
class ProductTest {

    @After
    fun tearDown() = Host.stop()

    /** Every view under [view], lists laid out in full. */
    private fun all(view: View): List<View> = listOf(view) + when (view) {
        is RecyclerView -> { view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); view.layout(0, 0, 1080, 20000); (0 until view.childCount).flatMap { all(view.getChildAt(it)) } }
        is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what a user taps to choose [text]: the nearest clickable view around it. */
    private fun tap(activity: Activity, text: String) {
        // first throws when no TextView has exactly this text, so a missing label fails the test
        // at the tap.
        var view: View? = all(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        while (view != null) {
            // At each step up, the whole subtree of the current view is searched, so a clickable
            // view next to the label can be the one clicked. If no ancestor's subtree has a
            // listener, nothing is tapped.
            all(view).firstOrNull { it.hasOnClickListeners() }?.let { it.performClick(); return }
            view = view.parent as? View
        }
    }

    @Test
    fun productWithExtrasAndQuantityGoesToBasket() {
        Host.start()
        // Restaurant 1's summary is fetched from the server's near search, because the restaurant
        // screen is started from a summary.
        val brief = runBlocking {
            (KoinContextHandler.get().get<RestaurantRepository>().findRestaurants(FindRestaurants.Request(SearchMode.Near, latitude = 55.676, longitude = 12.568))
                as ApiResult.Success).value.restaurants.first { it.ID == 1 }
        }
        val restaurant = Host.launch(RestaurantActivity::class.java, RestaurantActivity.newInstance(RuntimeEnvironment.getApplication(), brief))
        assertTrue(Host.idleUntil { all(restaurant.window.decorView).any { it is TextView && it.text == "Margherita" } })
        tap(restaurant, "Margherita")

        val request = Host.nextStarted()!!
        val product = Host.launch(ProductActivity::class.java, request)
        assertTrue(Host.idleUntil { all(product.window.decorView).any { it is TextView && it.text == "Jalapeños" } })
        listOf("Ham", "Mushrooms", "Extra cheese", "Jalapeños").forEach { tap(product, it) }   // at most 3
        // This is the first plus button in the list. After one tap the quantity must be 2.
        all(product.findViewById<View>(R.id.list)!!).first { it.id == R.id.plus }.performClick()
        product.findViewById<View>(R.id.order_button)!!.performClick()

        // The product screen's result is returned to the restaurant screen, as if the product
        // activity had finished.
        shadowOf(restaurant).receiveResult(request, Activity.RESULT_OK, shadowOf(product).resultIntent)
        val item = KoinContextHandler.get().get<Basket>().getOrderItems().single()
        assertEquals(2, item.quantity)
        // Only ids in 9001..9004 are compared, so other extras on the item do not matter. Of those
        // ids, only the first three are expected.
        assertEquals(listOf(9001, 9002, 9003), item.extraList.filter { it in 9001..9004 })
        // The count must be 1, because the basket holds one line and the quantity is kept on that
        // line.
        assertTrue(Host.idleUntil { restaurant.findViewById<TextView>(R.id.count_view)!!.text == "1" })
        assertEquals(View.VISIBLE, restaurant.findViewById<View>(R.id.basket_button)!!.visibility)
    }
}
