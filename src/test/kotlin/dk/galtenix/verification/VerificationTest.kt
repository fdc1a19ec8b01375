/*
 * Opens VerificationActivity with an intent from VerificationNavigatorImpl for the signed-in user
 * and the session token held by Koin. It then checks the SMS flow against the test server:
 * Server.verificationCode gives the code issued to the user, and Server.outbox counts the messages
 * sent. The tests cover a wrong code, the right code, recreating the activity, and the resend row
 * after the main looper's clock passes two minutes.
 */
package dk.galtenix.verification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.User
import dk.galtenix.verification.view.VerificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import java.time.Duration

/** The SMS code the server issued verifies the phone; a wrong code shows the error; a new code after two minutes. */
@RunWith(HostRunner::class)
class VerificationTest {

    @After
    fun tearDown() = Host.stop()

    private fun open(user: User): VerificationActivity {
        val token = KoinContextHandler.get().get<SessionManager>().token
        val intent = VerificationNavigatorImpl().getVerificationIntent(RuntimeEnvironment.getApplication(), user, token, null, true)
        return Host.launch(VerificationActivity::class.java, intent)
    }

    @Test
    fun wrongCodeShowsErrorIssuedCodeVerifies() {
        Host.start()
        val user = Host.signIn()
        val a = open(user)
        var code: Int? = null
        assertTrue(Host.idleUntil { code = Server.verificationCode(user.id); code != null })
        val pin = a.findViewById<EditText>(R.id.pin)!!
        val error = a.findViewById<View>(R.id.verification_error)!!
        // Makes a wrong code by adding one to the issued code, so 4321 gives 4322; 9999 gives 1000
        // rather than 10000.
        pin.setText("${if (code == 9999) 1000 else code!! + 1}")
        assertTrue(Host.idleUntil { error.visibility == View.VISIBLE })
        assertEquals("", pin.text.toString())
        pin.setText("$code")
        assertTrue(Host.idleUntil { a.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue((shadowOf(a).resultIntent.getSerializableExtra("user") as User).verified)
    }

    @Test
    fun turningTheScreenSendsNoSecondCode() {
        Host.start()
        val user = Host.signIn()
        val token = KoinContextHandler.get().get<SessionManager>().token
        // Built with Robolectric directly so the controller can recreate the activity, as turning
        // the screen does.
        val screen = Robolectric.buildActivity(VerificationActivity::class.java,
            VerificationNavigatorImpl().getVerificationIntent(RuntimeEnvironment.getApplication(), user, token, null, true)).setup()
        assertTrue(Host.idleUntil { Server.verificationCode(user.id) != null })
        val sent = Server.outbox().size
        screen.recreate()
        // The wait's result is ignored; it only gives a second code time to be sent before the
        // count is compared.
        Host.idleUntil(2) { Server.outbox().size > sent }
        assertEquals(sent, Server.outbox().size)
    }

    @Test
    fun resendOffersItselfAfterTwoMinutes() {
        Host.start()
        val user = Host.signIn()
        val a = open(user)
        val resend = a.findViewById<View>(R.id.resend_holder)!!
        assertTrue(Host.idleUntil { Server.verificationCode(user.id) != null && resend.visibility == View.GONE })
        val sent = Server.outbox().size
        // Advances the main looper's clock by 121 seconds, one past the two-minute wait, and runs
        // every posted task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertEquals(View.VISIBLE, resend.visibility)
        a.findViewById<View>(R.id.resend_code)!!.performClick()
        assertTrue(Host.idleUntil { Server.outbox().size > sent && resend.visibility == View.GONE })
    }
}
