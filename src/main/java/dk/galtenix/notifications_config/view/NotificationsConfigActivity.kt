/*
 * Shows the push, text message and newsletter preference switches, fills them from the view
 * model's user and sends them back through submit. Three LiveData streams drive the screen: user
 * sets the switch rows, progress toggles the continue button's loading state, and action either
 * finishes with RESULT_OK or shows an error. Back press is ignored and the toolbar has no buttons,
 * so a successful submission is the screen's own way out.
 */
package dk.galtenix.notifications_config.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import dk.galtenix.common.model.user.isNewslettersEnabled
import dk.galtenix.common.model.user.isPushNotificationsEnabled
import dk.galtenix.common.model.user.isTextMessagesEnabled
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.notifications_config.R
import dk.galtenix.notifications_config.databinding.NotConfigActivityBinding
import dk.galtenix.notifications_config.vm.NotificationsConfigAction
import dk.galtenix.notifications_config.vm.NotificationsConfigVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsConfigActivity : ToolbarActivity() {

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, NotificationsConfigActivity::class.java)
        }
    }

    private lateinit var binding: NotConfigActivityBinding
    private val viewModel: NotificationsConfigVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.not_config_activity)


        // Switch states are read at click time and passed positionally as push, text messages,
        // newsletters.
        binding.continueButton.setOnClickListener {
            viewModel.submit(
                binding.pushes.notificationSwitch.isChecked,
                binding.textMessages.notificationSwitch.isChecked,
                binding.newsletters.notificationSwitch.isChecked
            )
        }

        viewModel.user.observe(this, Observer {
            binding.pushes.isEnabled = it.isPushNotificationsEnabled
            binding.textMessages.isEnabled = it.isTextMessagesEnabled
            binding.newsletters.isEnabled = it.isNewslettersEnabled
            // Forces the new isEnabled values onto the included rows now rather than on the next
            // frame.
            binding.executePendingBindings()
        })

        viewModel.progress.observe(this, Observer {
            binding.continueButton.setLoading(it)
        })

        viewModel.action.observe(this, Observer {
            // Null values, and content that getContentIfNotHandled returns as null, are skipped;
            // Success reports RESULT_OK to the launcher before closing.
            it?.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is NotificationsConfigAction.Success -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is NotificationsConfigAction.Error -> {
                        showErrorMessage(action.errorMassage)
                    }
                }
            }
        })
    }

    override fun onBackPressed() = Unit //Disable back press

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = getString(R.string.notifications),
            leftButton = ToolbarButton.None,
            rightButton = ToolbarButton.None
        )
    }

    /**
     * binding is lateinit, so calling this before onCreate assigns it throws.
     */
    override fun getToolbar(): TakeoutToolbar = binding.toolbar
}
