/*
 * Password-reset outcomes; both cases carry a ready-to-show message string.
 */
package dk.galtenix.authorization.vm

sealed class ForgotPasswordEvent {
    data class Success(val message: String) : ForgotPasswordEvent()
    data class Error(val message: String) : ForgotPasswordEvent()
}
