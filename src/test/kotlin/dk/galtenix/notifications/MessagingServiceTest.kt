/*
 * Feeds five data messages straight into a created MessagingService and inspects what the shadow
 * NotificationManager recorded. Each notification's content PendingIntent is unwrapped to the
 * intent it would fire. This lets the test check the target activity and extras without tapping
 * anything. Only four notifications are expected from five messages, because the message whose
 * order_id is not a number must produce none.
 */
package dk.galtenix.notifications

import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.order_status.view.OrderStatusActivity
import dk.galtenix.review.util.PendingReviewRepositoryImpl
import dk.galtenix.review.view.ReviewActivity
import dk.galtenix.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages delivered to the app's messaging service show notifications that open the right screen. */
@RunWith(HostRunner::class)
class MessagingServiceTest {

    @After
    fun tearDown() = Host.stop()

    @Test
    fun eachTypeOpensItsScreenAndBadOrderIdsAreDropped() {
        Host.start()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // Each call is wrapped in a RemoteMessage built with only a data map, and the service
        // reads every field from that map.
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
        push("type" to "1", "order_id" to "17", "formatted_order_id" to "A-17")
        push("type" to "4", "order_id" to "18")
        push("type" to "6", "title" to "News", "message" to "Two for one today")
        // This order_id does not parse as an integer, so this message must be dropped.
        push("type" to "2", "order_id" to "x17")
        push("type" to "1", "order_id" to "19", "formatted_order_id" to "A-19")

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        fun opened(n: Notification) = shadowOf(n.contentIntent).savedIntent
        fun text(n: Notification) = n.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        // Notifications are keyed by body text. Two with the same text would collapse into one
        // entry, which the distinct order ids here avoid.
        val byText = shown.associateBy { text(it) }
        assertEquals(4, shown.size)
        // The body text carries the formatted order id, while the intent carries the numeric
        // order_id.
        val accepted = opened(byText.getValue("Your order A-17 has been accepted."))
        assertEquals(OrderStatusActivity::class.java.name to 17, accepted.component!!.className to accepted.getIntExtra("order_id", 0))
        // The review notification is picked by its target activity, because its body text is not
        // checked.
        val review = opened(shown.single { opened(it).component!!.className == ReviewActivity::class.java.name })
        assertEquals(18, review.getIntExtra("order_id", 0))
        // Showing the review notification must also store a pending review for that order. It is
        // read back through a new repository instance over the same application.
        assertEquals(18, PendingReviewRepositoryImpl(app).getPendingReview()!!.orderId)
        assertEquals(SplashActivity::class.java.name, opened(byText.getValue("Two for one today")).component!!.className)
    }
}
