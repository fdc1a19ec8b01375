/*
 * Holds one active order's id, sender name, date-time text and status.
 */
package dk.galtenix.common.model.order

import crossplatform.io.Serializable
import dk.galtenix.common.domain.order.Status

data class ActiveOrder(
    val orderId: Int,
    val senderName: String,
    val dateTime: String,
    val status: Status
) : Serializable
