/*
 * Holds three tests. The first builds full-screen error data with ErrorHandler, shows it in an
 * ErrorView and presses retry. The second stores a session with TakeoutSession and checks the
 * stored text. The third feeds a reply without data to Connection.getResponse. The session and
 * navigator objects do nothing, so each test depends only on the component it checks.
 */
package dk.galtenix.core

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.user.User
import dk.galtenix.common.model.user.UserType
import dk.galtenix.core.helper.FirebaseHelper
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.AuthorizationNavigator
import dk.galtenix.core.ui.ErrorView
import keystore.AndroidKeyStoreStandIn
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreTest {

    /**
     * Applies AppTheme, so the error strings and the views' styles resolve as they do in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Never active, with an empty token and no user. ErrorHandler and Connection accept it when no
     * login is needed.
     */
    private val noSession = object : SessionManager {
        override fun hasActiveSession() = false
        override fun createSession(user: User, token: String) {}
        override fun clearSession() {}
        override var user: User? = null
        override val token = ""
        override fun decreaseCompanyCreditBy(amount: Double) {}
        override fun decreaseBonusPointsBy(amount: Double) {}
    }

    /**
     * Ignores every request, so any sign-in screen that ErrorHandler asks for never opens.
     */
    private val navigator = object : AuthorizationNavigator {
        override fun show(context: android.content.Context, openCase: AuthOpenCase) {}
    }

    @Test
    fun errorViewShowsTheConnectionErrorForAnUnknownErrorAndRetries() {
        var retried = false
        // UnknownError with empty texts. The expected title and text are the generic error title
        // and the connection message.
        val data = ErrorHandler(context, noSession, navigator)
            .getFullScreenError(ApiError(StatusCode.UnknownError, "", "")) { retried = true }
        // A set-up activity gives the ErrorView a window to show in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ErrorView(activity)
        activity.setContentView(view)
        view.show(data)
        // Runs the work posted to the main looper before the view is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The first child is the part the view shows and hides. It is visible after show and gone
        // after retry.
        val root = view.getChildAt(0)
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(context.getString(R.string.error_title), view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(context.getString(R.string.error_info_connection), view.findViewById<TextView>(R.id.text)!!.text.toString())

        // The click runs the callback passed to getFullScreenError, and the view is hidden again.
        view.findViewById<View>(R.id.retry)!!.performClick()
        assertTrue(retried)
        assertEquals(View.GONE, root.visibility)
    }

    @Test
    fun sessionIsActiveOnlyWithTokenAndUserAndKeepsThemEncrypted() {
        // Installed before TakeoutSession is built, since the session's stored values are then
        // checked for plain text.
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        // FirebaseHelper is built with the same raw config as the other tests.
        val session = TakeoutSession(app, FirebaseHelper(app, AppConfig.fromJson(app.resources.openRawResource(dk.galtenix.R.raw.config).bufferedReader().readText())))
        // Nothing has been stored yet, so no session is active.
        assertFalse(session.hasActiveSession())

        // A positional User with id 7 and the name Ann. Only the name is read back below.
        val user = User(7, "ann@example.com", "Ann", "+4531234567", null, UserType.Normal, 0, true, false, 0.0, false, "", 0.0,
            false, 0, false, "", "", "", "", "", false, "", "", false, true, "", false, "", true, false, true, "", 0.0, 0.0, true)
        session.createSession(user, "token-1")
        assertTrue(session.hasActiveSession())
        assertEquals("Ann", session.user!!.name)
        // Joins every value in the "session" preferences file, so a plain copy of the token or the
        // name anywhere in the file would fail the check.
        val stored = app.getSharedPreferences("session", 0).all.values.joinToString()
        assertFalse(stored.contains("token-1") || stored.contains("Ann"))
    }

    /** The server says a call went through and sends no data with it: the call succeeded. */
    @Test
    @ImplicitReflectionSerializer
    @UnstableDefault
    fun successfulReplyWithoutDataIsSuccess() {
        val app = RuntimeEnvironment.getApplication()
        // The noSession manager is enough here, since only the parsing of a reply is tested.
        val connection = Connection(AppConfig.fromJson(app.resources.openRawResource(dk.galtenix.R.raw.config).bufferedReader().readText()), noSession, "3.0.27")
        val reply = """{"Status":true,"StatusCode":0,"StatusMessage":"","ErrorMessage":"","Language":"da","TestMode":false,""" +
            """"Function":"RemoveFavoriteRestaurant","ExecutionTime":"0.010","Data":null}"""
        // Data is null and Status is true. The nullable NullResponse type lets the result be a
        // Success.
        assertTrue(connection.getResponse<NullResponse?>(reply) is ApiResult.Success)
    }
}
