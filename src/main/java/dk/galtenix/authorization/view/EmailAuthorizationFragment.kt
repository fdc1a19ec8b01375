/*
 * Runs a two-step e-mail sign-in screen. The user first enters an e-mail for the shared view model
 * to check, and when it replies UserExists the screen switches to login mode and asks for a
 * password. The bound isLogin flag and the active validator decide what confirm sends and when the
 * confirm button is enabled. The observers added in onCreate use binding, which exists only after
 * onCreateView; LiveData delivers to them only once the fragment is started.
 */
package dk.galtenix.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.EmailAuthorizationFragmentBinding
import dk.galtenix.authorization.validator.EmailAuthorizationValidator
import dk.galtenix.authorization.validator.EmailValidator
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.authorization.vm.LoginEvent
import dk.galtenix.core.extensions.clear
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.onChange
import dk.galtenix.core.extensions.onGo
import dk.galtenix.core.extensions.onSubmit
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.core.validator.BaseValidator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class EmailAuthorizationFragment : ToolbarFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so this screen and others share
     * the same auth state.
     */
    private val viewModel: AuthorizationVM by sharedViewModel()
    private lateinit var binding: EmailAuthorizationFragmentBinding

    private lateinit var emailValidator: BaseValidator;
    private lateinit var authorizationValidator: BaseValidator;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.authProgress.observe(this, Observer {
            binding.showProgress = it
        })

        viewModel.loginEvent.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    LoginEvent.UserExists -> {
                        showLogin()
                    }
                    LoginEvent.IncorrectPassword -> {
                        binding.passwordLayout.error = getString(R.string.incorrect_password)
                    }
                }

            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false, because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.email_authorization_fragment, null, false)

        binding.confirm.setOnClickListener { confirm() }
        // In login mode, Go on the e-mail field moves to the password field instead of submitting
        // without a password.
        binding.email.onGo { if (binding.isLogin) binding.password.showKeyboard() else confirm() }
        binding.password.onSubmit { confirm() }
        binding.forgotPassword.setOnClickListener { viewModel.openEmailForgotPassword(binding.email.getString()) }
        // Editing the e-mail while in login mode returns to the user check step
        binding.email.onChange { if (binding.isLogin) showUserCheck() }

        // Both validators are built once per view; showLogin and showUserCheck only swap which one
        // is bound.
        authorizationValidator = EmailAuthorizationValidator(binding.email, binding.password);
        emailValidator = EmailValidator(binding.email);

        // Every new view starts at the user-check step, even if the earlier view was in login
        // mode.
        showUserCheck()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.email.showKeyboard()
    }

    private fun confirm() {
        // The enabled state comes from the bound validator, so keyboard submits through onGo and
        // onSubmit pass the same check as a tap.
        if (binding.confirm.isEnabled) {
            binding.root.hideKeyboard()
            // A check request leads to a UserExists event, which calls showLogin; only login mode
            // sends the password.
            if (binding.isLogin) viewModel.loginEmailUser(binding.email.getString(), binding.password.getString())
            else viewModel.checkEmailUser(binding.email.getString())
        }
    }

    private fun showLogin() {
        setTitle(R.string.login)
        binding.isLogin = true
        binding.validator = authorizationValidator
        binding.password.showKeyboard()
    }

    private fun showUserCheck() {
        setTitle(R.string.register_or_login)
        binding.isLogin = false
        binding.validator = emailValidator
        // Clearing the password means editing the e-mail after a login attempt drops the password
        // typed earlier.
        binding.password.clear()
    }

    override fun getToolbarConfig(): ToolbarConfig? =
            ToolbarConfig(getString(R.string.register_or_login),
                    leftButton = ToolbarButton.Back,
                    rightButton = ToolbarButton.Text(getString(R.string.skip)) { viewModel.openMain(true) })

    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    companion object {

        fun newInstance() = EmailAuthorizationFragment()
    }
}
