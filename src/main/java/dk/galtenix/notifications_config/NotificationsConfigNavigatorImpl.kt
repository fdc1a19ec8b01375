/*
 * Returns launch intents for the two notification settings screens behind the core
 * NotificationsConfigNavigator interface, handing each method off to the matching activity's
 * newInstance factory.
 */
package dk.galtenix.notifications_config

import android.content.Context
import android.content.Intent

import dk.galtenix.core.navigator.NotificationsConfigNavigator
import dk.galtenix.notifications_config.view.NotificationsConfigActivity
import dk.galtenix.notifications_config.view.NotificationsDetailsConfigActivity

class NotificationsConfigNavigatorImpl : NotificationsConfigNavigator {
    override fun getIntent(context: Context): Intent {
        return NotificationsConfigActivity.newInstance(context)
    }

    override fun getDetailsIntent(context: Context): Intent {
        return NotificationsDetailsConfigActivity.newInstance(context)
    }
}
