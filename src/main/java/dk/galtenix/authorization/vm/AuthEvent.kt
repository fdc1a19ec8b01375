/*
 * Lists the one-off events the authorization view model emits for the view to act on: navigation
 * targets carrying the data each screen needs, plus error and success messages. Because AuthEvent
 * is sealed, a when over it can cover every case without an else branch.
 */
package dk.galtenix.authorization.vm

import dk.galtenix.common.managers.user.LoginData
import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.common.model.user.User

sealed class AuthEvent {
    data class OpenMain(val skipAuthorization: Boolean = false) : AuthEvent()
    data class OpenForgotPassword(val phoneNumber: String) : AuthEvent()
    data class OpenEmailForgotPassword(val email: String) : AuthEvent()
    data class OpenVerification(val user: User, val token: String, val profilePictureUrl: String? = null, val isRegistration: Boolean) : AuthEvent()
    data class OpenFacebookRegistration(val facebookData: LoginData.Facebook) : AuthEvent()
    data class OpenRegistration(val phoneNumber: String) : AuthEvent()
    data class OpenEmailRegistration(val email: String) : AuthEvent()

    data class Error(val message: String) : AuthEvent()
    data class SuccessMessage(val message: String) : AuthEvent()

    data class OpenTermsAndConditions(val cmsPage: CmsPage): AuthEvent()

    /**
     * These are singleton objects because their targets need no data.
     */
    object OpenLogin : AuthEvent()
    object OpenEmailLogin : AuthEvent()
    object OpenCreationSuccess : AuthEvent()
    object OpenNotificationConfig : AuthEvent()
}
