/*
 * Drives the sign-in activity through Robolectric against the local server, entering each flow
 * from the splash screen as a fresh launch would. Outcomes are read from the next started intent,
 * from the SessionManager in Koin and from the server's own records. The open, view and click
 * helpers wait for the visible fragment and let posted work run, so a test can type and tap in
 * sequence without waits of its own. account makes a user known to the server and then drops the
 * local session, which is the state the login flows need.
 */
package dk.galtenix.authorization

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import dk.galtenix.FacebookAccount
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.authorization.view.AuthorizationFragment
import dk.galtenix.authorization.view.AuthorizationTypeFragment
import dk.galtenix.authorization.view.create.CreateFacebookAccountFragment
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.user.CheckUser
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.User
import dk.galtenix.common.repositories.AuthorizationRepository
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.main.view.MainActivity
import dk.galtenix.main.view.ProfileFragment
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.verification.view.VerificationActivity
import dk.galtenix.view.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

/** Sign-in, sign-up, password reset and both ways out, through AuthorizationActivity. */
@RunWith(HostRunner::class)
class AuthorizationTest {

    @After
    fun tearDown() = Host.stop()

    /**
     * The manager is resolved from the global Koin context on each access, not when the test
     * instance is constructed, which happens before any test body has set the host up.
     */
    private val session get() = KoinContextHandler.get().get<SessionManager>()

    /** Sign-in as the launcher opens it with no session (settings loaded, the intent AuthorizationNavigatorImpl starts). */
    private fun open(): AuthorizationActivity {
        // The splash is launched first so that the sign-in activity gets the very intent the
        // splash started, extras included. The !! fails the test if the splash started nothing.
        Host.launch(SplashActivity::class.java)
        return Host.launch(AuthorizationActivity::class.java, Host.nextStarted()!!)
    }

    /** The view [id] of the fragment on screen, once that fragment is up. */
    private fun <T : View> AuthorizationActivity.view(id: Int): T {
        // If the wait runs out without the view appearing, the !! on the next line throws instead
        // of an assertion message.
        Host.idleUntil { getVisibleFragment()?.view?.findViewById<View>(id) != null }
        return getVisibleFragment()!!.view!!.findViewById<T>(id)!!
    }

    private fun AuthorizationActivity.click(id: Int) {
        view<View>(id).performClick()
        // The condition never holds, so this call only idles up to its bound of 1, giving work
        // posted by the click a chance to run before the next step.
        Host.idleUntil(1) { false }
    }

    /** Waits until the sign-in form shows its password step (the server knew the user). */
    private fun AuthorizationActivity.loginStep() = assertTrue(Host.idleUntil { view<View>(R.id.forgot_password).isShown })

    /** A known account, with no session on the device. */
    private fun account(): User = Host.signIn().also { session.clearSession() }

    @Test
    fun skipOpensMain() {
        Host.start()
        open().click(R.id.skip)
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
        // Skipping must not create a session as a side effect.
        assertFalse(session.hasActiveSession())
    }

    @Test
    fun phoneLoginRefusesWrongPasswordThenSignsIn() {
        Host.start()
        val user = account()
        val a = open()
        a.click(R.id.with_phone)
        a.view<PhoneNumberInput>(R.id.phone_number).setNumber(user.phone)
        a.click(R.id.confirm)
        a.loginStep()
        // Any text other than the account's password works here; secret1, typed below, is the one
        // the sign-in accepts.
        a.view<EditText>(R.id.password).setText("wrong1")
        a.click(R.id.confirm)
        val layout = a.view<TextInputLayout>(R.id.password_layout)
        // The error arrives only after the server answers, so the test waits for it before
        // comparing the text.
        assertTrue(Host.idleUntil { layout.error != null })
        assertEquals(a.getString(R.string.incorrect_password), layout.error)
        a.view<EditText>(R.id.password).setText("secret1")
        a.click(R.id.confirm)
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertEquals(user.id, session.user?.id)
    }

