/*
 * Exercises the main screen against the server reached through repositories resolved from Koin.
 * signInWithAddress stores a main address on the server for the signed-in user. openMain launches
 * MainActivity and answers its runtime permission request with a denial, so the screen must fall
 * back to a saved or picked address. shows polls while advancing the main looper until a text
 * appears, and top returns the view of the last fragment that has one, which the tests treat as
 * the visible screen. Each test begins with Host.start, and tearDown stops the host.
 */
package dk.galtenix.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.basket.Shop
import dk.galtenix.common.client.data.address.CreateUserAddress
import dk.galtenix.common.client.data.restaurant.SetFavoriteRestaurant
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.geolocation.view.SelectAddressActivity
import dk.galtenix.common.repositories.RestaurantRepository
import dk.galtenix.common.repositories.UserAddressRepository
import dk.galtenix.main.view.ActiveOrdersSheet
import dk.galtenix.main.view.MainActivity
import dk.galtenix.main.view.NoLocationFragment
import dk.galtenix.main.view.RestaurantListFragment
import dk.galtenix.main.view.RestaurantsSearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The main screen locates the user, lists the stand-in server's restaurants, and reloads for the chosen address. */
@RunWith(HostRunner::class)
class MainTest {

    @After
    fun tearDown() = Host.stop()

    /**
     * Resolves T from the global Koin context. The type is reified, so callers name only the type.
     */
    private inline fun <reified T : Any> app(): T = KoinContextHandler.get().get()

    /** A signed-in user whose main address is saved on the server. */
    private fun signInWithAddress() = Host.signIn().also { runBlocking {
        // runBlocking is needed because the repository call suspends. The address is flagged main
        // and displayable, and savedAddressLocatesAndTodayShowsServerRestaurants expects the main
        // screen to show it.
        app<UserAddressRepository>().createUserAddress(CreateUserAddress.Request(address = "Strøget 1", address2 = "",
            latitude = 55.676, longitude = 12.568, main = true, displayable = true))
    } }

    /** Main opens and the user denies location access. */
    private fun openMain(): MainActivity {
        val main = Host.launch(MainActivity::class.java)
        val denied = PackageManager.PERMISSION_DENIED
        // The permission fragment is found by its tag and given the result directly, without any
        // dialog. Both location permissions are answered as denied.
        main.supportFragmentManager.findFragmentByTag("RuntimePermissionFragment")!!.onRequestPermissionsResult(23,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(denied, denied))
        return main
    }

    /** Lets time pass (frames, replies) until the screen under [view] shows [text]. */
    private fun shows(text: String, view: () -> View?): Boolean = Host.idleUntil {
        // Each poll advances the main looper by 50 ms of virtual time, so work posted with a delay
        // also gets to run, not only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // On timeout the helper throws with the texts actually on screen rather than returning
        // false. The assertTrue around each call therefore never sees false, and a failure message
        // shows what was there instead.
        Host.texts(view()).contains(text)
    } || throw AssertionError("'$text' not in ${Host.texts(view())}")

    /**
     * Fragments without a view are skipped, and the last one that has a view is taken as the
     * screen on top.
     */
    private fun MainActivity.top() = supportFragmentManager.fragments.lastOrNull { it.view != null }?.view

