/*
 * Drives the verification screen: each action shows progress, calls AuthorizationManager with a
 * success and a failure callback, then reports the outcome as a VerificationEvent and hides
 * progress. Values are posted, not set, so the callbacks may run on any thread. Failures become
 * readable messages through ErrorHandler, except an invalid code, which gets its own event.
 */
package dk.galtenix.verification.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

class VerifyVM(private val authorizationManager: AuthorizationManager,
               private val errorHandler: ErrorHandler) : ViewModel() {
    val verifyProgress: LiveData<Boolean> get() = _verifyProgress
    val verificationEvent: Event<VerificationEvent> get() = _verificationEvent

    private val _verifyProgress = MutableLiveData<Boolean>()
    private val _verificationEvent = MutableEvent<VerificationEvent>()

    fun verifyUser(userId: Int, verificationCode: Int, profilePictureUrl: String?) {
        showProgress(true)

        // An invalid code becomes IncorrectCode so the screen can treat it apart; any other
        // failure goes through showError. On success the user's token is asserted non-null, so a
        // null token throws.
        authorizationManager.verifyUser(
                userId = userId,
                verificationCode = verificationCode,
                profilePictureUrl = profilePictureUrl,
                success = {
                    //We can't use token != null for this, because the compiler
                    //can't smart-cast a public var to non-null.
                    _verificationEvent.postEvent(VerificationEvent.Success(it, it.token!!))
                    showProgress(false)
                },
                failure = {
                    if (it.code == StatusCode.UserVerificationCodeInvalid)
                        _verificationEvent.postEvent(VerificationEvent.IncorrectCode)
                    else
                        showError(it)

                    showProgress(false)
                })
    }

    fun sendNewCode(userId: Int) {
        showProgress(true)

        authorizationManager.sendVerificationCode(
                userId,
                true,
                false,
                {
                    _verificationEvent.postEvent(VerificationEvent.CodeSent)
                    showProgress(false)
                },
                {
                    showError(it)
                    showProgress(false)
                })
    }

    private fun showError(apiError: ApiError) {
        // The message is looked up from the error code alone; no other field of the ApiError is
        // used.
        val errorMessageString= errorHandler.getErrorMessageString(apiError.code)

        _verificationEvent.postEvent(VerificationEvent.Error(errorMessageString))
    }

    fun changeNumber(userId: Int, token: String, newNumber: String) {
        showProgress(true)

        authorizationManager.changeNumber(newNumber, token, {
            _verificationEvent.postEvent(VerificationEvent.PhoneNumberChanged(newNumber))
            // After the number changes, a new code is requested, which posts its own progress and
            // CodeSent or Error event.
            sendNewCode(userId)
            showProgress(false)
        }, {
            showError(it)
            showProgress(false)
        })
    }

    private fun showProgress(show: Boolean) {
        // postValue lets background callbacks update progress; if several values are posted before
        // the main thread runs, observers see only the latest.
        _verifyProgress.postValue(show)
    }
}
