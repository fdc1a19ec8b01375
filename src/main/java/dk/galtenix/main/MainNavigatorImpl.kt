/*
 * Opens the main screen by starting the intent that MainActivity.newInstance builds from the
 * context.
 */
package dk.galtenix.main

import android.content.Context
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.main.view.MainActivity

class MainNavigatorImpl : MainNavigator {
    override fun show(context: Context) {
        context.startActivity(MainActivity.newInstance(context))
    }
}