    /**
     * This is a depth-first search for the first TextView whose text equals the given text
     * exactly. The sequence stops at the first match, and a leaf view that does not match yields
     * null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    private fun MainActivity.tab(id: Int) {
        // Setting selectedItemId goes through the same selection listener as a user tap on that
        // item.
        findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = id
    }

    @Test
    fun guestWithoutLocationPicksAnAddress() {
        Host.start()
        val main = openMain()
        // With no saved address and location denied, the no-location screen must be the one on
        // top.
        assertTrue(shows("No address yet") { main.top() })
        assertTrue(main.supportFragmentManager.fragments.last { it.view != null } is NoLocationFragment)
        main.top()!!.findViewById<View>(R.id.add_location)!!.performClick()
        val pick = Host.nextStarted()!!
        assertEquals(SelectAddressActivity::class.java.name, pick.component?.className)
        // The picked address is handed back as the picker's result under the ADDRESS extra, and
        // the restaurant list for it must then load.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
            Intent().putExtra("ADDRESS", UserAddress(address = "Strøget 1", latitude = 55.676, longitude = 12.568)))
        assertTrue(shows("Pizza Roma") { main.top() })
    }

    @Test
    fun savedAddressLocatesAndTodayShowsServerRestaurants() {
        Host.start()
        signInWithAddress()
        val main = openMain()
        assertTrue(shows("Pizza Roma") { main.top() })
        // The saved address's street must be shown alongside the restaurants.
        assertTrue(Host.texts(main.top()).contains("Strøget 1"))
    }

    @Test
    fun gpsFixWithoutSavedAddressShowsTodayForThatStreet() {
        Host.start()
        // A location fix is set before launch and no permission is denied here, so the screen
        // locates the user itself. A street starting with the expected name must appear for these
        // coordinates.
        Host.locate(55.6808, 12.5712)
        val main = Host.launch(MainActivity::class.java)
        assertTrue(shows("Pizza Roma") { main.top() })
        assertTrue(Host.texts(main.top()).any { it.startsWith("Nørregade") })
    }

    @Test
    fun seeAllAndCategoryLists() {
        Host.start()
        signInWithAddress()
        val main = openMain()
        // The see-all button is found through its section: withText finds the section title, and
        // the title's parent holds see_all.
        assertTrue(shows("Most popular this week") { main.top() })
        (main.top()!!.withText("Most popular this week")!!.parent as View).findViewById<View>(R.id.see_all)!!.performClick()
        assertTrue(shows("Burger Bros") { main.top() })
        assertTrue(main.supportFragmentManager.fragments.last { it.view != null } is RestaurantListFragment)

        // Back returns to the home screen, where the categories section is found the same way.
        main.onBackPressed()
        (main.top()!!.withText("Lovely categories")!!.parent as View).findViewById<View>(R.id.see_all)!!.performClick()
        // Tapping a category's click_overlay must open a list limited to that category, so a
        // restaurant outside it has to be absent.
        assertTrue(shows("Café") { main.top() })
        (main.top()!!.withText("Café")!!.parent as View).findViewById<View>(R.id.click_overlay)!!.performClick()
        assertTrue(shows("Café Nord") { main.top() })
        assertFalse(Host.texts(main.top()).contains("Pizza Roma"))
    }

    /**
     * The taller screen lets the lists bind enough rows for every expected name to be present as a
     * view.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun deliveryTabFavouritesSwitchFilters() {
        Host.start()
        signInWithAddress()
        // One restaurant is marked as a favourite on the server before the screen opens. After the
        // switch, one restaurant must stay and another must go, which shows the list is filtered
        // rather than emptied.
        runBlocking { app<RestaurantRepository>().setFavoriteRestaurant(SetFavoriteRestaurant.Request(3)) }
        val main = openMain()
        assertTrue(shows("Pizza Roma") { main.top() })
        main.tab(R.id.action_delivery)
        assertTrue(shows("Burger Bros") { main.top() })
        assertTrue(Host.texts(main.top()).contains("Pizza Roma"))

        main.top()!!.findViewById<View>(R.id.list_switch)!!.performClick()
        // The filtered list arrives asynchronously, so the test waits for the removal.
        assertTrue(Host.idleUntil { !Host.texts(main.top()).contains("Pizza Roma") })
        assertTrue(Host.texts(main.top()).contains("Burger Bros"))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun nearYouListAndSearch() {
        Host.start()
        signInWithAddress()
        val main = openMain()
        assertTrue(shows("Pizza Roma") { main.top() })
        main.tab(R.id.action_near_you)
        assertTrue(shows("Café Nord") { main.top() })

        main.top()!!.findViewById<View>(R.id.search)!!.performClick()
        // Search opens its own fragment, and the input belongs to it, so the test waits for that
        // fragment to be on top before typing.
        assertTrue(Host.idleUntil { main.supportFragmentManager.fragments.last { it.view != null } is RestaurantsSearchFragment })
        // A lowercase query without the accent is expected to match the accented restaurant name.
        main.top()!!.findViewById<EditText>(R.id.search_input)!!.setText("cafe")
        assertTrue(shows("Café Nord") { main.top() })
        assertFalse(Host.texts(main.top()).contains("Pizza Roma"))
    }

    @Test
    fun activeOrdersShowStatusBarAndSheet() {
        Host.start()
        val user = signInWithAddress()
        // Both order ids are kept so the test can check that the chosen sheet row opens one of
        // them.
        val placed = (1..2).map { Shop.placePaidOrder(user).ID }
        val main = openMain()
        assertTrue(shows("Pizza Roma") { main.top() })
        val status = main.top()!!.findViewById<View>(R.id.order_status)!!
        assertTrue(Host.idleUntil { status.visibility == View.VISIBLE })
        assertEquals("2", status.findViewById<TextView>(R.id.orders_count)!!.text.toString())
        status.performClick() // with several orders, the sheet lets the user pick one
        var sheet: ActiveOrdersSheet? = null
        // The sheet is a child fragment of some top-level fragment, so every fragment's child
        // manager is searched. The loop ends once the sheet has a view.
        assertTrue(Host.idleUntil { sheet = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ActiveOrdersSheet>().firstOrNull(); sheet?.view != null })
        val list = sheet!!.view!!.findViewById<RecyclerView>(R.id.list)!!
        // The list is measured and laid out by hand so view holders exist.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // getIntExtra returns its default 0 when the extra is missing.
        assertTrue(Host.nextStarted()!!.getIntExtra("order_id", 0) in placed)
    }
}
