/*
 * Covers saving personal details and the path taken when the phone number changes. open signs in,
 * loads settings through SettingsManager and waits for its success callback before launching the
 * screen. The first test shows that mismatched passwords leave the session unchanged, and that a
 * valid save keeps the new name, email and password. The new password is checked by logging in
 * with it. The second test changes only the phone, which opens verification, updates the session
 * phone at once and keeps the save button unclickable until the result comes back.
 */
package dk.galtenix.profile

import android.app.Activity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.R
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.managers.settings.SettingsManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.repositories.AuthorizationRepository
import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.ui.progressbutton.ProgressButton
import dk.galtenix.profile.view.PersonalDetailsActivity
import dk.galtenix.verification.view.VerificationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf

/** Personal details are changed on the server and kept in the session; a new phone asks for verification. */
@RunWith(HostRunner::class)
class PersonalDetailsTest {

    @After
    fun tearDown() = Host.stop()

    /**
     * This is a getter rather than a stored value, so each use reads the Koin context that is
     * current at that moment.
     */
    private val koin get() = KoinContextHandler.get()

    /** Signed in, with the server settings the splash screen would have saved; the screen open. */
    private fun open(): Activity {
        Host.start()
        Host.signIn()
        var loaded = false
        // The failure callback is empty, so a failed load shows only as the wait below ending
        // without loaded set. Its result is not asserted.
        koin.get<SettingsManager>().loadSettings({ loaded = true }, { })
        Host.idleUntil { loaded }
        return Host.launch(PersonalDetailsActivity::class.java)
    }

    private fun Activity.field(id: Int) = findViewById<TextInputEditText>(id)!!

    @Test
    fun changesAreStoredAndKeptAndMismatchedPasswordsSendNothing() {
        val screen = open()
        assertEquals("Ida", screen.field(R.id.name).text.toString())
        screen.field(R.id.name).setText("Ida Holm")
        screen.field(R.id.email).setText("holm@example.com")
        screen.field(R.id.new_password).setText("newpass1")
        screen.field(R.id.new_password_again).setText("newpass2")
        screen.findViewById<android.view.View>(R.id.save)!!.performClick()
        val repeat = screen.findViewById<TextInputLayout>(R.id.new_password_again_layout)!!
        // The test waits for the validation error before asserting its text. The session name
        // checked next must still be the old one.
        Host.idleUntil { repeat.error != null }
        assertEquals("Passwords don't match", repeat.error)
        assertEquals("Ida", koin.get<SessionManager>().user!!.name)

        // Fixing only the repeat field is enough, because the other edits are still in the form.
        screen.field(R.id.new_password_again).setText("newpass1")
        screen.findViewById<android.view.View>(R.id.save)!!.performClick()
        assertTrue(Host.idleUntil { screen.isFinishing })

        // the app started anew: the session and the server give the new details
        val reopened = Host.launch(PersonalDetailsActivity::class.java)
        assertEquals("Ida Holm", reopened.field(R.id.name).text.toString())
        assertEquals("holm@example.com", reopened.field(R.id.email).text.toString())
        // The login uses the account's phone. A successful login with the new password shows that
        // the password changed on the server.
        val login = runBlocking { koin.get<AuthorizationRepository>().login(AuthenticateUser.Request(phone = "+4520304050", password = "newpass1")) }
        assertTrue(login is ApiResult.Success)
    }

    @Test
    fun newPhoneOpensVerification() {
        val screen = open()
        // The digits are entered without a country prefix, and the session is then expected to
        // hold the number with the prefix added.
        screen.findViewById<PhoneNumberInput>(R.id.phone_number)!!.input.setText("20304099")
        screen.findViewById<android.view.View>(R.id.save)!!.performClick()
        val verification = Host.nextStarted()
        assertEquals(VerificationActivity::class.java.name, verification?.component?.className)
        // The session phone changes before verification has finished, and the details screen stays
        // open.
        assertEquals("+4520304099", koin.get<SessionManager>().user!!.phone)
        assertFalse(screen.isFinishing)

        // verification given up: the form is usable again
        val save = screen.findViewById<ProgressButton>(R.id.save)!!
        // While verification is open the save button is unclickable. Waiting for this first makes
        // the later check prove a change.
        assertTrue(Host.idleUntil { !save.isClickable })
        // A cancelled result with no data, as when the user backs out of verification.
        shadowOf(screen).receiveResult(verification, Activity.RESULT_CANCELED, null)
        assertTrue(Host.idleUntil { save.isClickable && save.text.isNotEmpty() })
    }
}
