/*
 * Builds the app's notifications. The three public builders differ only in which screen a tap
 * opens, and all of them share createNotification for look, sound and behaviour. Each one uses the
 * app name when the title is null. Tap targets clear the current task and start a new one, and the
 * order screens get one PendingIntent per order id.
 */
package dk.galtenix.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dk.galtenix.R
import dk.galtenix.order_status.view.OrderStatusActivity
import dk.galtenix.review.view.ReviewActivity
import dk.galtenix.view.SplashActivity

object NotificationCreator {

    /**
     * A tap opens the order status screen for orderId.
     */
    fun getOrderStatusNotification(
        context: Context,
        orderId: Int, title: String?,
        text: String
    ): Notification {
        val notificationTitle = title ?: context.getString(R.string.app_name)
        return createNotification(
            context,
            notificationTitle,
            text,
            getOrderStatusIntent(context, orderId)
        ).build()
    }

    /**
     * Built like the status notification, but a tap opens the review screen for orderId.
     */
    fun getLeaveReviewNotification(
        context: Context,
        orderId: Int,
        title: String?,
        text: String
    ): Notification {
        val notificationTitle = title ?: context.getString(R.string.app_name)
        return createNotification(
            context,
            notificationTitle,
            text,
            getReviewIntent(context, orderId)
        ).build()
    }

    /**
     * Not tied to an order; a tap restarts the app from its splash screen.
     */
    fun getCustomTextNotification(
        context: Context,
        title: String?,
        text: String
    ): Notification {
        val notificationTitle = title ?: context.getString(R.string.app_name)
        return createNotification(
            context,
            notificationTitle,
            text,
            getAppIntent(context)
        ).build()
    }

    private fun createNotification(
        context: Context,
        title: String,
        text: String,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        // "NOTIFICATION" is the channel id. On systems with notification channels, the channel's
        // own settings take the place of the sound, vibration and priority set here.
        return NotificationCompat.Builder(context, "NOTIFICATION")
            .apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(title)
                setContentText(text)
                // BigTextStyle shows the full text when the notification is expanded, while
                // setContentText gives the collapsed one-line form.
                setStyle(NotificationCompat.BigTextStyle().bigText(text))
                setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                // Times are in milliseconds and alternate between off and on: wait 1000, vibrate
                // 1000, wait 1000.
                setVibrate(longArrayOf(1000, 1000, 1000))
                // The notification is dismissed when tapped.
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(pendingIntent)
            }
    }

    private fun getAppIntent(context: Context): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK discards any existing task, so the opened screen
        // starts a fresh one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Intents that match apart from extras give the same PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras with the latest ones: the order intents use the order id as request code.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getReviewIntent(context: Context, orderId: Int): PendingIntent {
        val intent = ReviewActivity.newInstance(context, orderId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // FLAG_IMMUTABLE stops whoever fires the intent from changing its extras.
        return PendingIntent.getActivity(context, orderId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getOrderStatusIntent(context: Context, orderId: Int): PendingIntent {
        val intent = OrderStatusActivity.newInstance(context, orderId)
        // The status and review intents for the same order share a request code, but they target
        // different activities, so they stay separate PendingIntents.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        return PendingIntent.getActivity(context, orderId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
