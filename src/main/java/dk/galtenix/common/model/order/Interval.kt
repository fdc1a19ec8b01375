package dk.galtenix.common.model.order

import crossplatform.datetime.DateTime
import dk.galtenix.common.roundTo5
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Interval(
    @Serializable(with = KDateTimeSerializer::class)
    var currentTime: DateTime = DateTime.now(),
    val rangeStart: Int = 0,
    val rangeEnd: Int = 0
) : crossplatform.io.Serializable {

    // Formats a time as "HH:mm", or as a range of offsets from the rounded time when ranges are set
    val get
        get() = { dateTime: DateTime ->
            if (canShowRanges) {
                // Offsets are added to the rounded time, so both ends share one rounding. For
                // example, a rounded time of 12:05 with a range of 0 to 15 gives "12:05-12:20".
                val time = dateTime.roundTo5()
                "${time.plusMinutes(rangeStart).toString("HH:mm")}-${time.plusMinutes(rangeEnd).toString("HH:mm")}"
            }
            else dateTime.toString("HH:mm")
        }

    // Minutes until the given time, rounded to 5, optionally widened into a range
    val getAsap
        get() = { dateTime: DateTime, showRange: Boolean ->
            val timeLeft = dateTime.minutesBetween(currentTime).roundTo5
            if (showRange && canShowRanges) "${rangeStart + timeLeft}-${rangeEnd + timeLeft}"
            else timeLeft.toString()
        }

    /**
     * Both bounds at zero means no range, so a 0-0 setting prints a single time rather than
     * "12:05-12:05".
     */
    private val canShowRanges
        get() = rangeStart != 0 || rangeEnd != 0
}
