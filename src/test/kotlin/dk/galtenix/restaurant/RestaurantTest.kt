/*
 * Opens RestaurantActivity from restaurant summaries found through RestaurantRepository's near
 * search, and reads texts from the whole window. The tests cover open and closed status, the
 * favourite heart and the menu search filter. They also cover the question to clear a basket
 * holding another restaurant's items, which must still work after the activity is recreated. For a
 * guest the heart shows an error, and for a signed-in user it saves; brief is called again
 * afterwards to read the favourite flag back from the server.
 */
package dk.galtenix.restaurant

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.basket.Shop
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.restaurant.FindRestaurants
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.core.dialog.QuestionDialog
import dk.galtenix.common.repositories.RestaurantRepository
import dk.galtenix.restaurant.view.RestaurantActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A restaurant's screen from the stand-in server (a basket of another restaurant to clear first), its heart and its menu search. */
@RunWith(HostRunner::class)
class RestaurantTest {

    @After
    fun tearDown() = Host.stop()

    /**
     * This is a getter, so the repository comes from whichever Koin context is current at call
     * time.
     */
    private val repository get() = KoinContextHandler.get().get<RestaurantRepository>()

    /**
     * The cast throws if the search fails, and first throws if no restaurant has this id. Either
     * way the test fails.
     */
    private fun brief(id: Int) = runBlocking {
        (repository.findRestaurants(FindRestaurants.Request(SearchMode.Near, latitude = 55.676, longitude = 12.568))
            as ApiResult.Success).value.restaurants.first { it.ID == id }
    }

    private fun open(id: Int) =
        Host.launch(RestaurantActivity::class.java, RestaurantActivity.newInstance(RuntimeEnvironment.getApplication(), brief(id)))

    private fun screen(activity: RestaurantActivity) = Host.texts(activity.window.decorView)

    @Test
    @Config(qualifiers = "h1500dp") // tall enough for every row of the information tab
    fun openShowsMenuReviewsAndHours() {
        Host.start()
        val activity = open(1)
        // All of these texts must be present at the same time, spanning the menu, reviews and
        // opening hours.
        val shown = listOf("Pizza Roma", "Margherita", "Opening hours", "Mette", "Great crust, arrived hot.")
        assertTrue(Host.idleUntil { screen(activity).containsAll(shown) })
        assertEquals(activity.getString(R.string.open), activity.findViewById<TextView>(R.id.open_status)!!.text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.open_time)!!.visibility)

        // Restaurant 4 must show the closed status, while restaurant 1 shows open.
        val closed = open(4)
        assertTrue(Host.idleUntil { closed.findViewById<TextView>(R.id.open_status)!!.text == closed.getString(R.string.closed) })
    }

    @Test
    fun basketOfAnotherRestaurantMustBeCleared() {
        Host.start()
        // An item is put into the basket before a different restaurant is opened, so the clearing
        // question must appear.
        Shop.fill(TakeoutType.Pickup, Shop.MARGHERITA)
        // Built with a controller rather than Host.launch, so the test can recreate it.
        val other = Robolectric.buildActivity(RestaurantActivity::class.java, RestaurantActivity.newInstance(RuntimeEnvironment.getApplication(), brief(3))).setup()
        // Returns null until the question fragment is shown and its dialog exists.
        fun question() = other.get().supportFragmentManager.fragments.filterIsInstance<QuestionDialog>().firstOrNull()?.dialog as AlertDialog?
        assertTrue(Host.idleUntil { question() != null })
        other.recreate() // the screen turns while the question stands, and the question then shown takes the answer
        var dialog: AlertDialog? = null
        // The dialog is read again after recreate, because any dialog captured before belonged to
        // the destroyed activity.
        assertTrue(Host.idleUntil { dialog = question(); dialog != null })
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The basket may be cleared asynchronously after the confirmation, so the test waits for
        // it.
        assertTrue(Host.idleUntil { !Shop.basket.hasItems() })
    }

    @Test
    fun heartNeedsAccountThenStoresFavourite() {
        Host.start()
        val activity = open(1)
        val heart = activity.findViewById<View>(R.id.favorite)!!
        assertTrue(Host.idleUntil { screen(activity).contains("Pizza Roma") })

        heart.performClick()
        // A guest's tap must show the unauthorized-favourites error and leave the heart visible.
        assertTrue(Host.idleUntil { screen(activity).contains(activity.getString(R.string.unauthorized_favorites_error)) })
        assertEquals(View.VISIBLE, heart.visibility)

        Host.signIn()
        heart.performClick()
        // This is checked at once, without waiting: the heart is hidden while the request runs and
        // shown again when it ends.
        assertEquals(View.INVISIBLE, heart.visibility)
        assertTrue(Host.idleUntil { heart.visibility == View.VISIBLE })
        // The favourite flag is read back from the server search, not from the screen.
        assertTrue(brief(1).favorite)
    }

    @Test
    fun searchFiltersTheMenu() {
        Host.start()
        val activity = open(1)
        assertTrue(Host.idleUntil { screen(activity).contains("Margherita") })
        activity.findViewById<View>(R.id.toolbar_search)!!.performClick()
        // The search input exists only after the toolbar search has been clicked.
        assertTrue(Host.idleUntil { activity.findViewById<View>(R.id.search_input) != null })
        activity.findViewById<EditText>(R.id.search_input)!!.setText("pepp")
        // The last fragment is taken as the search results, and texts are read from it alone
        // rather than from the whole window.
        val found = activity.supportFragmentManager.fragments.last().view!!
        // The partial query must match Pepperoni and hide Margherita.
        assertTrue(Host.idleUntil { Host.texts(found).contains("Pepperoni") && !Host.texts(found).contains("Margherita") })
    }
}
