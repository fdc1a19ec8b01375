/*
 * Events the verification view model reports to its screen: a verified user with a token, an error
 * message, a rejected code, a resent code or a new phone number.
 */
package dk.galtenix.verification.vm

import dk.galtenix.common.model.user.User

sealed class VerificationEvent {
    data class Success(val user : User, val token: String) : VerificationEvent()
    data class Error(val message: String) : VerificationEvent()
    object IncorrectCode : VerificationEvent()
    object CodeSent : VerificationEvent()
    data class PhoneNumberChanged(val phoneNumber: String) : VerificationEvent()
}
