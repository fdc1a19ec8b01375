/*
 * Builds a BaseValidator over three inputs. At construction it registers a required-field check on
 * the name, an e-mail check and a mobile number check, in that order.
 */
package dk.galtenix.authorization.validator

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.validator.BaseValidator

/**
 * Validator for finishing a Facebook sign-up, which has no password.
 */
class CreateFacebookAccountValidator(
    nameInput: TextInputEditText,
    emailInput: TextInputEditText,
    phoneNumberInput: PhoneNumberInput
) : BaseValidator() {

    init {
        addRequiredFieldValidator(nameInput)
        addEmailValidator(emailInput)
        addMobileNumberValidator(phoneNumberInput)
    }
}
