/*
 * Declares a single method that shows checkout from a Context.
 */
package dk.galtenix.core.navigator

import android.content.Context

interface CheckoutNavigator {

    fun show(context : Context)

}
