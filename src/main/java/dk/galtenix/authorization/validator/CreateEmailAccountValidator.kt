package dk.galtenix.authorization.validator

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for sign-up with an e-mail, where the user types the phone number.
 */
class CreateEmailAccountValidator(
    nameInput: TextInputEditText,
    emailInput: TextInputEditText,
    passwordInput: TextInputEditText,
    phoneNumberInput: PhoneNumberInput
) : BaseValidator() {

    init {
        addRequiredFieldValidator(nameInput)
        addEmailValidator(emailInput)
        addPasswordValidator(passwordInput)
        addMobileNumberValidator(phoneNumberInput)
    }
}
