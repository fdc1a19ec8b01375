/*
 * Wraps a klock DateTime holding local wall-clock time and offers comparisons, arithmetic,
 * rounding and formatting on it. Values come only from the companion's parse and now, and each one
 * drops the zone offset through .local. Every operation returns a new wrapper rather than changing
 * this one. Day checks such as isToday and isFutureDay compare against the device's current local
 * date each time they are read.
 */
package crossplatform.datetime

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.days
import com.soywiz.klock.hours
import com.soywiz.klock.minutes
import com.soywiz.klock.parse
import com.soywiz.klock.DateTime as KDateTime
import dk.galtenix.common.roundTo5
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = KDateTimeSerializer::class)
actual class DateTime private constructor(val instance: KDateTime) : crossplatform.io.Serializable {

    val isToday: Boolean
        get() {
            val now = DateTimeTz.nowLocal().local
            return instance.date == now.date
        }

    val isTomorrow: Boolean
        get() {
            val tomorrow = (DateTimeTz.nowLocal().local + 1.days)
            return instance.date == tomorrow.date
        }

    /**
     * Checks if this date falls on a later calendar day than today
     */
    val isFutureDay: Boolean
        get() {
            val now = DateTimeTz.nowLocal().local
            // Orders by year first and then by day of year, so 2 Jan next year counts as a future
            // day even though its dayOfYear is smaller.
            return instance.date.year > now.date.year ||
                (instance.date.year == now.date.year &&
                    instance.date.dayOfYear > now.date.dayOfYear)
        }

    val isBeforeNow: Boolean
        get() = isBefore(now())

    actual fun isBefore(dateTime: DateTime): Boolean {
        return instance < dateTime.instance
    }

    actual fun isAfter(dateTime: DateTime): Boolean {
        return instance > dateTime.instance
    }

    fun isBeforeOrEqual(dateTime: DateTime): Boolean {
        return instance <= dateTime.instance
    }

    fun isAfterOrEqual(dateTime: DateTime): Boolean {
        return instance >= dateTime.instance
    }

    fun isBetweenOrEqual(start: DateTime, end: DateTime) =
        isAfterOrEqual(start) && isBeforeOrEqual(end)

    fun minutesBetween(date: DateTime): Int {
        // The result is positive when this instant is later than the argument.
        val timeSpan = instance - date.instance

        // The total minutes are a fractional value, and toInt truncates toward zero, so a
        // 90-second gap gives 1 and a -90-second gap gives -1.
        return timeSpan.minutes.toInt()
    }

    actual fun plusMinutes(minutes: Int): DateTime {
        return DateTime(instance + minutes.minutes)
    }

    actual fun plusDays(days: Int): DateTime {
        return DateTime(instance + days.days)
    }

    fun minusMinutes(minutes: Int): DateTime {
        return plusMinutes(-minutes)
    }

    fun isSameDate(date: DateTime): Boolean {
        return instance.date == date.instance.date
    }

    fun isSameDateTime(date: DateTime): Boolean {
        return instance.date == date.instance.date && instance.time == date.instance.time
    }

    fun millis(): Long {
        return instance.unixMillisLong

    }

    fun dayOfWeekInt(): Int {
        return instance.dayOfWeekInt
    }

    fun dayOfWeek(): DayOfWeek {
        return instance.dayOfWeek
    }

    fun setTime(hours: Int, minutes: Int): DateTime {
        val date = instance

        // Replaces only the hour and minute on the same calendar day.
        val newDate = date.copyDayOfMonth(
            hours = hours,
            minutes = minutes
        )

        return DateTime(newDate)
    }

    fun roundTo5(): DateTime {
        val minute = instance.minutes

        // The rounding rule lives in the shared roundTo5 helper. The branch below only handles the
        // case where its result reaches 60.
        val roundedMinutes = minute.roundTo5

        // A result of 60 cannot be stored as a minute, so the hour moves forward and the minute
        // resets. For example, if the helper returns 60 for minute 58, then 10:58 becomes 11:00.
        return if (roundedMinutes == 60 && instance.minutes > 5) {
            // Adding a whole hour, rather than setting hours + 1, carries over midnight into the
            // next day.
            val date = instance + 1.hours

            val updated = date.copyDayOfMonth(
                minutes = 0
            )

            DateTime(updated)
        } else {
            val date = instance

            val updated = date.copyDayOfMonth(
                minutes = roundedMinutes
            )

            DateTime(updated)
        }
    }

    fun toString(format: String): String {
        return instance.toString(format)
    }

    override fun toString(): String {
        // The default format has no zone, which matches the offset-free local value.
        return toString("yyyy-MM-dd'T'HH:mm:ss")
    }

    actual companion object {
        actual fun parse(
            string: String,
            format: String
        ): DateTime {
            val date = DateFormat(format).parse(string)
            // Keeps the wall-clock fields as written in the string and discards any parsed offset.
            return DateTime(date.local)
        }

        actual fun now(): DateTime {
            val instance = DateTimeTz.nowLocal()
            return DateTime(instance.local)
        }
    }
}
