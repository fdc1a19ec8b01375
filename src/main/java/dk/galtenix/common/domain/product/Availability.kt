/*
 * Decides whether a menu Category can be ordered at a given time, and builds readable per-day
 * summaries of its time restrictions. Both work from the category's availableTimesMap, which maps
 * day indexes to a pair of an availability flag and a timeline string. RestaurantHoursMapper
 * parses and formats those timelines, and StringsProvider supplies day names and fallback texts.
 * getInfo combines both results with the selected time. isAvailableForDate and
 * getAvailableTimeRestrictions catch any exception, log it and fall back to available or to an
 * empty list.
 */
package dk.galtenix.common.domain.product

import crossplatform.datetime.DateTime
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.domain.restaurant.RestaurantHoursMapper
import dk.galtenix.common.model.menu.Category
import dk.galtenix.common.model.menu.availableTimesMap
import dk.galtenix.common.model.menu.hasRestrictions
import logger.Logger

class Availability(private val stringsProvider: StringsProvider) {

    private val TAG = "Availability"

    /*
     * Interface
     */

    fun getInfo(date: DateTime, category: Category): AvailabilityInfo {

        return AvailabilityInfo(
                isAvailable = isAvailableForDate(date, category),
                selectedTime = date,
                availableTimeRestrictions = getAvailableTimeRestrictions(category)
        )

    }

    /**
     * The checks run in order. With no restrictions, or no entry for the weekday, the result is
     * true. A day flagged unavailable gives false, and an empty timeline gives true. Otherwise the
     * result is true only if the date lies within one of the parsed timelines.
     */
    fun isAvailableForDate(date: DateTime, category: Category): Boolean {
        try {
            // if no restrictions, available
            if (!category.hasRestrictions) return true

            val todayRestrictions = category.availableTimesMap[date.dayOfWeekInt()]
            if (todayRestrictions == null) return true
            else {
                if (todayRestrictions.first.not()) {
                    // marked as unavailable
                    return false
                } else {
                    val timelineString = todayRestrictions.second
                    if (timelineString.isEmpty()) {
                        // marked as available, with no timeline restrictions
                        return true
                    } else {
                        // check every timeline as the day can have several
                        var isAvailable = false
                        val timelines = RestaurantHoursMapper.convertToDateTimeList(date, timelineString)

                        timelines.forEach {
                            // if one timeline matches, category is available
                            val inTimeline = date.isAfterOrEqual(it.first()) && date.isBefore(it.last())
                            if (inTimeline) {
                                isAvailable = true
                                // return@forEach only ends this lambda call, so the loop still
                                // visits the remaining timelines. The result is unaffected,
                                // because isAvailable is never reset to false.
                                return@forEach
                            }
                        }

                        return isAvailable
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to check availability. Available times map: ${category.availableTimesMap}", e)
            // Any parse or lookup failure leaves the category orderable rather than blocking it.
            return true
        }
    }

    /**
     * Walks the days from index 0 upward, skipping unavailable days. Each run of consecutive
     * available days with an identical timeline is merged into one entry. Example: days 0 to 4
     * with timeline A and days 5 and 6 with timeline B give two entries, "day0 - day4" with A
     * formatted and "day5 - day6" with B formatted.
     */
    fun getAvailableTimeRestrictions(category: Category): List<AvailableTimeRestriction> {
        try {
            val availableTimeRestrictions = mutableListOf<AvailableTimeRestriction>()

            if (category.hasRestrictions) {
                // go though each day and check if there is a timeline
                // join all days with the same timeline
                val map = category.availableTimesMap

                var dayINDEX = 0
                while (dayINDEX < map.size) {

                    // The !! requires every index from 0 to size - 1 to be present. A gap throws,
                    // and the catch then returns an empty list.
                    val item = map[dayINDEX]!!

                    val available = item.first
                    if (available.not()) {
                        dayINDEX++
                        continue
                    }

                    val timeline = item.second
                    val daysInRow = daysInRowWithSameRestrictions(map, dayINDEX)

                    // format day as "EEEE - EEEE" or "EEEE"
                    val daysString = when (daysInRow) {
                        // 0 means a single day. 6 can only arise when the run starts at day 0 and
                        // covers every day through 6, so the allDays text is used.
                        0 -> "${stringsProvider.weekDayName(dayINDEX)}"
                        6 -> stringsProvider.allDays
                        else -> "${stringsProvider.weekDayName(dayINDEX)} - ${stringsProvider.weekDayName(dayINDEX + daysInRow)}"
                    }

                    // format timeline
                    val timelineFormatted = RestaurantHoursMapper.getFormattedHours(timeline)
                            .ifEmpty { stringsProvider.noRestriction }

                    availableTimeRestrictions.add(AvailableTimeRestriction(daysString, timelineFormatted))
                    // Skips past the whole merged run so those days are not listed twice.
                    dayINDEX += daysInRow + 1
                }

            } else {
                // no restrictions, no timelines, available for all week
                return emptyList()
            }

            return availableTimeRestrictions
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "Failed to calculate available times. Available times map: ${category.availableTimesMap}", e)
            return emptyList()
        }
    }

    /*=================
     *      Utils
     *=================*/


    private fun daysInRowWithSameRestrictions(source: Map<Int, Pair<Boolean, String>>, currentDay: Int): Int {
        // If the current day is missing, this gives the Int 0, which never equals a String
        // timeline, so the count stays 0.
        val currentTimeline = source[currentDay]?.second ?: 0
        var numberOfDays = 0

        // Counts the following days up to index 6 that are available and share the same timeline,
        // stopping at the first mismatch. A missing day throws on the !!.
        for (i in currentDay + 1..6) {
            val (available, timeline) = source[i]!!
            if (available && currentTimeline == timeline) numberOfDays++ else break
        }

        return numberOfDays
    }

}
