/*
 * Drives a two-step phone sign-in screen: the user first enters only a phone number to be checked,
 * and once the view model reports that the user exists, the screen switches to login mode and also
 * asks for a password. The data-binding flag isLogin and the bound validator change together in
 * showLogin and showUserCheck. The confirm button and the keyboard actions all go through confirm,
 * which asks the view model to check the user or to log in depending on the mode.
 */
package dk.galtenix.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.AuthorizationFragmentBinding
import dk.galtenix.authorization.validator.AuthorizationValidator
import dk.galtenix.authorization.validator.PhoneValidator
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

class AuthorizationFragment : ToolbarFragment() {

  companion object {
    fun newInstance() = AuthorizationFragment()
  }

  private lateinit var binding: AuthorizationFragmentBinding

  private lateinit var authorizationValidator: BaseValidator
  private lateinit var phoneValidator: BaseValidator

  /**
   * Koin's sharedViewModel scopes this view model to the host activity, so other screens there see
   * the same events.
   */
  private val viewModel: AuthorizationVM by sharedViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These observers are tied to the fragment's lifecycle, so they only deliver once it is
    // started, which is after onCreateView has set binding.
    viewModel.authProgress.observe(this, Observer {
      binding.showProgress = it
    })
    viewModel.loginEvent.observe(this, Observer {
      // A null or already handled event matches no branch, so nothing happens.
      when (it?.getContentIfNotHandled()) {
        LoginEvent.UserExists -> showLogin()
        LoginEvent.IncorrectPassword ->
          binding.passwordLayout.error = getString(R.string.incorrect_password)
      }
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.authorization_fragment, null, false)

    binding.confirm.setOnClickListener { confirm() }
    // In login mode the Go key moves focus to the password instead of submitting.
    binding.phoneNumber.input.onGo {
      if (binding.isLogin) {
        binding.password.showKeyboard()
      } else {
        confirm()
      }
    }
    binding.password.onSubmit { confirm() }
    binding.forgotPassword.setOnClickListener { viewModel.openForgotPassword(binding.phoneNumber.getFullNumber()) }
    // Editing the number while in login mode returns to the user check step
    binding.phoneNumber.input.onChange {
      if (binding.isLogin) {
        showUserCheck()
      }
    }

    // Both validators must exist before showUserCheck, which assigns phoneValidator to the
    // binding.
    phoneValidator = PhoneValidator(binding.phoneNumber)
    authorizationValidator = AuthorizationValidator(binding.phoneNumber, binding.password)

    showUserCheck()

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    binding.phoneNumber.input.showKeyboard()
  }

  private fun confirm() {
    // Keyboard actions reach here too, so they are ignored whenever the button is disabled.
    if (binding.confirm.isEnabled) {
      binding.root.hideKeyboard()
      if (binding.isLogin) {
        viewModel.loginUser(binding.phoneNumber.getFullNumber(), binding.password.getString())
      } else {
        viewModel.checkUser(binding.phoneNumber.getFullNumber())
      }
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
    binding.validator = phoneValidator
    // Clearing the password keeps an old password from being resent after the number changes.
    binding.password.clear()
  }

  /**
   * The title matches the user-check mode that the screen starts in, and Skip leaves without
   * signing in.
   */
  override fun getToolbarConfig() = ToolbarConfig(
    title = getString(R.string.register_or_login),
    leftButton = ToolbarButton.Back,
    rightButton = ToolbarButton.Text(getString(R.string.skip), onClick = {
      viewModel.openMain(skipAuthorization = true)
    })
  )

  override fun getToolbar(): TakeoutToolbar = binding.toolbar
}
