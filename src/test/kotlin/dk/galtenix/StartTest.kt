/*
 * Runs the launch screen against the local server and checks only which activity it starts next,
 * in three cases: no session, the server stopped and then started again before Retry, and a
 * signed-in user. Each test starts the host itself, and tearDown stops it after every test.
 */
package dk.galtenix

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.core.dialog.QuestionDialog
import dk.galtenix.main.view.MainActivity
import dk.galtenix.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Server

/** The app starts as Android starts it; the splash screen hands a user with no session to sign-in, one with a session to main; offline, it offers Retry. */
@RunWith(HostRunner::class)
class StartTest {

    @After
    fun tearDown() = Host.stop()

    @Test
    fun splashWithoutSessionOpensSignIn() {
        Host.start()
        Host.launch(SplashActivity::class.java)
        assertEquals(AuthorizationActivity::class.java.name, Host.nextStarted()?.component?.className)
    }

    @Test
    fun splashOfflineOffersRetry() {
        Host.start()
        // The server is stopped before the splash is launched, so the splash has no server from
        // its first request on.
        Server.stop()
        val splash = Host.launch(SplashActivity::class.java)
        var dialog: AlertDialog? = null
        // The dialog is looked up again on each idle step because it only appears in the fragment
        // manager after the failed request. The lambda stores the dialog it finds so that the
        // click below can use it.
        assertTrue(Host.idleUntil { dialog = splash.supportFragmentManager.fragments.filterIsInstance<QuestionDialog>().firstOrNull()?.dialog as AlertDialog?; dialog != null })
        // Host.start runs again before Retry is pressed, so the retried request finds the server
        // up and the splash goes on to sign-in.
        Host.start()
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(AuthorizationActivity::class.java.name, Host.nextStarted()?.component?.className)
    }

    @Test
    fun splashWithSessionOpensMain() {
        Host.start()
        // Host.signIn leaves a session on the device, and that turns the same launch toward
        // MainActivity.
        Host.signIn()
        Host.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
