/*
 * Implements BasketNavigator by starting BasketActivity with the intent that its newInstance
 * factory builds.
 */
package dk.galtenix.basket

import android.content.Context

import dk.galtenix.basket.view.BasketActivity
import dk.galtenix.core.navigator.BasketNavigator

class BasketNavigatorImpl : BasketNavigator {

    override fun show(context: Context) {
        context.startActivity(BasketActivity.newInstance(context))
    }
}
