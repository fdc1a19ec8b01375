/*
 * Receives push messages and turns them into shown notifications. A message that carries both a
 * notification title and a body is shown as plain text at once. Otherwise its data map is read for
 * a type code, an order id and texts. The type code picks a NotificationCreator builder and a
 * default text, and the result is posted through NotificationUtils. For a review request, the id
 * the notification was posted under is stored with the order id in PendingReviewRepositoryImpl.
 * Any exception raised along the way is logged, and the message is dropped.
 */
package dk.galtenix.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dk.galtenix.R
import dk.galtenix.core.utils.NotificationUtils
import dk.galtenix.review.util.PendingReviewRepositoryImpl
import logger.Logger

class MessagingService : FirebaseMessagingService() {

    companion object {

        private val TAG = MessagingService::class.java.simpleName

        /**
         * Keys looked up in the message's data map.
         */
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"
        private const val KEY_TYPE = "type"
        private const val KEY_ORDER_ID = "order_id"
        private const val KEY_FORMATTED_ORDER_ID = "formatted_order_id"
        private const val KEY_DELAY_TIME = "delay_time"
        private const val KEY_TIME_LEFT = "time_left"

        /**
         * Type codes arrive as strings in the data map, so they are compared as strings, not
         * numbers.
         */
        private const val TYPE_ORDER_ACCEPTED = "1"
        private const val TYPE_ORDER_DECLINED = "2"
        private const val TYPE_ORDER_DELAYED = "3"
        private const val TYPE_WRITE_REVIEW = "4"
        private const val TYPE_ORDER_REMINDER = "5"
        private const val TYPE_CUSTOM_MESSAGE = "6"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Every step sits inside this try, so a non-numeric order id, delay or time left throws
        // from toInt and ends up in the catch with no notification shown.
        try {
            val messageTitle = remoteMessage.notification?.title
            val messageBody = remoteMessage.notification?.body

            // Both parts must be present; a message that has only one of them falls through to the
            // data handling.
            if (messageTitle != null && messageBody != null) {
                showSimpleNotification(messageTitle, messageBody)
                return
            }

            Logger.d(TAG, "Data message received data: ${remoteMessage.data}")

            val type = remoteMessage.data[KEY_TYPE]
            val title = remoteMessage.data[KEY_TITLE]
            val message = remoteMessage.data[KEY_MESSAGE]
            // Parsed before the type is checked, so a non-numeric order_id drops even a custom
            // message, which never uses the id.
            val orderId = remoteMessage.data[KEY_ORDER_ID]?.toInt()
            // The formatted id is preferred for display; without it the numeric id's text is used,
            // e.g. 42 becomes "42".
            val orderNumber = remoteMessage.data[KEY_FORMATTED_ORDER_ID] ?: orderId.toString()

            if (type == null) {
                Logger.e(TAG, "Notification type not found.\n$remoteMessage")
                return
            }

            // Each branch yields a Notification or returns early. The order types fall back to a
            // localized string only when message is null or empty.
            val notification = when (type) {
                TYPE_ORDER_ACCEPTED -> {
                    // The elvis with return leaves when the id is missing, and it smart-casts
                    // orderId to Int for the builder call.
                    orderId ?: return
                    val text = if (message.isNullOrEmpty()) {
                        getString(R.string.notification_order_accepted_text, orderNumber)
                    } else
                        message
                    NotificationCreator.getOrderStatusNotification(this, orderId, title, text)
                }
                TYPE_ORDER_DECLINED -> {
                    orderId ?: return
                    val text = if (message.isNullOrEmpty()) {
                        getString(R.string.notification_order_declined_text, orderNumber)
                    } else
                        message
                    NotificationCreator.getOrderStatusNotification(this, orderId, title, text)
                }
                TYPE_ORDER_DELAYED -> {
                    orderId ?: return
                    val delay = remoteMessage.data[KEY_DELAY_TIME]
                    // Returns only when both are null. An empty message with no delay still goes
                    // on, and the missing delay is formatted as 0.
                    if (delay == null && message == null)
                        return

                    val text = if (message.isNullOrEmpty()) {
                        getString(
                            R.string.notification_order_delayed_text,
                            delay?.toInt() ?: 0,
                            orderNumber
                        )
                    } else
                        message
                    NotificationCreator.getOrderStatusNotification(this, orderId, title, text)
                }
                TYPE_WRITE_REVIEW -> {
                    orderId ?: return
                    val text = if (message.isNullOrEmpty()) {
                        getString(R.string.notification_write_review_text)
                    } else
                        message
                    NotificationCreator.getLeaveReviewNotification(this, orderId, title, text)
                }
                TYPE_ORDER_REMINDER -> {
                    orderId ?: return
                    val timeLeft = remoteMessage.data[KEY_TIME_LEFT]
                    // Follows the same rule as the delayed case, but here the order number comes
                    // before the time left in the string arguments.
                    if (timeLeft == null && message == null)
                        return

                    val text = if (message.isNullOrEmpty()) {
                        getString(
                            R.string.notification_order_reminder_text,
                            orderNumber,
                            timeLeft?.toInt() ?: 0
                        )
                    } else
                        message
                    NotificationCreator.getOrderStatusNotification(this, orderId, title, text)
                }
                TYPE_CUSTOM_MESSAGE -> {
                    // Custom messages need no order id; a null or empty text drops them.
                    val text = message ?: return

                    if (text.isEmpty()) return

                    NotificationCreator.getCustomTextNotification(this, title, text)
                }
                else -> null
            }

            // Unknown type codes reach this check through the else branch.
            if (notification == null) {
                Logger.e(TAG, "Notification type is not supported.\n$remoteMessage")
                return
            }

            // The returned id is kept for the review case below.
            val notificationId =
                NotificationUtils.showNotification(this, notification)

            // The review is recorded only after its notification is posted, so the stored id
            // belongs to a posted notification.
            if (type == TYPE_WRITE_REVIEW && orderId != null) {
                val pendingReview = PendingReviewRepositoryImpl(this)
                pendingReview.add(orderId, notificationId)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to parse received message.\n$remoteMessage", e)
        }
    }

    /**
     * Used for messages with a notification payload; a tap opens the app with no order context.
     */
    private fun showSimpleNotification(title: String, message: String) {
        val notification = NotificationCreator.getCustomTextNotification(this, title, message)
        NotificationUtils.showNotification(this, notification)
    }

    /**
     * The new token is neither stored nor sent here; only the refresh is logged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.e(TAG, "Token refreshed")
    }
}
