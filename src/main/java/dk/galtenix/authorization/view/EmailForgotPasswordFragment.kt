/*
 * Shows an email field, prefilled from the fragment arguments, for requesting a password reset.
 * Both the reset button and keyboard submit go through resetPassword, which passes the entered
 * text to ForgotPasswordVM. The fragment observes the view model's progress and one-shot events in
 * onCreateView: success shows a message and navigates back, and an error shows its message. The
 * toolbar's text button calls openMain(true) on the activity-shared AuthorizationVM.
 */
package dk.galtenix.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.EmailForgotPasswordFragmentBinding
import dk.galtenix.authorization.validator.EmailValidator
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.authorization.vm.ForgotPasswordEvent
import dk.galtenix.authorization.vm.ForgotPasswordVM
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.onSubmit
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EmailForgotPasswordFragment : ToolbarFragment() {

    /**
     * The Koin lookup is deferred until first use, after attachment; NONE skips synchronization,
     * so access must stay on one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ForgotPasswordVM>() }

    /**
     * Shared with the host activity, so calls here reach the state other screens in that activity
     * see.
     */
    private val mainViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<AuthorizationVM>() }

    private lateinit var binding: EmailForgotPasswordFragmentBinding

    companion object {
        private const val EMAIL = "email"

        /**
         * The email travels in the arguments bundle because the system recreates fragments through
         * the no-argument constructor and restores only their arguments.
         */
        fun newInstance(email: String): EmailForgotPasswordFragment {
            val bundle = Bundle()
            bundle.putString(EMAIL, email)

            val fragment = EmailForgotPasswordFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.email_forgot_password_fragment, null, false
        )
        binding.validator = EmailValidator(binding.email)
        binding.resetPassword.setOnClickListener { resetPassword() }
        binding.email.onSubmit { resetPassword() }
        // A missing argument yields an empty field rather than null.
        binding.email.setText(getEmail())
        with(binding) {
            viewModel.progress.observe(
                this@EmailForgotPasswordFragment,
                Observer { showProgress = it })

            viewModel.event.observe(this@EmailForgotPasswordFragment, Observer { event ->
                if (event != null) {
                    // A null result matches neither branch, so an already handled event is
                    // ignored.
                    when (val data = event.getContentIfNotHandled()) {
                        is ForgotPasswordEvent.Success -> {
                            showSuccessMessage(data.message)
                            goBack()
                        }

                        is ForgotPasswordEvent.Error -> showErrorMessage(data.message)
                    }
                }
            })
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.email.showKeyboard()
    }

    private fun resetPassword() {
        // Keyboard submit bypasses the button, so the button's enabled state gates both paths.
        if (!binding.resetPassword.isEnabled) return

        binding.root.hideKeyboard()
        viewModel.resetEmailPassword(binding.email.getString())
    }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            getString(R.string.login),
            ToolbarButton.Back,
            ToolbarButton.Text(getString(R.string.skip)) {
                mainViewModel.openMain(true)
            }
        )

    /**
     * The binding is lateinit, so calling this before onCreateView throws.
     */
    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    private fun getEmail(): String = arguments?.getString(EMAIL) ?: ""

}
