/*
 * A sign-up screen base class that inflates the shared create-account layout and lets subclasses
 * fill in, validate and submit it. onCreateView calls setup first, then wires the confirm button,
 * the referral field's submit action, the terms checkbox and link, and the progress observer. Both
 * submit paths go through confirm, which checks the terms box before handing off to createUser.
 * The binding is stored in a lateinit field, so confirm and getToolbar depend on onCreateView
 * having run.
 */
package dk.galtenix.authorization.view.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.CreateAccountFragmentBinding
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.makeClickable
import dk.galtenix.core.extensions.onSubmit
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.core.validator.BaseValidator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class AbstractCreateAccountFragment : ToolbarFragment() {

    /**
     * Scoped to the host activity by Koin, so sibling fragments share one AuthorizationVM and its
     * progress and navigation.
     */
    protected val viewModel by sharedViewModel<AuthorizationVM>()

    private lateinit var binding: CreateAccountFragmentBinding

    abstract fun setup(binding: CreateAccountFragmentBinding)

    abstract fun createUser(binding: CreateAccountFragmentBinding)

    abstract fun getValidator(binding: CreateAccountFragmentBinding): BaseValidator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.create_account_fragment,
            null,
            false
        )

        // Runs before any listener or validator is set, so a subclass can prefill or lock fields
        // first.
        setup(binding)

        binding.confirm.setOnClickListener { confirm() }

        // Submitting from the referral field takes the same path as tapping the button, including
        // its enabled check.
        binding.referralCode.onSubmit { confirm() }

        // Only clears the error. Unchecking never sets it again; only confirm does.
        binding.termsAndConditionsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && binding.showTermsError == true) {
                binding.showTermsError = false
            }
        }

        binding.termsAndConditionsText.makeClickable(
            getString(R.string.terms_and_conditions)
        ) { viewModel.openTermsAndConditions() }

        // Progress only changes when the event yields a value not yet handled, so a redelivered
        // event is ignored.
        viewModel.createProgress.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { binding.showProgress = it }
        })

        binding.validator = getValidator(binding)

        binding.referralCodeLayout.setVisible(viewModel.serverSettings.referralEnabled)

        return binding.root
    }

    private fun confirm() {
        // Guards the keyboard path, which can call confirm even when the button itself is
        // disabled.
        if (!binding.confirm.isEnabled) return

        binding.root.hideKeyboard()

        // An unchecked terms box shows the error and stops here, so createUser is never called.
        if (!binding.termsAndConditionsCheckbox.isChecked) {
            binding.showTermsError = true
            return
        }

        createUser(binding)
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.create_account),
            ToolbarButton.Back,

            ToolbarButton.Text(
                getString(R.string.skip)
            ) { viewModel.openMain(true) }
        )
    }

    override fun getToolbar(): TakeoutToolbar {
        return binding.toolbar
    }

    /**
     * Argument keys shared by the subclasses' newInstance factories and getters.
     */
    companion object {
        const val PhoneNumber = "phone_number"
        const val Email = "email"
        const val FacebookData = "facebook_data"
    }
}
