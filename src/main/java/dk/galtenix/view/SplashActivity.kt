/*
 * Shows a full-screen splash and waits for `SplashVM` to emit an entry action, then routes to
 * authorization, the main screen, an error dialog or verification. Verification is started for a
 * result under request code 2311. When it returns OK with data, `onActivityResult` stores the
 * returned user in the view model before opening the main screen.
 */
package dk.galtenix.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import dk.galtenix.R
import dk.galtenix.common.model.user.User
import dk.galtenix.core.dialog.QuestionDialog
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.AuthorizationNavigator
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.core.navigator.VerificationNavigator
import dk.galtenix.vm.EnterAction
import dk.galtenix.vm.SplashVM
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity() {
    private val viewModel by inject<SplashVM>()
    private val authorizationNavigator by inject<AuthorizationNavigator>()
    private val mainNavigator by inject<MainNavigator>()
    private val verificationNavigator by inject<VerificationNavigator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen()
        setContentView(R.layout.splash_activity)

        viewModel.event.observe(this, Observer { event ->
            val action = event?.getContentIfNotHandled() ?: return@Observer
            when (action) {
                is EnterAction.Authorization -> authorizationNavigator.show(this, AuthOpenCase.NoSession)
                is EnterAction.Main -> mainNavigator.show(this)
                is EnterAction.Error -> showErrorDialog(action)
                is EnterAction.VerificationRequired -> startActivityForResult(
                    verificationNavigator.getVerificationIntent(this, action.user, action.token),
                    2311
                )
            }
        })
    }

    private fun showErrorDialog(error: EnterAction.Error) {
        val title = getString(R.string.error)
        val message = getString(error.errorMessageResource)
        val positiveButton = getString(R.string.retry)
        val negativeButton = getString(R.string.cancel)
        // Retry hands control back to the action's callback, while cancel closes this activity and
        // those below it in the task through `finishAffinity`.
        QuestionDialog.newInstance(title, message, positiveButton, negativeButton).apply {
            setPositiveCallback {
                error.callback.invoke()
            }
            setNegativeCallback {
                finishAffinity()
            }
        }.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the verification screen started from onCreate
            2311 -> {
                // A cancelled result, or one with no data, leaves the splash screen open with no
                // further navigation.
                if (resultCode == RESULT_OK && data != null) {
                    // The cast throws if the "user" extra is missing or not a `User`.
                    val user = data.getSerializableExtra("user") as User
                    viewModel.setUser(user)
                    mainNavigator.show(this)
                }
            }
        }
    }
}
