/*
 * Holds an order ID and a notification ID, encodable by kotlinx serialization.
 */
package dk.galtenix.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PendingReview(val orderId: Int,val notificationId : Int )
