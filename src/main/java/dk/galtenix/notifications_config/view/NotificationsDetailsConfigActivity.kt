/*
 * Shows five on/off switches for notification settings, filled in from the view model's user, and
 * sends their states to the view model when the save button is pressed. The view model's progress
 * stream drives the button's loading state. Its action stream closes the screen on success or
 * shows the error text on failure. The binding is created in onCreate and then used by the click
 * listener, the observers and getToolbar.
 */
package dk.galtenix.notifications_config.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.notifications_config.R
import dk.galtenix.notifications_config.databinding.NotDetailsConfigActivityBinding
import dk.galtenix.notifications_config.vm.NotificationsConfigAction
import dk.galtenix.notifications_config.vm.NotificationsConfigVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsDetailsConfigActivity : ToolbarActivity() {

    companion object {

        /**
         * Builds an Intent that opens this screen; it carries no extras, so the screen reads its
         * data only from the view model.
         */
        fun newInstance(context: Context) =
            Intent(context, NotificationsDetailsConfigActivity::class.java)
    }

    private val viewModel: NotificationsConfigVM by viewModel()

    /**
     * getToolbar reads this field, so calling getToolbar before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotDetailsConfigActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView(
            this, R.layout.not_details_config_activity
        ) as NotDetailsConfigActivityBinding
        this.binding = binding

        // All five arguments are Booleans, so the compiler will not catch a swap: the order must
        // stay status push, status text, news push, news text, newsletter to match submitDetails.
        binding.saveButton.setOnClickListener {
            viewModel.submitDetails(
                binding.statusPushes.notificationSwitch.isChecked,
                binding.statusTextMessages.notificationSwitch.isChecked,
                binding.newsPushes.notificationSwitch.isChecked,
                binding.newsTextMessages.notificationSwitch.isChecked,
                binding.newsNewsletters.notificationSwitch.isChecked
            )
        }

        // Each user emission maps the order fields to the status rows and the general fields to
        // the news rows. executePendingBindings applies them at once instead of on the next frame.
        viewModel.user.observe(this, Observer {
            binding.statusPushes.setIsEnabled(it.orderPushNotifications)
            binding.statusTextMessages.setIsEnabled(it.orderTextMessages)
            binding.newsPushes.setIsEnabled(it.pushNotifications)
            binding.newsTextMessages.setIsEnabled(it.textMessages)
            binding.newsNewsletters.setIsEnabled(it.newsletter)
            binding.executePendingBindings()
        })

        // The value is true while a request is in flight, so the button shows loading until either
        // callback clears it.
        viewModel.progress.observe(this, Observer {
            binding.saveButton.setLoading(it)
        })

        // A null wrapper or a null result from getContentIfNotHandled is skipped. Success closes
        // the screen, and Error keeps it open with the message shown.
        viewModel.action.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is NotificationsConfigAction.Success -> {
                        finish()
                    }
                    is NotificationsConfigAction.Error -> {
                        showErrorMessage(action.errorMassage)
                    }
                }
            }
        })
    }

    override fun getToolbarConfig() =
        ToolbarConfig(getString(R.string.notifications), ToolbarButton.Back, ToolbarButton.None)

    override fun getToolbar(): TakeoutToolbar = binding.toolbar
}
