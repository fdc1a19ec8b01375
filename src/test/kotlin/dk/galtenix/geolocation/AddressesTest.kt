/*
 * Drives the address screens inside the app under HostRunner. Each test starts Host, signs in,
 * launches one activity and works its views. Host.idleUntil waits for each asynchronous change,
 * and its result is checked with assertTrue. The results are read back through the
 * UserAddressRepository that Koin provides once Host has started. tearDown stops Host after every
 * test.
 */
package dk.galtenix.geolocation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.address.CreateUserAddress
import dk.galtenix.common.client.data.address.GetUserAddresses
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.repositories.UserAddressRepository
import dk.galtenix.geolocation.view.AddNewAddressActivity
import dk.galtenix.geolocation.view.MyAddressesActivity
import dk.galtenix.geolocation.view.SelectAddressActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking, adding (street search, map pin) and editing/deleting delivery addresses. */
@RunWith(HostRunner::class)
class AddressesTest {

    /**
     * Stops Host after every test, so each test starts from its own Host.start().
     */
    @After
    fun tearDown() = Host.stop()

    /**
     * A getter, so Koin is queried at each use, after Host.start() has set it up.
     */
    private val repository get() = KoinContextHandler.get().get<UserAddressRepository>()

    /**
     * Lists every saved address, including those not flagged as displayable. A failed call fails
     * the cast.
     */
    private fun saved(): List<UserAddress> = runBlocking {
        (repository.getUserAddresses(GetUserAddresses.Request(displayableOnly = false)) as ApiResult.Success).value.addresses
    }

    /**
     * Saves an address at fixed coordinates and returns the server's copy, with its id.
     */
    private fun save(address: String): UserAddress = runBlocking {
        (repository.createUserAddress(CreateUserAddress.Request.fromUserAddress(
            UserAddress(address = address, latitude = 55.6812, longitude = 12.5808))) as ApiResult.Success).value
    }

    /**
     * A row may not exist until the list has been laid out. The condition measures the list, lays
     * it out at 1080 by 1920 and returns false, so idleUntil tries again.
     */
    private fun RecyclerView.row(position: Int): View {
        assertTrue(Host.idleUntil { findViewHolderForAdapterPosition(position) != null || run { measure(0, 0); layout(0, 0, 1080, 1920); false } })
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Takes the intent of the activity most recently started and launches AddNewAddressActivity
     * with it. The intent is returned too, so the caller can deliver the result back to the screen
     * that started it.
     */
    private fun next(): Pair<Intent, AddNewAddressActivity> {
        val intent = Host.nextStarted()!!
        return intent to Host.launch(AddNewAddressActivity::class.java, intent)
    }

    @Test
    fun pickSavedAddressReturnsIt() {
        Host.start()
        Host.signIn()
        // Sets the device position. Row 1, the current location, is expected to resolve to a
        // Nørregade address.
        Host.locate(55.6808, 12.5712)
        val address = save("Gothersgade 12")
        val activity = Host.launch(SelectAddressActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        // Three rows with one saved address, in the order given after the code.
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 3 })   // the address, current location, add new
        assertTrue(Host.idleUntil { Host.texts(list.row(1)).any { it.startsWith("Nørregade") } })
        // Row 0 is the saved address. Picking it finishes the screen with that address as its
        // result.
        list.row(0).performClick()
        assertTrue(Host.idleUntil { activity.isFinishing })
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The address comes back as a serializable extra under "ADDRESS" and is matched by id.
        assertEquals(address.id, (result.resultIntent.getSerializableExtra("ADDRESS") as UserAddress).id)

        val again = Host.launch(SelectAddressActivity::class.java)
        again.onBackPressed()   // one Back closes the picker
        assertTrue(again.isFinishing)
    }

    @Test
    fun searchStreetAndSaveAsNewAddress() {
        Host.start()
        Host.signIn()
        val activity = Host.launch(AddNewAddressActivity::class.java, AddNewAddressActivity.newInstance(
            RuntimeEnvironment.getApplication(), null))
        // Pressing select_location saves only when the street field passes its check.
        val select = activity.findViewById<View>(R.id.select_location)!!
        val street = activity.findViewById<EditText>(R.id.street_and_building)!!
        // The street is filled from the map's first position before the camera is moved.
        assertTrue(Host.idleUntil { street.text.isNotEmpty() })   // the map's first position, then the user drags it
        var map: GoogleMap? = null
        (activity.supportFragmentManager.fragments[0].childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        assertTrue(Host.idleUntil { map != null })
        // The same coordinates as in the first test, so the street is expected to change to a
        // Nørregade address.
        map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(55.6808, 12.5712)))
        assertTrue(Host.idleUntil { street.text.startsWith("Nørregade") })

        street.setText("")
        select.performClick()
        select.performClick()
        // With the street emptied, pressing select shows an error on the field's holder.
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.street_and_building_holder)!!.error)

        // The overlay opens the street search, whose input and list are looked up once it appears.
        activity.findViewById<View>(R.id.address_click_overlay)!!.performClick()
        assertTrue(Host.idleUntil { activity.findViewById<View>(R.id.input) != null })
        activity.findViewById<EditText>(R.id.input)!!.setText("Gothersgade 12")
        val suggestions = activity.findViewById<RecyclerView>(R.id.list)!!
        assertTrue(Host.idleUntil { suggestions.adapter!!.itemCount > 0 })
        suggestions.row(0).performClick()
        // The chosen suggestion fills the street with text starting "Gothersgade 12,".
        assertTrue(Host.idleUntil { street.text.startsWith("Gothersgade 12,") })
        select.performClick()
        assertTrue(Host.idleUntil { activity.isFinishing })

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Exactly one address is saved, and its text is the one the field showed.
        assertEquals(listOf(street.text.toString()), saved().map { it.address })
    }

    @Test
    fun editThenDeleteSavedAddress() {
        Host.start()
        Host.signIn()
        save("Gothersgade 12")
        val addresses = Host.launch(MyAddressesActivity::class.java)
        val list = addresses.findViewById<RecyclerView>(R.id.list)!!
        // Two rows with one saved address.
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 2 })
        list.row(0).performClick()

        // Opening a row starts AddNewAddressActivity, which next() launches with that intent.
        val (request, edit) = next()
        val street = edit.findViewById<EditText>(R.id.street_and_building)!!
        assertTrue(Host.idleUntil { street.text.isNotEmpty() })
        street.setText("Gothersgade 14")
        edit.findViewById<View>(R.id.select_location)!!.performClick()
        edit.findViewById<View>(R.id.select_location)!!.performClick()
        assertTrue(Host.idleUntil { edit.isFinishing })
        // The edit replaced the saved address instead of adding a second one.
        assertEquals(listOf("Gothersgade 14"), saved().map { it.address })

        // Delivers the edit screen's OK result to the list screen, which then shows the new street
        // in row 0.
        shadowOf(addresses).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(Host.idleUntil { list.row(0).findViewById<TextView>(R.id.text)!!.text == "Gothersgade 14" })

        list.row(0).performClick()
        val delete = next().second
        // The toolbar's right image deletes the address being edited and closes the screen.
        delete.findViewById<View>(R.id.toolbar_right_image)!!.performClick()
        assertTrue(Host.idleUntil { delete.isFinishing })
        // After the delete, no address remains saved.
        assertTrue(saved().isEmpty())
    }
}
