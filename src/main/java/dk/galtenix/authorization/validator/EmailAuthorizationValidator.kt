package dk.galtenix.authorization.validator

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for the e-mail login form: a valid e-mail and a password.
 */
class EmailAuthorizationValidator(
    emailInput: TextInputEditText,
    passwordInput: TextInputEditText
) : BaseValidator() {

    init {
        addEmailValidator(emailInput)
        addRequiredFieldValidator(passwordInput)
    }
}
