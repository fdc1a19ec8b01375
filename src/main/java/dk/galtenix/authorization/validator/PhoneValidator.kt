package dk.galtenix.authorization.validator

import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for the phone number step of sign-in and for the phone password reset.
 */
class PhoneValidator(phoneNumberInput: PhoneNumberInput) : BaseValidator() {

    init {
        addMobileNumberValidator(phoneNumberInput)
    }
}
