/*
 * Declares a single show method that takes only a Context.
 */
package dk.galtenix.core.navigator

import android.content.Context

interface MainNavigator {

    fun show(context: Context)

}
