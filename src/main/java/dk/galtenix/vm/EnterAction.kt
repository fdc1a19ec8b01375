/*
 * Outcomes the startup view model posts: authorization, main, verification with user and token, or
 * an error with a retry callback.
 */
package dk.galtenix.vm

import dk.galtenix.common.model.user.User

sealed class EnterAction {
    object Authorization : EnterAction()
    object Main : EnterAction()
    data class VerificationRequired(val user: User, val token: String) : EnterAction()
    data class Error(val errorMessageResource: Int, val callback: () -> Unit) : EnterAction()
}
