/*
 * Defines the GetOrderLocation remote call: a request holding only the order ID, and a response
 * giving that order's latitude, longitude and driver status. The driver status goes through
 * DriverStatusSerializer instead of the default enum handling.
 */
package dk.galtenix.common.client.data.order

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.Location
import dk.galtenix.common.model.order.DriverStatus
import dk.galtenix.common.model.order.DriverStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetOrderLocation : ApiData {
    override val function = "GetOrderLocation"

    @Serializable
    data class Request(@SerialName("ID") val orderId: Int)

    @Serializable
    data class Response(
        @SerialName("ID") val orderId: Int,
        @SerialName("Latitude") val latitude: Double,
        @SerialName("Longitude") val longitude: Double,
        @SerialName("DriverStatus") @Serializable(with = DriverStatusSerializer::class) val driverStatus: DriverStatus
    ) {
        /**
         * A getter with no backing field, so it builds a new Location on each read and
         * kotlinx.serialization leaves it out of the JSON.
         */
        val location get() = Location(latitude, longitude)
    }
}
