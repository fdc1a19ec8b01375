/*
 * Defines the request and response bodies of the GetOrderTimes call. The request names a
 * restaurant, optional coordinates and a takeout type. The response carries availability flags,
 * the current and earliest date-times, time selector settings and the selectable dates and times,
 * and derives display values from them.
 */
package dk.galtenix.common.client.data.order

import crossplatform.datetime.DateTime
import dk.galtenix.common.roundTo5
import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.order.TakeoutTypeSerializer
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetOrderTimes : ApiData {
    override val function: String = "GetOrderTimes"

    /**
     * SerialName keys must match the wire field names exactly, and takeoutType needs
     * TakeoutTypeSerializer to be read or written.
     */
    @Serializable
    data class Request(
        @SerialName("RestaurantID")
        val restaurantId: Int,
        @SerialName("Latitude")
        val latitude: Double?,
        @SerialName("Longitude")
        val longitude: Double?,
        @SerialName("TakeoutType")
        @Serializable(with = TakeoutTypeSerializer::class)
        val takeoutType: TakeoutType
    )

    @Serializable
    data class Response(
        @SerialName("RestaurantID")
        val restaurantID: Int,
        @SerialName("TakeoutType")
        @Serializable(with = TakeoutTypeSerializer::class)
        val takeoutType: TakeoutType,
        @SerialName("IsTodayAvailable")
        val isTodayAvailable: Boolean,
        @SerialName("IsNowAvailable")
        val isNowAvailable: Boolean,
        @SerialName("CurrentDateTime")
        @Serializable(with = KDateTimeSerializer::class)
        val currentDateTime: DateTime,
        @SerialName("EarliestDateTime")
        @Serializable(with = KDateTimeSerializer::class)
        val earliestDateTime: DateTime,
        @SerialName("TimeSelectorOffset")
        val timeSelectorOffset: Int,
        @SerialName("TimeSelectorPeriod")
        val timeSelectorPeriod: Int,
        @SerialName("TimeSelectorRangeStart")
        val timeSelectorRangeStart: Int,
        @SerialName("TimeSelectorRangeEnd")
        val timeSelectorRangeEnd: Int,
        @SerialName("DateSelectors")
        val dateSelectors: List<DateTime>,
        @SerialName("TimeSelectors")
        val timeSelectors: List<List<DateTime>>
    ) {
        // Builds the ASAP text from fastestTimeInMinutes, shifted by the two range offsets.
        val asapIntervalFormatted: String get() {
            // fastestTimeInMinutes has already passed through roundTo5, and this applies it once
            // more.
            val approx = fastestTimeInMinutes.roundTo5


            // With both offsets zero a single number is shown. Otherwise, with approx 30, start -5
            // and end 10, the result is "25 - 40".
            return if (timeSelectorRangeStart == 0 && timeSelectorRangeEnd == 0)
                approx.toString()
            else "${timeSelectorRangeStart + approx} - ${approx + timeSelectorRangeEnd}"
        }

        val currentTimeInterval: Interval
            get() = Interval(currentDateTime, timeSelectorRangeStart, timeSelectorRangeEnd)

        // Minutes between earliestDateTime and currentDateTime, passed through roundTo5.
        val fastestTimeInMinutes: Int
            get() = earliestDateTime.minutesBetween(currentDateTime).roundTo5

        // True only when both the date list and the time list have entries.
        val hasTimes: Boolean get() =
            dateSelectors.isNotEmpty() && timeSelectors.isNotEmpty()
    }
}
