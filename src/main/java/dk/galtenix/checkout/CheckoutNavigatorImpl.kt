/*
 * Implements the checkout navigator by launching the activity built by
 * CheckoutActivity.newInstance from the context.
 */
package dk.galtenix.checkout

import android.content.Context
import dk.galtenix.checkout.view.CheckoutActivity
import dk.galtenix.core.navigator.CheckoutNavigator

class CheckoutNavigatorImpl : CheckoutNavigator {
    override fun show(context: Context) {
        context.startActivity(CheckoutActivity.newInstance(context))
    }

}
