/*
 * Turns a request for the verification screen into an Intent by handing every argument unchanged
 * to VerificationActivity.newInstance, so callers depend only on the VerificationNavigator
 * contract.
 */
package dk.galtenix.verification

import android.content.Context
import android.content.Intent

import dk.galtenix.common.model.user.User
import dk.galtenix.core.navigator.VerificationNavigator
import dk.galtenix.verification.view.VerificationActivity

class VerificationNavigatorImpl : VerificationNavigator {
    override fun getVerificationIntent(
        context: Context,
        user: User,
        token: String,
        profilePictureUrl: String?,
        canGoBack: Boolean
    ): Intent {
        // The Intent is built entirely by the activity's factory, so extras and flags follow
        // whatever it sets.
        return VerificationActivity.newInstance(
            context = context,
            user = user,
            token = token,
            profilePictureUrl = profilePictureUrl,
            canGoBack = canGoBack
        )
    }
}
