/*
 * A sign-up screen for a user whose email is already known. newInstance stores the email in the
 * arguments. setup locks the email field and fills it in. Here the phone number is entered by the
 * user, sent in full form and checked by the validator with the name, email and password.
 */
package dk.galtenix.authorization.view.create

import android.os.Bundle
import dk.galtenix.authorization.databinding.CreateAccountFragmentBinding
import dk.galtenix.authorization.validator.CreateEmailAccountValidator
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.validator.BaseValidator

class CreateEmailAccountFragment : AbstractCreateAccountFragment() {

    companion object {
        fun newInstance(email: String) = CreateEmailAccountFragment().apply {
            arguments = Bundle().apply { putString(AbstractCreateAccountFragment.Email, email) }
        }
    }

    override fun setup(binding: CreateAccountFragmentBinding) {
        // Disabling the layout keeps the given email from being edited.
        binding.emailLayout.isEnabled = false

        binding.email.setText(email)
    }

    override fun createUser(binding: CreateAccountFragmentBinding) {
        binding.run {
            viewModel.createUser(name.getString(),
                    email.getString(),
                    password.getString(),
                    phoneNumber.getFullNumber(),
                    referralCode.getString())
        }
    }

    /**
     * Throws if the fragment was built without arguments, so create it through newInstance.
     */
    private val email: String?
        get() = arguments!!.getString(AbstractCreateAccountFragment.Email)

    override fun getValidator(binding: CreateAccountFragmentBinding): BaseValidator {
        return CreateEmailAccountValidator(
                binding.name,
                binding.email,
                binding.password,
                binding.phoneNumber
        )
    }
}
