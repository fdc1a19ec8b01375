/*
 * One-shot outcomes of a personal-details update: close, phone verification with token, progress,
 * password mismatch, or error message.
 */
package dk.galtenix.profile.vm

import dk.galtenix.common.model.user.User

sealed class PersonalDetailsAction {
    object Close : PersonalDetailsAction()
    data class VerificationRequired(val user: User, val token: String) : PersonalDetailsAction()
    object ShowProgress : PersonalDetailsAction()
    object PasswordsNotMatch : PersonalDetailsAction()
    data class Error(val message: String) : PersonalDetailsAction()
}