    @Test
    fun emailLoginRefusesUnknownEmailThenSignsIn() {
        Host.start()
        val user = account()
        val a = open()
        a.click(R.id.with_email)
        a.view<EditText>(R.id.email).setText("nobody@example.com")
        a.click(R.id.confirm)
        val told = a.getString(R.string.error_user_not_found)
        // The whole window is searched because the refusal is not looked for inside the form's own
        // views.
        assertTrue(Host.idleUntil { Host.texts(a.window.decorView).contains(told) })
        // An unknown email must not move the form on to its password step, nor start any activity.
        assertFalse(a.view<View>(R.id.forgot_password).isShown)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        a.view<EditText>(R.id.email).setText(user.email)
        a.click(R.id.confirm)
        a.loginStep()
        a.view<EditText>(R.id.password).setText("secret1")
        a.click(R.id.confirm)
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertEquals(user.id, session.user?.id)
    }

    @Test
    fun createAccountNeedsTermsThenVerifies() {
        Host.start()
        val a = open()
        a.click(R.id.with_phone)
        // This number belongs to no account, so the phone step leads to the sign-up form rather
        // than the password step.
        a.view<PhoneNumberInput>(R.id.phone_number).setNumber("+4530405060")
        a.click(R.id.confirm)
        a.view<EditText>(R.id.name).setText("Bo")
        a.view<EditText>(R.id.email).setText("bo@example.com")
        a.view<EditText>(R.id.password).setText("secret2")
        a.click(R.id.confirm)
        // The terms box is still unchecked, so the first confirm shows its error and starts
        // nothing.
        assertEquals(View.VISIBLE, a.view<View>(R.id.terms_error).visibility)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        a.view<CheckBox>(R.id.terms_and_conditions_checkbox).isChecked = true
        a.click(R.id.confirm)
        val next = Host.nextStarted()!!
        assertEquals(VerificationActivity::class.java.name, next.component?.className)
        assertEquals("Bo", (next.getSerializableExtra("user") as User).name)
        // The test expects the server to know the email right after sign-up, before verification,
        // so it asks the repository directly.
        assertTrue(runBlocking { KoinContextHandler.get().get<AuthorizationRepository>().checkUser(CheckUser.Request(email = "bo@example.com")) } is ApiResult.Success)
    }

    /** The user taps "Continue with Facebook" and logs in there with a Facebook account. */
    private fun AuthorizationActivity.facebook() {
        click(R.id.with_facebook)
        // The picture URL points at the app's own picture server, so the sign-up further down can
        // fetch it.
        val picture = KoinContextHandler.get().get<AppConfig>().pictureServerUrl + "/fb-77.png"
        // The helper gets both the activity and the intent the Facebook button started, so the
        // login result can be handed back to that activity.
        Host.facebookLogin(this, Host.nextStarted()!!, FacebookAccount("fb-77", "Eva", "Holm", "eva@example.com", picture))
    }

    @Test
    fun facebookSignUpCreatesTheLinkedAccountThenLogsIn() {
        Host.start()
        val a = open()
        a.facebook()
        // This Facebook id has no linked account yet, so the login ends on the Facebook sign-up
        // form.
        assertTrue(Host.idleUntil { a.getVisibleFragment() is CreateFacebookAccountFragment })
        // First and last name are joined by one space: Eva and Holm become Eva Holm.
        assertEquals("Eva Holm", a.view<EditText>(R.id.name).text.toString())
        assertEquals("eva@example.com", a.view<EditText>(R.id.email).text.toString())
        // The Facebook form hides the password field, since the login comes from Facebook.
        assertEquals(View.GONE, a.view<View>(R.id.password_layout).visibility)
        a.view<PhoneNumberInput>(R.id.phone_number).setNumber("+4540506070")
        a.view<CheckBox>(R.id.terms_and_conditions_checkbox).isChecked = true
        a.click(R.id.confirm)
        val next = Host.nextStarted()!!
        assertEquals(VerificationActivity::class.java.name, next.component?.className)
        val user = next.getSerializableExtra("user") as User
        val v = Host.launch(VerificationActivity::class.java, next)
        var code: Int? = null
        // The code is read from the server's records for the new user id; polling waits until the
        // verification screen has asked for it.
        assertTrue(Host.idleUntil { code = Server.verificationCode(user.id); code != null })
        v.findViewById<EditText>(R.id.pin)!!.setText("$code")
        // No confirm is tapped: entering the pin is expected to finish the activity by itself.
        assertTrue(Host.idleUntil { v.isFinishing })
        assertTrue((shadowOf(v).resultIntent.getSerializableExtra("user") as User).image.startsWith("/uploads/"))   // Facebook's picture, uploaded
        // A second Facebook login with the same id now finds the linked account and goes straight
        // to MainActivity.
        open().facebook()
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertEquals(user.id, session.user?.id)
    }

