/*
 * Declares two Intent factories; UPDATE_REQUEST is a shared Int constant, 1111, for callers and
 * implementations.
 */
package dk.galtenix.core.navigator

import android.content.Context
import android.content.Intent

interface NotificationsConfigNavigator {

    fun getIntent(context: Context): Intent
    fun getDetailsIntent(context: Context): Intent

    companion object {
        const val UPDATE_REQUEST = 1111
    }
}
