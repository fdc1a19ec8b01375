/*
 * Defines the request payload for rating a finished order, and pairs it with the function name
 * that the object supplies through ApiData.
 */
package dk.galtenix.common.client.data.order

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object UpdateOrderRating : ApiData {
    override val function: String = "UpdateOrderRating"

    /**
     * RatingDelivery is the only nullable field, so a rating can carry null in place of a delivery
     * score.
     */
    @Serializable
    data class Request(
        @SerialName(value = "OrderID") val orderId: Int,
        @SerialName(value = "RatingFood") val ratingFood: Int,
        @SerialName(value = "RatingDelivery") val ratingDelivery: Int?,
        @SerialName(value = "Comments") val comments: String
    )
}
