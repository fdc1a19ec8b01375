/*
 * Fills and submits the create-account form for a user arriving from a Facebook login, plugging
 * into the hooks of AbstractCreateAccountFragment. newInstance stores the LoginData.Facebook in
 * the arguments bundle under "facebook_data", and setup and createUser both read it back through
 * getFacebookData. setup prefills name and email and hides the password field; createUser sends
 * the Facebook data with the edited fields to viewModel.createFacebookUser.
 */
package dk.galtenix.authorization.view.create

import android.os.Bundle
import dk.galtenix.authorization.databinding.CreateAccountFragmentBinding
import dk.galtenix.authorization.validator.CreateFacebookAccountValidator
import dk.galtenix.common.managers.user.LoginData
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.validator.BaseValidator

class CreateFacebookAccountFragment : AbstractCreateAccountFragment() {
    companion object {
        fun newInstance(facebookData: LoginData.Facebook) = CreateFacebookAccountFragment().apply {
            val args = Bundle()
            args.putSerializable("facebook_data", facebookData)
            arguments = args
        }
    }

    override fun setup(binding: CreateAccountFragmentBinding) {
        val facebookData = getFacebookData()
        binding.name.setText(facebookData.name)
        binding.email.setText(facebookData.email)
        // No password is asked for here, so the validator below leaves the password out as well.
        binding.passwordLayout.setVisible(false)
    }

    override fun createUser(binding: CreateAccountFragmentBinding) {
        viewModel.createFacebookUser(
            getFacebookData(),
            binding.name.getString(),
            binding.email.getString(),
            binding.phoneNumber.getFullNumber(),
            binding.referralCode.getString()
        )
    }

    private fun getFacebookData(): LoginData.Facebook {
        // Throws if the fragment was created without the "facebook_data" argument, because of the
        // !! and the cast, so instances must come from newInstance.
        return arguments!!.getSerializable("facebook_data") as LoginData.Facebook
    }

    override fun getValidator(binding: CreateAccountFragmentBinding): BaseValidator {
        // Only name, email and phone number are checked, matching the fields this form shows.
        return CreateFacebookAccountValidator(binding.name, binding.email, binding.phoneNumber)
    }
}
