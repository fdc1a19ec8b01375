/*
 * Declares showing authorization from a Context, given which AuthOpenCase applies.
 */
package dk.galtenix.core.navigator

import android.content.Context

interface AuthorizationNavigator {

    fun show(context : Context, openCase : AuthOpenCase)

}
