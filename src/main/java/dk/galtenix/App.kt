/*
 * Runs the Android process start-up. It initialises maps and the notification channel, starts Koin
 * dependency injection, and then sets Firebase defaults. The order matters: firebaseHelper is
 * injected lazily from Koin, so it may only be touched after configureDi has run.
 */
package dk.galtenix

import android.app.Application
import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import dk.galtenix.core.helper.FirebaseHelper
import dk.galtenix.core.utils.NotificationUtils
import dk.galtenix.di.getAppComponent
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

@ImplicitReflectionSerializer
@UnstableDefault
class App : Application() {

    private val firebaseHelper: FirebaseHelper by inject()

    /**
     * A single switch that controls both the app Logger and Koin's own Android logging.
     */
    private var isLogsEnabled = false

    override fun onCreate() {
        super.onCreate()

        val context: Context = this
        MapsInitializer.initialize(context)
        NotificationUtils.createChannel(context)

        configureDi()
        Logger.isEnabled = isLogsEnabled

        // This is the first access to the lazy firebaseHelper. It resolves from the container
        // started just above.
        firebaseHelper.initDefaults(true)
    }

    private fun configureDi() {
        startKoin {
            androidContext(this@App)
            modules(
                getAppComponent()
            )
            if (isLogsEnabled) {
                // Use Koin Android Logger
                androidLogger()
            }
        }
    }
}
