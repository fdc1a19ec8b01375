/*
 * Represents the three outcomes of a login attempt as a closed set of variants.
 */
package dk.galtenix.common.managers.user

import dk.galtenix.common.model.user.User

sealed class LoginResponse {
    data class Success(
        val user: User,
        val token: String
    ) : LoginResponse()

    data class VerificationRequired(
        val user: User,
        val token: String
    ) : LoginResponse()

    /**
     * Carries no user or token, only the provider's login data.
     */
    data class AdditionalInfoRequired(
        val data: LoginData
    ) : LoginResponse()
}
