/*
 * Tracks whether every registered text field meets its rule and shows per-field error messages.
 * Each add method funnels into assignValidator, which wraps the rule and a reader of the field's
 * text in a ValidationInstance, stores it, and attaches change and focus listeners. Any text
 * change recomputes the shared valid flag over all stored instances, and leaving a non-empty field
 * shows or clears that field's error.
 */
package dk.galtenix.core.validator

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputEditText
import dk.galtenix.core.R
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.isNotEmpty
import dk.galtenix.core.extensions.onChange
import dk.galtenix.core.extensions.onFocusChange
import dk.galtenix.core.extensions.removeErrorIfExists
import dk.galtenix.core.extensions.setError
import dk.galtenix.core.ui.PhoneNumberInput

abstract class BaseValidator {

    /**
     * Starts false and is only recomputed on a text change, so it stays false until the user edits
     * a field, even if every field already passes.
     */
    val valid = ObservableField<Boolean>(false)

    /**
     * save all instances of assignValidator method result
     */
    private val validationInstancesList = mutableListOf<ValidationInstance>()

    /**
     * Checks if all validation result is valid.
     *
     * True -> all validations are successful
     * False -> Single validation isn't successful
     */
    private fun notifyChanged() {
        // Every instance re-reads its own field here, so an edit in one field can flip the flag
        // for the whole form.
        valid.set(validationInstancesList.all { it.isValid() })
    }

    /* TextInputEditText Validators */

    fun addEmailValidator(textInput: TextInputEditText, @StringRes errorResource: Int = R.string.email_not_valid) {
        assignValidator(textInput, ValidationRules.email, errorResource)
    }

    fun addRequiredFieldValidator(
        textInput: TextInputEditText,
        @StringRes errorResource: Int = R.string.field_is_required
    ) {
        assignValidator(textInput, ValidationRules.requiredField, errorResource)
    }

    fun addLengthValidator(
        textInput: TextInputEditText,
        minLength: Int,
        @StringRes errorResource: Int = R.string.cant_be_empty
    ) {
        assignValidator(textInput, ValidationRules.length(minLength), errorResource)
    }

    fun addPasswordValidator(textInput: TextInputEditText) {
        // MinPasswordLength is 6, so "abcde" fails and "abcdef" passes.
        addLengthValidator(textInput, ValidationConst.MinPasswordLength, R.string.pass_too_short)
    }

    fun addMobileNumberValidator(phoneNumberInput: PhoneNumberInput) {
        // The rule ignores the string it receives; validity comes from the PhoneNumberInput
        // itself.
        assignValidator(phoneNumberInput.getInput(), { phoneNumberInput.isValid() }, R.string.mobile_nr_not_valid)
    }
    /* Base Validator Functions */

    protected fun assignValidator(
        textInput: TextInputEditText,
        rule: (String) -> Boolean,
        @StringRes errorResource: Int
    ) {
        // The value lambda reads the text at each check rather than capturing it now.
        val instance = ValidationInstance(rule) { textInput.getString() }
        validationInstancesList.add(instance)

        textInput.onChange {
            notifyChanged()
        }

        // Gaining focus clears any error, while leaving an empty field changes nothing, so
        // untouched fields show no message.
        textInput.onFocusChange { isFocused ->
            if (isFocused) {
                textInput.removeErrorIfExists()
            } else if (textInput.isNotEmpty()) {
                if (instance.isValid()) {
                    textInput.removeErrorIfExists()
                } else {
                    textInput.setError(errorResource)
                }
            }
        }
    }

    protected fun removeErrorOnFocus(textInput: TextInputEditText) {
        textInput.onFocusChange { isFocused ->
            if (isFocused) {
                textInput.removeErrorIfExists()
            }
        }
    }
}
