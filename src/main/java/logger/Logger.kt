/*
 * Gives the app one static entry point for logging, with short overloads that fill in default tags
 * and pick the matching PlatformLogger call.
 */
package logger

import dk.galtenix.common.client.helpers.ApiError

/**
 * Forwards every call to one PlatformLogger. isEnabled only silences console output: d and e still
 * write to Crashlytics, while local never does.
 */
object Logger {
    private val platformLogger = PlatformLogger()

    /**
     * Reads and writes the flag on the shared PlatformLogger, so a change affects every later call
     * from anywhere in the app.
     */
    var isEnabled: Boolean
        get() = platformLogger.enabled
        set(value) {
            platformLogger.enabled = value
        }

    fun local(tag: String, message: String) {
        platformLogger.local(tag, message)
    }

    fun local(message: String) {
        local("Debug-Local", message)
    }

    fun d(tag: String, message: String) {
        platformLogger.d(tag, message)
    }

    fun d(message: String) {
        d("Debug", message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        // A null throwable goes to the overload that logs the message alone, without recording an
        // exception.
        if (throwable != null)
            platformLogger.e(tag, message, throwable)
        else
            platformLogger.e(tag, message)

    }

    fun e(tag: String, message: String, apiError: ApiError) {
        platformLogger.e(tag, message, apiError)
    }

    fun e(throwable: Throwable) {
        platformLogger.e(throwable)
    }

    fun e(apiError: ApiError) {
        platformLogger.e(apiError)
    }

    fun e(error: String) {
        e("Error", error)
    }
}
