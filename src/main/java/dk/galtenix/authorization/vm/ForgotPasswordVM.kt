/*
 * Sends phone or email password-reset requests through AuthorizationManager and reports them to
 * the screen. Each call first sets progress to true. The manager's success or failure callback
 * then clears progress and posts a ForgotPasswordEvent. Its message comes from string resources,
 * and for failures ErrorHandler maps the error code to that resource.
 */
package dk.galtenix.authorization.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.authorization.R
import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

/**
 * ViewModel for the forgot-password screen
 */
class ForgotPasswordVM(
    private val context: Context,
    private val authorizationManager: AuthorizationManager,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _event = MutableEvent<ForgotPasswordEvent>()
    val event: Event<ForgotPasswordEvent> get() = _event

    /**
     * postValue lets the manager's callbacks update this from any thread.
     */
    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = _progress


    /** Requests a password reset for the given mobile number */
    fun resetPhonePassword(mobileNumber: String) {
        _progress.postValue(true)
        authorizationManager.passwordPhoneReset(mobileNumber, {
            _progress.postValue(false)
            _event.postEvent(ForgotPasswordEvent.Success(context.getString(R.string.reset_successful)))
        }, {
            _progress.postValue(false)
            // The failure's code is mapped to a string resource id, which context turns into the
            // error text.
            _event.postEvent(ForgotPasswordEvent.Error(context.getString(errorHandler.getErrorMessage(it.code))))
        })
    }

    /** Requests a password reset for the given email */
    fun resetEmailPassword(email: String) {
        _progress.postValue(true)
        authorizationManager.passwordEmailReset(email, {
            _progress.postValue(false)
            // Email success uses a different message from the phone path.
            _event.postEvent(ForgotPasswordEvent.Success(context.getString(R.string.reset_successful_email)))
        }, {
            _progress.postValue(false)
            _event.postEvent(ForgotPasswordEvent.Error(context.getString(errorHandler.getErrorMessage(it.code))))
        })
    }

}
