/*
 * A sign-up screen for a user whose phone number is already known. newInstance stores that number
 * in the arguments. setup shows it in the phone field with the code selector hidden and input
 * disabled. createUser then sends the name, email, password, that phone text and the referral code
 * to the shared view model.
 */
package dk.galtenix.authorization.view.create

import android.os.Bundle
import dk.galtenix.authorization.databinding.CreateAccountFragmentBinding
import dk.galtenix.authorization.validator.CreateAccountValidator
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.validator.BaseValidator

class CreateAccountFragment : AbstractCreateAccountFragment() {

    companion object {
        /**
         * Use this factory; otherwise the arguments have no number and the field shows an empty
         * string.
         */
        fun newInstance(phoneNumber: String) = CreateAccountFragment().apply {
            arguments = Bundle().apply { putString(AbstractCreateAccountFragment.PhoneNumber, phoneNumber) }
        }
    }

    override fun setup(binding: CreateAccountFragmentBinding) {
        with (binding.phoneNumber) {
            hideCodeSelector()
            disableInput()

            // Qualified to reach the fragment's getter from inside the with block.
            input.setText(this@CreateAccountFragment.getPhoneNumber())
        }
    }

    override fun createUser(binding: CreateAccountFragmentBinding) {
        binding.run {
            viewModel.createUser(name.getString(),
                    email.getString(),
                    password.getString(),
                    phoneNumber.input.getString(),
                    referralCode.getString())
        }
    }

    private fun getPhoneNumber(): String {
        return arguments?.getString(AbstractCreateAccountFragment.PhoneNumber) ?: ""
    }

    /**
     * The phone field is not validated, since the user cannot change it.
     */
    override fun getValidator(binding: CreateAccountFragmentBinding): BaseValidator {
        return CreateAccountValidator(
                binding.name,
                binding.password,
                binding.email
        )
    }
}
