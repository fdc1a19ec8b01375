/*
 * Lets the user edit their name, email, phone number and password, handing the work to
 * PersonalDetailsVM. A save click reads the fields and calls updateUser; the view model pushes
 * back the user to show and one-shot action events. Those actions show progress, show errors,
 * close the screen, or open a verification screen with request code 2311. When that screen returns
 * OK, its user goes to the view model and this activity finishes with RESULT_OK.
 */
package dk.galtenix.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.user.User
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.setError
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.navigator.VerificationNavigator
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.profile.R
import dk.galtenix.profile.databinding.PersonalDetailsActivityBinding
import dk.galtenix.profile.vm.PersonalDetailsAction
import dk.galtenix.profile.vm.PersonalDetailsVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalDetailsActivity : ToolbarActivity() {

    private lateinit var binding: PersonalDetailsActivityBinding
    private val viewModel: PersonalDetailsVM by viewModel()
    private val verificationNavigator: VerificationNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the listeners and observers below, since each of them
        // writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.personal_details_activity)

        binding.save.setOnClickListener { save() }

        viewModel.user.observe(this, Observer { user ->
            binding.user = user
        })

        // Only content returned from getContentIfNotHandled is acted on; a null skips the event.
        viewModel.action.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { action ->

                when (action) {
                    is PersonalDetailsAction.Close -> {
                        // RESULT_OK tells the caller that the details were saved.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    is PersonalDetailsAction.ShowProgress ->
                        binding.showProgress = true

                    is PersonalDetailsAction.PasswordsNotMatch ->
                        binding.newPasswordAgain.setError(R.string.password_doesnt_match)

                    is PersonalDetailsAction.Error -> {
                        showErrorMessage(action.message)
                        // Progress is hidden here so the form can be used again after an error.
                        binding.showProgress = false
                    }

                    is PersonalDetailsAction.VerificationRequired ->
                        startActivityForResult(
                            verificationNavigator.getVerificationIntent(this, action.user, action.token),
                            2311
                        )
                }
            }
        })

        binding.validator = viewModel.getValidator(binding)
    }

    private fun save() {
        // A click on a disabled save button sends nothing to the view model.
        if (!binding.save.isEnabled) return

        binding.root.hideKeyboard()

        val username = binding.name.getString()
        val email = binding.email.getString()
        // The phone number comes from fullNumber rather than the text read by getString.
        val phoneNumber = binding.phoneNumber.fullNumber
        val password1 = binding.newPassword.getString()
        val password2 = binding.newPasswordAgain.getString()

        // Both password entries are sent; a mismatch comes back as PasswordsNotMatch and marks the
        // second field.
        viewModel.updateUser(username, email, phoneNumber, password1, password2)
    }

    override fun getToolbarConfig() =
        ToolbarConfig(getString(R.string.personal_details), ToolbarButton.Back, ToolbarButton.None)

    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2311 matches the request code used for verification. If data is null, nothing happens
        // and the progress stays visible.
        if (requestCode == 2311 && resultCode == RESULT_OK) {
            data?.let {
                val user = it.getSerializableExtra("user") as User
                viewModel.setUser(user)
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (requestCode == 2311) {
            // Any other result for this request, such as a cancel, hides the progress and leaves
            // the form open.
            binding.showProgress = false
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun newInstance(context: Context): Intent = Intent(context, PersonalDetailsActivity::class.java)
    }
}
