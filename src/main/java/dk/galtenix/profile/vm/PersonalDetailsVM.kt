/*
 * Backs the personal-details form. The user LiveData is seeded from the session at construction.
 * updateUser checks that both passwords match, sends the change through the user manager, and
 * reports the outcome as one-shot PersonalDetailsAction events.
 */
package dk.galtenix.profile.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.managers.user.UserManager
import dk.galtenix.common.model.user.User
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.profile.PersonalDetailsValidator
import dk.galtenix.profile.databinding.PersonalDetailsActivityBinding

class PersonalDetailsVM(
    private val context: Context,
    private val userManager: UserManager,
    private val session: SessionManager,
    private val errorHandler: ErrorHandler,
    private val isPhoneVerificationRequired: Boolean
) : ViewModel() {

    private val _user = MutableLiveData<User>()
    private val _action = MutableEvent<PersonalDetailsAction>()

    init {
        _user.value = session.user
    }

    val user: LiveData<User> get() = _user

    val action: Event<PersonalDetailsAction> get() = _action

    fun updateUser(
        name: String,
        email: String,
        phone: String,
        password: String,
        passwordAgain: String
    ) {
        when {
            // Two empty password fields also match, so details can be updated without changing the
            // password.
            password == passwordAgain -> {
                // Posted before the request; Close, VerificationRequired or Error follows from a
                // callback.
                _action.postEvent(PersonalDetailsAction.ShowProgress)

                // An empty password is sent as null
                userManager.updateUser(name, email, phone,
                    if (password.isNotEmpty()) password else null,
                    success = {
                        val isVerificationNeeded = !it.verified && isPhoneVerificationRequired

                        setUser(it)

                        if (isVerificationNeeded) {
                            // Verification is required only if the returned user is unverified and
                            // the constructor flag is true; otherwise the screen closes.
                            _action.postEvent(
                                PersonalDetailsAction.VerificationRequired(it, session.token)
                            )
                        } else _action.postEvent(PersonalDetailsAction.Close)
                    },
                    failure = {
                        val errorMessage = errorHandler.getErrorMessage(it.code)

                        _action.postEvent(
                            PersonalDetailsAction.Error(context.getString(errorMessage))
                        )
                    })
            }

            else -> _action.postEvent(PersonalDetailsAction.PasswordsNotMatch)
        }
    }

    /**
     * Wraps the binding's five input fields in the same order as updateUser's parameters.
     */
    fun getValidator(binding: PersonalDetailsActivityBinding) = PersonalDetailsValidator(
        binding.name,
        binding.email,
        binding.phoneNumber,
        binding.newPassword,
        binding.newPasswordAgain
    )

    /**
     * Stores the user in the session; the success callback passes the user returned by the update.
     */
    fun setUser(user: User) {
        session.user = user
    }
}
