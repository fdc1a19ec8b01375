/*
 * Runs the SMS code check for a user passed in through the launch intent. On first creation it
 * asks VerifyVM to send a code, then forwards PIN entry, resend and phone-number changes to the
 * view model. Outcomes arrive as VerificationEvent values observed in onCreate. These show errors,
 * restart the resend timer or update the shown number. On Success the verified user and token go
 * back to the caller through setResult before the activity finishes.
 */
package dk.galtenix.verification.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dk.galtenix.common.model.user.User
import dk.galtenix.core.extensions.clear
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.verification.R
import dk.galtenix.verification.databinding.VerificationActivityBinding
import dk.galtenix.verification.vm.VerificationEvent
import dk.galtenix.verification.vm.VerifyVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationActivity : ToolbarActivity() {
    private lateinit var binding: VerificationActivityBinding
    private val viewModel: VerifyVM by viewModel()
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.verification_activity)

        binding.resendHolder.visible()

        binding.pin.setOnClickListener { binding.verificationError.setVisible(false) }

        binding.resendCode.setOnClickListener { viewModel.sendNewCode(user.id) }

        binding.changeNumber.setOnClickListener { openPhoneNumberChangeDialog() }

        // Dialogs restored by the fragment manager after recreation keep no lambda callback, so it
        // is attached again here; without this a number typed into a restored dialog would reach
        // nothing.
        supportFragmentManager.fragments.filterIsInstance<PhoneNumberInputDialog>().forEach { dialog ->
            dialog.callback = {
                viewModel.changeNumber(user.id, token, it)
            }
        }

        binding.pin.onPinEnter { viewModel.verifyUser(user.id, it, profilePictureUrl) }

        setVerifyText(user.phone)

        viewModel.verificationEvent.observe(this, Observer {
            // A null event or already-handled content returns early, so the observer acts on
            // nothing in that case.
            val event = it?.getContentIfNotHandled() ?: return@Observer
            when (event) {
                is VerificationEvent.IncorrectCode -> {
                    binding.verificationError.setVisible(true)
                    binding.pin.clear()
                }
                is VerificationEvent.CodeSent -> {
                    showSuccessMessage(R.string.code_was_resent)
                    startCountDown()
                }
                is VerificationEvent.Success -> {
                    // The result uses the same "user" and "token" keys as the launch extras,
                    // holding the verified user and the token from the event.
                    val data = Intent()
                    data.putExtra("user", event.user)
                    data.putExtra("token", event.token)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                is VerificationEvent.Error -> {
                    binding.pin.clear()
                    showNeutralDialog(getString(R.string.error), event.message)
                }
                is VerificationEvent.PhoneNumberChanged -> {
                    // Store the updated user in the intent so later reads see the new number
                    intent.putExtra("user", user.copy(phone = event.phoneNumber))
                    setVerifyText(event.phoneNumber)
                }
            }
        })

        viewModel.verifyProgress.observe(this, Observer {
            binding.overlayProgress.setVisible(it)
        })

        // Only on first creation: a recreated activity skips this so rotation does not request
        // another SMS.
        if (savedInstanceState == null) {
            viewModel.sendNewCode(user.id)
        }

        // Waits until the activity is resumed so the keyboard is requested when the PIN view is on
        // screen; onPause hides it again.
        lifecycleScope.launchWhenResumed {
            binding.pin.showKeyboard()
        }
    }

    private fun setVerifyText(phoneNumber: String) {
        binding.verifyText.text = getString(R.string.sent_sms_code_text, phoneNumber)
    }

    override fun onPause() {
        super.onPause()
        binding.root.hideKeyboard()
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views of a destroyed
        // activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun startCountDown() {
        binding.resendHolder.gone()
        binding.timer.visible()

        // Any running timer is cancelled first so two timers never update the same views when a
        // code is resent early.
        countDownTimer?.cancel()
        // Counts down 120000 ms, ticking every 1000 ms, and swaps the timer back to the resend
        // controls when done.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                // For 95000 ms left, secondsLeft is 95, giving 95 % 3600 / 60 = 1 and 95 % 60 =
                // 35, shown as "01:35".
                val time = String.format("%02d:%02d", (secondsLeft % (3600) / 60), (secondsLeft % 60))

                binding.timer.text = time
            }

            override fun onFinish() {
                binding.timer.gone()
                binding.resendHolder.visible()
            }
        }.start()
    }

    /**
     * The toolbar shows a back button only when the caller allowed leaving, matching
     * onBackPressed.
     */
    override fun getToolbarConfig() = ToolbarConfig(getString(R.string.verify_your_number), if (canGoBack) ToolbarButton.Back else ToolbarButton.None)

    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    private fun openPhoneNumberChangeDialog() {
        val dialog = PhoneNumberInputDialog.newInstance(user.phone)
        dialog.show(supportFragmentManager)
        dialog.callback = {
            viewModel.changeNumber(user.id, token, it)
        }
    }

    /**
     * Read from the intent on every access, so the copy stored on PhoneNumberChanged is what later
     * calls use; a missing or wrongly typed extra throws.
     */
    private val user: User
        get() = intent.getSerializableExtra(UserKey) as? User ?: throw Exception("User not found")
    private val token: String
        get() = intent.getStringExtra(Token) ?: throw Exception("Token not found")
    private val profilePictureUrl: String?
        get() = intent.getStringExtra(ProfilePictureUrl)
    private val canGoBack: Boolean
        get() = intent.getBooleanExtra(CanGoBack, false)
    /**
     * Without canGoBack the press is ignored and super is never called, keeping the user here
     * until verification succeeds.
     */
    override fun onBackPressed() {
        if (canGoBack) {
            finish()
        }
    }

    companion object {
        private const val UserKey = "user"
        private const val Token = "token"
        private const val ProfilePictureUrl = "profile_picture_url"
        private const val CanGoBack = "can_go_back"
        /**
         * Builds the launch intent; its keys must match the ones the getters above read.
         */
        fun newInstance(context: Context, user: User, token: String, profilePictureUrl: String? = null, canGoBack: Boolean) = Intent(context, VerificationActivity::class.java).apply {
            putExtra(UserKey, user)
            putExtra(Token, token)
            putExtra(ProfilePictureUrl, profilePictureUrl)
            putExtra(CanGoBack, canGoBack)
        }
    }
}
