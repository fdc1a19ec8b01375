package dk.galtenix.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.hbb20.CCPCountry
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import dk.galtenix.core.R
import dk.galtenix.core.databinding.PhoneNumberInputBinding
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.markRequired
import logger.Logger

/**
 * Custom view. The view represents an input field for inputting a phone number.
 */
class PhoneNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding exists when init runs. It is attached
     * directly to this layout.
     */
    private val binding: PhoneNumberInputBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.phone_number_input,
            this,
            true
        )

    init {
        init(context, attrs)
        // Links the picker to the number field, so the full number and its validity combine both.
        binding.code.registerCarrierNumberEditText(binding.input)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.theme
                    .obtainStyledAttributes(attrs, R.styleable.PhoneNumberInput, 0, 0)

            try {
                // Only a literal string in XML is read here. A resource reference gives null and
                // is ignored.
                typedArray.getNonResourceString(R.styleable.PhoneNumberInput_phoneNumber)
                    ?.let { if (it.isNotEmpty()) setNumber(it) }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Sets the phone number for the input field.
     * @param phoneNumber - International full phone number.
     */
    fun setNumber(phoneNumber: String?) {
        if (phoneNumber.isNullOrEmpty()) return

        val country =
            CCPCountry.getCountryForNumber(context, CountryCodePicker.Language.ENGLISH, phoneNumber)

        // If no country matches the number, both fields stay unchanged.
        if (country == null) {
            Logger.e("Failed to get country by phone number. Phone number - $phoneNumber")
            return
        }

        var phoneNumberCopy = phoneNumber
        val countryCallingCode = country.phoneCode

        // Strips "+" and then the country calling code. For example, "+4512345678" with code "45"
        // becomes "12345678".
        if (phoneNumberCopy.startsWith("+"))
            phoneNumberCopy = phoneNumberCopy.removePrefix("+")

        if (phoneNumberCopy.startsWith(countryCallingCode))
            phoneNumberCopy = phoneNumberCopy.removePrefix(countryCallingCode)

        binding.code.setCountryForNameCode(country.nameCode)
        binding.input.setText(phoneNumberCopy)
    }

    /**
     * Returns the full international phone number with a plus sign.
     * @return - Full phone number with plus.
     */
    fun getFullNumber(): String {
        return binding.code.fullNumberWithPlus
    }

    val fullNumber: String
        @JvmName("fullNumber") get() = getFullNumber()

    /**
     * @return - true if phone number is valid, else false.
     */
    fun isValid(): Boolean {
        return binding.code.isValidFullNumber
    }

    fun getInput() = binding.input

    val input: TextInputEditText
        @JvmName("input") get() = binding.input

    /**
     * Hides country code selector
     */
    fun hideCodeSelector() {
        binding.code.gone()
    }

    /**
     * Disables only input field but not selector
     */
    fun disableInput() {
        // The field and its layout are disabled, but the country selector stays usable.
        binding.input.isEnabled = false
        binding.inputLayout.isEnabled = false
    }

    /**
     * Mark that the field is required.
     */
    fun markRequired() {
        binding.inputLayout.markRequired()
    }
}
