package dk.galtenix.authorization.validator

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for the e-mail step of sign-in and for the e-mail password reset.
 */
class EmailValidator(emailInput: TextInputEditText) : BaseValidator() {

    init {
        addEmailValidator(emailInput)
    }
}
