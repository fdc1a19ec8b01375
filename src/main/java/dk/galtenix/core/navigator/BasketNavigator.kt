/*
 * Declares a single method that shows the basket from a Context.
 */
package dk.galtenix.core.navigator

import android.content.Context

interface BasketNavigator {

    fun show(context : Context)

}
