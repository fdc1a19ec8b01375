package dk.galtenix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.client.data.user.CreateUser
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.User
import dk.galtenix.common.repositories.AuthorizationRepository
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import maps.MapsStandIn
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

/** What the device and the user do around the app in the tests: the server, key store and maps, time passing, GPS, Facebook's login screen, sign-up. */
object Host {
    fun start() {
        Server.start()
        AndroidKeyStoreStandIn.install()
        MapsStandIn.install()
    }

    fun stop() {
        stopKoin()
        Server.stop()
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads), at most [seconds]. */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** The next activity the app asked Android to start, waiting for it. */
    fun nextStarted(seconds: Int = 20): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        idleUntil(seconds) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** Starts the activity of [intent] as Android would. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The user lets the app use location, and the device's GPS has a fix at [latitude], [longitude]. */
    fun locate(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
    }

    /**
     * The user finishes Facebook's login screen, which [activity] started with [login], as [account]: the screen
     * hands back the result it gives on success, a token for the request in [login].
     */
    fun facebookLogin(activity: Activity, login: Intent, account: FacebookAccount) {
        FacebookStandIn.loggedIn = account
        val request = login.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken(account.token, FacebookSdk.getApplicationId(), account.id, listOf("email", "public_profile"),
            null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    /** A new account on the server, signed in as the app keeps its session. */
    fun signIn(phone: String = "+4520304050", password: String = "secret1", name: String = "Ida"): User = runBlocking {
        val koin = KoinContextHandler.get()
        val auth = koin.get<AuthorizationRepository>()
        val user = (auth.createUser(CreateUser.Request(email = "ida@example.com", password = password, name = name,
            phone = phone, referral = null, firebaseToken = null, verificationRequired = false)) as ApiResult.Success<User>).value
        val login = (auth.login(AuthenticateUser.Request(phone = phone, password = password)) as ApiResult.Success<AuthenticateUser.Response>).value
        koin.get<SessionManager>().createSession(user, login.token!!)
        user
    }

    /** The texts shown in [view] and below it. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
