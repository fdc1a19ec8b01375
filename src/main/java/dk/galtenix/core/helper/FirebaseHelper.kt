/*
 * Switches Firebase crash reporting and analytics collection and manages messaging topic
 * subscriptions through the Firebase singletons. The context is used only for analytics, and the
 * config only to choose the news topic name.
 */
package dk.galtenix.core.helper

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.config.Constants

class FirebaseHelper(private val context: Context, private val appConfig: AppConfig) {

    /**
     * Both collection switches follow enable, while the two broad topics are left on every call,
     * whatever enable is.
     */
    fun initDefaults(enable: Boolean) {
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(enable)
        }

        FirebaseAnalytics.getInstance(context).apply {
            setAnalyticsCollectionEnabled(enable)
        }

        FirebaseMessaging.getInstance().apply {
            unsubscribeFromTopic("all")
            unsubscribeFromTopic("android")
        }
    }

    fun subscribeToNewsTopic(subscribe: Boolean) {
        // The topic name is computed from appConfig.isLive by a function held in Constants.
        val topic = Constants.messagingTopicNewsAndOffers.invoke(appConfig.isLive)
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
    }
}
