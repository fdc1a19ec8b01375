package dk.galtenix.authorization.validator

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for sign-up with a phone number that was already checked, so the number is not
 * validated here.
 */
class CreateAccountValidator(
    nameInput: TextInputEditText,
    passwordInput: TextInputEditText,
    emailInput: TextInputEditText
) : BaseValidator() {

    init {
        addRequiredFieldValidator(nameInput)
        addPasswordValidator(passwordInput)
        addEmailValidator(emailInput)
    }
}
