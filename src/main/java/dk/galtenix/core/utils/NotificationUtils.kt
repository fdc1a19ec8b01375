/*
 * Posts and cancels notifications and registers the app's notification channel. showNotification
 * returns the id it chose, and dismissNotification needs that id to cancel the same notification.
 * On Android O and later, createChannel should run before any notification that uses
 * NOTIFICATION_CHANNEL is posted.
 */
package dk.galtenix.core.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import java.util.Random

import logger.Logger

object NotificationUtils {

	const val NOTIFICATION_CHANNEL = "NOTIFICATION"
	private val TAG = NotificationUtils::class.java.simpleName

	fun showNotification(context: Context, notification: Notification): Int {
		// Ids are random, so a caller must keep the returned value. If two calls ever drew the
		// same id, the second notification would replace the first.
		val id = Random().nextInt()
		with(NotificationManagerCompat.from(context)) {
			notify(id, notification)
		}

		return id
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	fun createChannel(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                val service = context.getSystemService(NotificationManager::class.java)
                        ?: return

                // Registration is skipped when the channel already exists, so calling this on
                // every start repeats no work.
                if (service.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
                    Logger.d(TAG, "Notification channel not exists. Creating new!")
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val mChannel = NotificationChannel(NOTIFICATION_CHANNEL, "Notifications", importance)
                    mChannel.description = "App notifications"

                    // Register the channel with the system
                    service.createNotificationChannel(mChannel)
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so the caller gets no signal that the channel is
            // missing.
            e.printStackTrace()
        }
	}

	/**
	 * notificationId must be the value returned by showNotification.
	 */
	fun dismissNotification(context: Context, notificationId: Int) = with(NotificationManagerCompat.from(context)) {
		cancel(notificationId)
	}
}
