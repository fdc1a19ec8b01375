package dk.galtenix.authorization.validator

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for the phone login form: a valid number and a password.
 */
class AuthorizationValidator(
    phoneNumberInput: PhoneNumberInput,
    passwordInput: TextInputEditText
) : BaseValidator() {

    init {
        addMobileNumberValidator(phoneNumberInput)
        addRequiredFieldValidator(passwordInput)
    }
}
