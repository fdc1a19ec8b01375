/*
 * Writes each message to Logcat when enabled and, except for local, also to Crashlytics whatever
 * the flag says. Overloads that take a Throwable record it as an exception, while ApiError ones
 * only add its string form to the Crashlytics log.
 */
package logger

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dk.galtenix.common.client.helpers.ApiError

class PlatformLogger {
    var enabled: Boolean = true

    fun local(tag: String, message: String) {
        if (enabled) {
            Log.d(tag, message)
        }
    }

    fun d(tag: String, message: String) {
        if (enabled) {
            Log.d(tag, message)
        }

        // Crashlytics log lines join tag and message with a dash, so tag "Cart" and message
        // "empty" give "Cart - empty".
        FirebaseCrashlytics.getInstance().log("$tag - $message")
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        if (enabled) {
            Log.e(tag, message, throwable)
        }

        FirebaseCrashlytics.getInstance().apply {
            log("$tag - $message")
            recordException(throwable)
        }
    }

    fun e(tag: String, message: String) {
        if (enabled) {
            Log.e(tag, message)
        }

        FirebaseCrashlytics.getInstance().log("$tag - $message")
    }

    fun e(tag: String, message: String, apiError: ApiError) {
        if (enabled) {
            Log.e(tag, "$message - $apiError")
        }

        FirebaseCrashlytics.getInstance().log("$tag - $message - $apiError")
    }

    fun e(throwable: Throwable) {
        if (enabled) {
            // With no tag or message, the stack trace goes to standard error instead of a tagged
            // Logcat entry.
            throwable.printStackTrace()
        }

        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun e(apiError: ApiError) {
        if (enabled) {
            Log.e("Error", "$apiError")
        }

        FirebaseCrashlytics.getInstance().log("$apiError")
    }
}
