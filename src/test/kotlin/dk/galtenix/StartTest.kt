package dk.galtenix

import android.os.Looper
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.view.SplashActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

/** Job 1: the app starts as Android starts it, and the splash screen hands a user with no session to sign-in. */
@RunWith(HostRunner::class)
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
        Server.stop()
    }

    @Test
    fun splashWithoutSessionOpensSignIn() {
        Server.start()
        AndroidKeyStoreStandIn.install()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next = app.nextStartedActivity
        val end = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = app.nextStartedActivity
        }
        assertEquals(AuthorizationActivity::class.java.name, next?.component?.className)
    }
}
