/*
 * Passes analytics calls on to Firebase Analytics. Starting a session sets the Int user ID as a
 * string, clearing sets it to null, and event params are turned into a Bundle.
 */
package dk.galtenix.core.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dk.galtenix.common.analytics.AnalyticsInterface
import dk.galtenix.core.extensions.toBundle

class FAImpl(context: Context)
    : AnalyticsInterface {

    private val fa = FirebaseAnalytics.getInstance(context)

    override fun startSession(userId: Int) {
        fa.setUserId(userId.toString())
    }

    override fun clearSession() {
        fa.setUserId(null)
    }

    override fun logEvent(eventName: String,
                          params: Map<String, Any>) {
        fa.logEvent(eventName, params.toBundle())
    }
}
