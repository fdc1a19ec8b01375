/*
 * Registers the personal-details form's checks with the inherited base at construction: name,
 * phone and email use the base's helpers, and the password gets a custom length rule.
 */
package dk.galtenix.profile

import com.google.android.material.textfield.TextInputEditText

import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.validator.BaseValidator
import dk.galtenix.core.validator.ValidationRules

class PersonalDetailsValidator(
    nameInput: TextInputEditText,
    emailInput: TextInputEditText,
    phoneNumberInput: PhoneNumberInput,
    passwordInput: TextInputEditText,
    passwordAgainInput: TextInputEditText
) : BaseValidator() {

    init {
        addRequiredFieldValidator(nameInput)
        addMobileNumberValidator(phoneNumberInput)
        addEmailValidator(emailInput)

        // an empty password is accepted, otherwise it needs at least 6 characters
        assignValidator(
            passwordInput,
            { input: String -> input.isEmpty() || ValidationRules.length(6)(input) },
            dk.galtenix.core.R.string.pass_too_short
        )
        // The repeat field only gets focus handling; nothing here compares it with the password.
        removeErrorOnFocus(passwordAgainInput)
    }
}
