/*
 * Shows a screen that asks for a phone number and requests a password reset for it. The number
 * passed to newInstance prefills the phone field. Both the reset button and the keyboard's submit
 * action go through resetPassword, which calls ForgotPasswordVM. Its progress flag drives the
 * binding's spinner, and its one-shot events show a message. On success the fragment also goes
 * back. The toolbar's skip button asks the activity-scoped AuthorizationVM to open the main
 * screen.
 */
package dk.galtenix.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.ForgotPasswordFragmentBinding
import dk.galtenix.authorization.validator.PhoneValidator
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.authorization.vm.ForgotPasswordEvent
import dk.galtenix.authorization.vm.ForgotPasswordVM
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.onSubmit
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : ToolbarFragment() {

    companion object {

        private const val NUMBER = "number"

        /**
         * Storing the number in the arguments bundle keeps it across fragment recreation;
         * phoneNumber reads it back as an empty string when it is absent.
         */
        fun newInstance(number: String): ForgotPasswordFragment {
            val bundle = Bundle()
            bundle.putString(NUMBER, number)

            val fragment = ForgotPasswordFragment()
            fragment.arguments = bundle

            return fragment
        }

    }

    private lateinit var binding: ForgotPasswordFragmentBinding

    private val viewModel: ForgotPasswordVM by viewModel()
    /**
     * Koin scopes this instance to the host activity, unlike viewModel, which belongs to this
     * fragment alone.
     */
    private val mainViewModel: AuthorizationVM by sharedViewModel()

    private val phoneNumber: String
        get() = arguments?.getString(NUMBER) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and not attached, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, null, false)

        val number = binding.phoneNumber

        binding.validator = PhoneValidator(number)

        binding.resetPassword.setOnClickListener {
            resetPassword()
        }

        binding.phoneNumber.getInput().onSubmit {
            resetPassword()
        }

        binding.phoneNumber.setNumber(phoneNumber)

        viewModel.progress.observe(this, Observer {
            binding.showProgress = it
        })

        viewModel.event.observe(this, Observer {

            // A null wrapper or an already consumed event ends the callback, so one event is not
            // shown twice.
            val event = it?.getContentIfNotHandled() ?: return@Observer

            when (event) {
                is ForgotPasswordEvent.Success -> {
                    showSuccessMessage(event.message)
                    goBack()
                }
                is ForgotPasswordEvent.Error -> {
                    showErrorMessage(event.message)
                }
            }

        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.phoneNumber.getInput().showKeyboard()
    }

    private fun resetPassword() {

        // The button's enabled state also gates the keyboard submit, so both triggers obey the
        // same condition.
        if (binding.resetPassword.isEnabled) {
            binding.root.hideKeyboard()
            viewModel.resetPhonePassword(binding.phoneNumber.getFullNumber())
        }

    }

    override fun getToolbarConfig(): ToolbarConfig? {
        return ToolbarConfig(
            getString(R.string.login),
            ToolbarButton.Back,
            ToolbarButton.Text(getString(R.string.skip), onClick = {
                mainViewModel.openMain(true)
            })
        )
    }

    override fun getToolbar(): TakeoutToolbar {
        return binding.toolbar
    }

}
