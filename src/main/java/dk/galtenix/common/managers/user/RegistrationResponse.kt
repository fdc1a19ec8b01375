/*
 * Registration outcomes, each carrying the user and a token; VerificationRequired marks that
 * verification is still pending.
 */
package dk.galtenix.common.managers.user

import dk.galtenix.common.model.user.User

sealed class RegistrationResponse {

    data class Success(val user: User, val token: String) : RegistrationResponse()

    data class VerificationRequired(val user: User, val token: String) : RegistrationResponse()
}