    @Test
    fun backingOutOfFacebookLeavesTheChooser() {
        Host.start()
        val a = open()
        a.click(R.id.with_facebook)
        // A cancelled result with no data stands for the user leaving the Facebook screen.
        shadowOf(a).receiveResult(Host.nextStarted()!!, Activity.RESULT_CANCELED, null)
        Host.idleUntil(1) { false }
        assertTrue(a.getVisibleFragment() is AuthorizationTypeFragment)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun resetPasswordReachesTheServer() {
        Host.start()
        val user = account()
        val a = open()
        a.click(R.id.with_phone)
        a.view<PhoneNumberInput>(R.id.phone_number).setNumber(user.phone)
        a.click(R.id.confirm)
        a.loginStep()
        a.click(R.id.forgot_password)
        a.click(R.id.reset_password)
        // The trailing space after the id keeps user 1 from matching a line meant for user 12.
        assertTrue(Host.idleUntil { Server.outbox().any { it.startsWith("password reset for user ${user.id} ") } })
        assertTrue(Host.idleUntil { a.getVisibleFragment() is AuthorizationFragment })   // back on the log-in form
        // After the reset the form is expected to come back with the same number already filled
        // in.
        assertEquals(user.phone, a.view<PhoneNumberInput>(R.id.phone_number).fullNumber)
    }

    @Test
    fun logoutFromProfileReturnsToSignIn() {
        Host.start()
        Host.signIn()
        val main = Host.launch(MainActivity::class.java)
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(dk.galtenix.main.R.id.navigation)!!
            .selectedItemId = dk.galtenix.main.R.id.action_profile
        var found: RecyclerView? = null
        assertTrue(Host.idleUntil {
            found = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.view?.findViewById(dk.galtenix.main.R.id.list)
            // The elvis operator binds tighter than the comparison, so a missing list or adapter
            // counts as 0 items and the wait goes on.
            found?.adapter?.itemCount ?: 0 > 0
        })
        val list = found!!
        // A tall enough layout lets the RecyclerView bind every row, so a view holder exists for
        // the second-to-last position.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        // The row before the last is the one this test expects to log out.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView.performClick()
        val next = Host.nextStarted()!!
        assertEquals(AuthorizationActivity::class.java.name, next.component?.className)
        assertEquals(AuthOpenCase.Logout, next.getSerializableExtra("open_case"))
        assertFalse(session.hasActiveSession())
    }

    @Test
    fun unknownTokenEndsInSignIn() {
        Host.start()
        // The token is unknown to the server, so the splash's session check is refused.
        session.createSession(Host.signIn(), "no-such-token")
        Host.launch(SplashActivity::class.java)
        val next = Host.nextStarted()!!
        assertEquals(AuthorizationActivity::class.java.name, next.component?.className)
        // The open case tells the sign-in screen why it was opened, and the session is expected to
        // be cleared by then.
        assertEquals(AuthOpenCase.TokenExpired, next.getSerializableExtra("open_case"))
        assertFalse(session.hasActiveSession())
    }
}
