/*
 * Runs the authorization flow in one activity. It shows the sign-in choice first, then, as
 * AuthorizationVM emits authEvent items, it swaps fragments, starts the verification and
 * notification screens, or shows messages. Results from those screens come back through
 * onActivityResult, which starts the session and pushes the next step into the view model; the
 * event that follows is again handled here. The open case passed in the Intent is read only by
 * openMain, to decide where it leads.
 */
package dk.galtenix.authorization.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import dk.galtenix.authorization.view.create.CreateAccountFragment
import dk.galtenix.authorization.view.create.CreateEmailAccountFragment
import dk.galtenix.authorization.view.create.CreateFacebookAccountFragment
import dk.galtenix.authorization.vm.AuthEvent
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.common.model.user.User
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.core.navigator.NotificationsConfigNavigator
import dk.galtenix.core.navigator.VerificationNavigator
import dk.galtenix.webview.WebViewFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the sign-in, sign-up and password reset fragments, which share this activity's
 * AuthorizationVM, and carries out its authEvent.
 */
class AuthorizationActivity : BaseActivity() {

    companion object {
        /**
         * Extra key for the AuthOpenCase, which openCase reads back.
         */
        private const val OpenCase = "open_case"

        fun newInstance(context: Context, aoc: AuthOpenCase): Intent {
            return Intent(context, AuthorizationActivity::class.java).apply {
                putExtra(OpenCase, aoc)
                // A forced logout comes from the application context and drops the screens of the
                // old session.
                if (aoc == AuthOpenCase.TokenExpired) flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    private val viewModel: AuthorizationVM by viewModel()
    private val mainNavigator: MainNavigator by inject()
    private val verificationNavigator: VerificationNavigator by inject()
    private val notificationsConfigNavigator: NotificationsConfigNavigator by inject()

    /**
     * Read from the Intent on each access. A missing extra, or one of another type, falls back to
     * NoSession, so openMain then starts the main screen.
     */
    private val openCase: AuthOpenCase
        get() = intent.getSerializableExtra(OpenCase) as? AuthOpenCase ?: AuthOpenCase.NoSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // stack, and adding here would put a second copy on it.
        if (savedInstanceState == null) {
            showFragment(AuthorizationTypeFragment.newInstance(), addToBackStack = false)
        }

        viewModel.authEvent.observe(this, Observer {
            // A null event, or a null from getContentIfNotHandled, returns early without acting.
            val event = it?.getContentIfNotHandled() ?: return@Observer
            // The request code chosen for verification later tells onActivityResult whether to go
            // to the main screen or on to notification settings. Creation success clears the back
            // stack and is not added to it.
            when (event) {
                is AuthEvent.OpenMain -> openMain()
                is AuthEvent.OpenLogin -> showFragment(AuthorizationFragment.newInstance())
                is AuthEvent.OpenEmailLogin -> showFragment(EmailAuthorizationFragment.newInstance())
                is AuthEvent.OpenForgotPassword -> showFragment(ForgotPasswordFragment.newInstance(event.phoneNumber))
                is AuthEvent.OpenEmailForgotPassword -> showFragment(EmailForgotPasswordFragment.newInstance(event.email))
                is AuthEvent.OpenRegistration -> showFragment(CreateAccountFragment.newInstance(event.phoneNumber))
                is AuthEvent.OpenEmailRegistration -> showFragment(CreateEmailAccountFragment.newInstance(event.email))
                is AuthEvent.OpenFacebookRegistration -> showFragment(CreateFacebookAccountFragment.newInstance(event.facebookData))
                is AuthEvent.OpenVerification -> startActivityForResult(
                    verificationNavigator.getVerificationIntent(this, event.user, event.token, event.profilePictureUrl, canGoBack = true),
                    if (event.isRegistration) VerificationNavigator.VERIFICATION_REQUEST_AFTER_REGISTRATION
                    else VerificationNavigator.VERIFICATION_REQUEST
                )
                is AuthEvent.OpenNotificationConfig -> startActivityForResult(
                    notificationsConfigNavigator.getIntent(this),
                    NotificationsConfigNavigator.UPDATE_REQUEST
                )
                is AuthEvent.OpenCreationSuccess -> showFragment(CreationSuccessFragment.newInstance(), addToBackStack = false, clearStack = true)
                is AuthEvent.OpenTermsAndConditions -> addFragment(WebViewFragment.newInstance(event.cmsPage))
                is AuthEvent.Error -> showErrorMessage(event.message)
                is AuthEvent.SuccessMessage -> showSuccessMessage(event.message)
            }
        })
    }

    /**
     * From the basket the user goes back to it; every other case starts the main screen anew.
     */
    private fun openMain() {
        if (openCase != AuthOpenCase.BasketLogin) {
            mainNavigator.show(this)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes not listed below fall to the view model's Facebook login handler, which
        // receives them with their result and data.
        when (requestCode) {
            VerificationNavigator.VERIFICATION_REQUEST,
            VerificationNavigator.VERIFICATION_REQUEST_AFTER_REGISTRATION -> {
                // A result that is not OK, or one without data, does nothing and leaves the user
                // on the current fragment.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val user = data.getSerializableExtra(VerificationNavigator.USER) as User
                    val token = data.getStringExtra(VerificationNavigator.TOKEN)!!
                    viewModel.startSession(user, token)
                    // Example: a login verification returns VERIFICATION_REQUEST and goes to
                    // openMain(false). A registration returns the AFTER_REGISTRATION code and goes
                    // to notification settings, whose UPDATE_REQUEST result then shows creation
                    // success.
                    if (requestCode == VerificationNavigator.VERIFICATION_REQUEST) {
                        viewModel.openMain(false)
                    } else {
                        viewModel.openNotificationsConfig()
                    }
                }
            }
            // Reached for any result code, so leaving notification settings in any way still shows
            // creation success.
            NotificationsConfigNavigator.UPDATE_REQUEST -> viewModel.openCreationSuccess()
            else -> viewModel.handleFacebookLoginResult(requestCode, resultCode, data)
        }
    }
}
