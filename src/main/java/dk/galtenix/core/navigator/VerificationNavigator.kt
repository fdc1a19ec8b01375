/*
 * Declares a factory for a verification Intent; the companion holds extra keys and request codes.
 */
package dk.galtenix.core.navigator

import android.content.Context
import android.content.Intent

import dk.galtenix.common.model.user.User

interface VerificationNavigator {

    /**
     * The picture URL defaults to null and canGoBack to false when omitted.
     */
    fun getVerificationIntent(context: Context,user : User,token : String,profilePictureUrl : String? = null, canGoBack : Boolean = false) : Intent

    companion object {
        const val TOKEN = "token"
        const val USER = "user"
        const val VERIFICATION_REQUEST_AFTER_REGISTRATION = 2111
        const val VERIFICATION_REQUEST = 2311
    }

}
