/*
 * Supplies device identifiers for the shared DeviceInfoProvider contract: the Android secure ID
 * read from system settings, and a Firebase instance token fetched on demand. Both values are
 * computed again on every read, and neither is cached.
 */
package dk.galtenix.core

import android.content.Context
import android.provider.Settings

import com.google.firebase.iid.FirebaseInstanceId

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.DeviceInfoProvider

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

import logger.Logger

class AndroidDeviceInfoProvider(
    private val context: Context
) : DeviceInfoProvider {

    private val TAG = AndroidDeviceInfoProvider::class.java.simpleName

    override val deviceId: String get() =
        Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)

    override val firebaseToken: String? get() {
        var token: String? = null
        // runBlocking turns the suspending Firebase task into a plain getter, so the caller's
        // thread waits until the token arrives or the fetch fails.
        runBlocking (applicationDispatcher) {
            token = try {
                FirebaseInstanceId.getInstance().instanceId.await().token
            } catch (e: Exception) {
                // Any failure is logged and becomes a null token, so callers check for null
                // instead of catching.
                Logger.e(TAG, "Failed to get Firebase token.", e)
                e.printStackTrace()
                null
            }
        }
        return token
    }
}
