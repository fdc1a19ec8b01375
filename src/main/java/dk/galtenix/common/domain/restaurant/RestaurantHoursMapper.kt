/*
 * Decides from weekly opening hours and closed periods whether a restaurant is open now, and
 * builds the hours text and preorder message to show. Opening hours arrive as one comma-separated
 * string of hour and minute numbers. The companion helpers turn that string into display text, or
 * into start and end DateTimes on a given date. Any exception ends in Closed.
 */
package dk.galtenix.common.domain.restaurant

import com.soywiz.klock.DayOfWeek

import crossplatform.datetime.DateTime

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.model.restaurant.ClosedTime
import dk.galtenix.common.model.restaurant.RestaurantTime

import logger.Logger

class RestaurantHoursMapper(val stringsProvider: StringsProvider) {

    /**
     * A matching closed period overrides regular hours. Today's ranges are checked in string
     * order: the first range containing now gives Open, and the first range still ahead gives
     * Preorder. After all of today's ranges, the result is ClosedToday. With no hours today, up to
     * six later days are searched, and finding none gives Closed.
     */
    fun isRestaurantWorking(
        times: List<RestaurantTime>,
        closedTimes: List<ClosedTime>
    ): RestaurantWorkingHours {
        try {
            // Read once so that every comparison below uses the same instant.
            val currentTime = DateTime.now()

            if (closedTimes.isNotEmpty()) {
                closedTimes.forEach { closedTime ->
                    if (currentTime.isBetweenOrEqual(closedTime.from, closedTime.to)) {
                        return RestaurantWorkingHours.Closed
                    }
                }
            }

            val weekDay = currentTime.dayOfWeekInt()
            // Only the first entry for today with non-empty hours is used.
            val openTimes = times.firstOrNull { it.day.code == weekDay && it.openTimes.isNotEmpty() }?.openTimes

            // RES is working today
            if (openTimes != null) {
                val dateTimes = convertToDateTimeList(currentTime, openTimes)
                // Hours that cannot be parsed give an empty list, which counts as Closed.
                if (dateTimes.isEmpty()) return RestaurantWorkingHours.Closed
                val formattedHours = getFormattedHours(openTimes)
                // For example, with "9,0,12,0,17,0,22,0" at 14:00 the first range has passed and
                // the second is ahead, so the result is Preorder for 17:00.
                for (timeRange in dateTimes) {
                    // RES is open
                    if (currentTime.isBetweenOrEqual(timeRange.first(), timeRange.last())) {
                        return RestaurantWorkingHours.Open(formattedHours)

                        // RES is closed but can preorder
                    } else if (currentTime.isBefore(timeRange.first())) {
                        return RestaurantWorkingHours.Preorder(
                            formattedHours,
                            getPreordersMessage(timeRange.first())
                        )
                    }
                }

                // RES is closed
                val nextRestaurantOpeningTime: DateTime? =
                    getNextRestaurantOpeningTime(currentTime, times)
                return RestaurantWorkingHours.ClosedToday(
                    formattedHours,
                    getPreordersMessage(nextRestaurantOpeningTime)
                )

                // RES is closed today, preorder for the next working day
            } else {
                getNextWorkingDayHours(currentTime, times)?.let {
                    val formattedHours = getFormattedHours(it.second)
                    val weekday = DayOfWeek[it.first].localShortName.capitalize()

                    return RestaurantWorkingHours.Preorder(
                        "$weekday. $formattedHours",
                        getPreordersMessage(it.third)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to get restaurant working time.", e)
        }
        return RestaurantWorkingHours.Closed
    }

    /**
     * Today and tomorrow show only HH:mm, later days add the date, and null or a past time gives
     * no message.
     */
    private fun getPreordersMessage(openingTime: DateTime?): String? = when {
        openingTime == null -> null
        openingTime.isToday -> stringsProvider.preordersTodayMessage(openingTime.toString("HH:mm"))
        openingTime.isTomorrow -> stringsProvider.preordersTomorrowMessage(
            openingTime.toString(
                "HH:mm"
            )
        )
        openingTime.isFutureDay -> stringsProvider.preordersMessage(
            openingTime.toString("dd/MM/yyyy, HH:mm")
        )
        else -> null
    }

    /**
     * Checks the six days after initialTime. It returns that day's weekday number, its raw hours
     * string and the start of its first range. An unparsable string makes first() throw, which the
     * caller turns into Closed.
     */
    private fun getNextWorkingDayHours(initialTime: DateTime, restaurantTimes: List<RestaurantTime>): Triple<Int, String, DateTime?>? {
        var currentTime = initialTime
        for (day in 0..5) {
            currentTime = currentTime.plusDays(1)
            val openTime = restaurantTimes.firstOrNull { it.day.code == currentTime.dayOfWeekInt() }?.openTimes
            if (!openTime.isNullOrEmpty()) {
                val time = convertToDateTimeList(currentTime, openTime).first().first()
                return Triple(currentTime.dayOfWeekInt(), openTime, time)
            }
        }
        return null
    }

    private fun getNextRestaurantOpeningTime(initialTime: DateTime, restaurantTimes: List<RestaurantTime>): DateTime? =
        getNextWorkingDayHours(initialTime, restaurantTimes)?.third

    companion object {
        private val TAG = "RestaurantMapper"

        /**
         * Pads single digits and groups four numbers per range, so "9,0,17,30" becomes "09:00 -
         * 17:30". Leftover numbers short of four are dropped.
         */
        fun getFormattedHours(times: String): String {
            if (times.isEmpty()) return ""
            return times.split(",")
                .map { it.run { if (length == 1) "0$this" else this } }
                .windowed(4, 4) { "${it[0]}:${it[1]} - ${it[2]}:${it[3]}" }
                .joinToString(", ")
        }

        /**
         * Pairs numbers into times on date, then pairs those times into ranges, so "9,0,17,30"
         * gives [[09:00, 17:30]]. A number that fails toInt is logged and gives an empty list.
         */
        fun convertToDateTimeList(date: DateTime, times: String): List<List<DateTime>> {
            if (times.isEmpty()) return emptyList()
            try {
                return times.split(",").chunked(2) { time ->
                    date.setTime(time.first().toInt(), time.last().toInt())
                }.chunked(2)
            } catch (e: Exception) {
                Logger.e(TAG, "Failed to converter $times with $date into List", e)
            }
            return emptyList()
        }
    }
}
