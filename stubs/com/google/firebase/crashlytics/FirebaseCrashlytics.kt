// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): the served
// artifact needs a newer firebase-common and its component registrar, so it can't start under Robolectric.
// Only the members the app calls. Breadcrumbs and non-fatal exceptions are kept in memory (nothing is sent).
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()
    var collectionEnabled = true
        private set

    fun log(message: String) {
        synchronized(this) { logs += message }
    }

    fun recordException(throwable: Throwable) {
        synchronized(this) { exceptions += throwable }
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
