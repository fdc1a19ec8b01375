package dk.galtenix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import dk.galtenix.common.client.data.address.CreateUserAddress
import dk.galtenix.common.repositories.UserAddressRepository
import dk.galtenix.main.view.MainActivity
import dk.galtenix.view.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as a device would (README, "Start the app"; not part of `mvn test`): the stand-in server, then
 * SplashActivity under Robolectric and every activity the app starts after it, until the main screen shows its
 * restaurants. Prints the screens reached and the visible texts of the last one, and saves it to target/main-screen.png.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launch {

    @After
    fun tearDown() = Host.stop()

    @Test
    fun start() {
        Host.start()
        // The user signed in earlier and saved a main address; location access is granted, with a GPS fix on Nørregade.
        Host.signIn()
        runBlocking {
            KoinContextHandler.get().get<UserAddressRepository>().createUserAddress(CreateUserAddress.Request(
                address = "Strøget 1", address2 = "", latitude = 55.676, longitude = 12.568, main = true, displayable = true))
        }
        Host.locate(55.6808, 12.5712)

        var activity: Activity = Host.launch(SplashActivity::class.java)
        println("screen: ${activity.javaClass.name}")
        while (activity !is MainActivity) {
            val next = Host.nextStarted() ?: error("${activity.javaClass.simpleName} started nothing")
            @Suppress("UNCHECKED_CAST")
            activity = Host.launch(Class.forName(next.component!!.className) as Class<Activity>, next)
            println("screen: ${activity.javaClass.name}")
        }

        val root = activity.window.decorView
        Host.idleUntil(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Host.texts(root).any { it.startsWith("Today in") }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("main screen shows:")
        Host.texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${root.width}x${root.height})")
    }
}
