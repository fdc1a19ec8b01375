package dk.galtenix.authorization

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 4, e-mail sign-in: an e-mail the server does not know is told as "user not found" and the form stays at the e-mail step. */
@RunWith(HostRunner::class)
class UnknownEmailTest {

    @After
    fun tearDown() = Host.stop()

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun unknownEmailIsToldUserNotFound() {
        Host.start()
        Host.launch(SplashActivity::class.java)
        val a = Host.launch(AuthorizationActivity::class.java, Host.nextStarted()!!)
        fun <T : View> view(id: Int): T {
            Host.idleUntil { a.getVisibleFragment()?.view?.findViewById<View>(id) != null }
            return a.getVisibleFragment()!!.view!!.findViewById<T>(id)!!
        }
        view<View>(R.id.with_email).performClick()
        view<EditText>(R.id.email).setText("nobody@example.com")
        view<View>(R.id.confirm).performClick()
        val told = a.getString(R.string.error_user_not_found)
        assertTrue(Host.idleUntil { a.window.decorView.texts().contains(told) })
        assertFalse(view<View>(R.id.forgot_password).isShown)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
