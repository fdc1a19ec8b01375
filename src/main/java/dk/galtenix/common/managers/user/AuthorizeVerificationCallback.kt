/*
 * Turns a verification-code response callback into a login result. When invoked, it ignores the
 * response contents and reports VerificationRequired with the user and token captured at
 * construction.
 */
package dk.galtenix.common.managers.user

import dk.galtenix.common.client.data.user.SendVerificationCode
import dk.galtenix.common.model.user.User

internal class AuthorizeVerificationCallback(
        private val success: (LoginResponse) -> Unit,
        private val user: User,
        private val token: String
) : ((SendVerificationCode.Response) -> Unit) {
    override fun invoke(response: SendVerificationCode.Response) {
        success(LoginResponse.VerificationRequired(user, token))
    }
}
