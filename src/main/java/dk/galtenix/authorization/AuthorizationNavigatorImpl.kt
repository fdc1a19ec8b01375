/*
 * Opens the authorization screen by building the activity's intent from the given open case and
 * starting it from the caller's context.
 */
package dk.galtenix.authorization

import android.content.Context
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.AuthorizationNavigator

class AuthorizationNavigatorImpl : AuthorizationNavigator {
    override fun show(context: Context, aoc : AuthOpenCase) {
        context.startActivity(AuthorizationActivity.newInstance(context,aoc))
    }
}
