package dk.galtenix

import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.main.view.MainActivity
import dk.galtenix.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1: the app starts as Android starts it; the splash screen hands a user with no session to sign-in, one with a session to main. */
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
    fun splashWithSessionOpensMain() {
        Host.start()
        Host.signIn()
        Host.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
