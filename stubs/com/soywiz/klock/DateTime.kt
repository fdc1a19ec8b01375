// Stand-in for the klock date library (com.soywiz.klock): the served builds need Kotlin 1.4.30+, the app's
// compiler is 1.3.61. Only the members the app calls, computed on java.time. Like klock, a DateTime is an
// instant in UTC; DateTimeTz.local gives the wall-clock time as such a DateTime.
package com.soywiz.klock

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class DateTime(val unixMillisLong: Long) : Comparable<DateTime>, java.io.Serializable {
    private val utc: LocalDateTime get() = LocalDateTime.ofEpochSecond(Math.floorDiv(unixMillisLong, 1000L), (Math.floorMod(unixMillisLong, 1000L) * 1_000_000).toInt(), ZoneOffset.UTC)

    val date: Date get() = utc.let { Date(it.year, it.monthValue, it.dayOfMonth) }
    val time: Time get() = utc.let { Time(it.hour, it.minute, it.second, it.nano / 1_000_000) }
    val minutes: Int get() = utc.minute
    val dayOfWeekInt: Int get() = utc.dayOfWeek.value % 7
    val dayOfWeek: DayOfWeek get() = DayOfWeek[dayOfWeekInt]

    fun copyDayOfMonth(hours: Int = utc.hour, minutes: Int = utc.minute): DateTime =
        fromLocal(utc.withHour(hours).withMinute(minutes))

    fun toString(format: String): String = utc.format(DateTimeFormatter.ofPattern(format))

    operator fun plus(span: TimeSpan) = DateTime(unixMillisLong + span.milliseconds.toLong())
    operator fun minus(other: DateTime) = TimeSpan((unixMillisLong - other.unixMillisLong).toDouble())
    override fun compareTo(other: DateTime) = unixMillisLong.compareTo(other.unixMillisLong)
    override fun equals(other: Any?) = other is DateTime && other.unixMillisLong == unixMillisLong
    override fun hashCode() = unixMillisLong.hashCode()
    override fun toString() = toString("yyyy-MM-dd'T'HH:mm:ss")

    data class Date(val year: Int, val month: Int, val day: Int) {
        val dayOfYear: Int get() = java.time.LocalDate.of(year, month, day).dayOfYear
    }

    data class Time(val hour: Int, val minute: Int, val second: Int, val millisecond: Int)

    companion object {
        fun now() = DateTime(System.currentTimeMillis())
        internal fun fromLocal(local: LocalDateTime) = DateTime(local.toInstant(ZoneOffset.UTC).toEpochMilli())
    }
}

class DateTimeTz internal constructor(private val instant: Instant, private val offset: ZoneOffset) {
    /** The wall-clock time in this zone. */
    val local: DateTime get() = DateTime.fromLocal(LocalDateTime.ofInstant(instant, offset))

    companion object {
        fun nowLocal(): DateTimeTz = Instant.now().let { DateTimeTz(it, java.time.ZoneId.systemDefault().rules.getOffset(it)) }
    }
}

class DateFormat(val format: String)

/** Parses [string] by the pattern; a pattern without a zone reads as UTC. */
fun DateFormat.parse(string: String): DateTimeTz {
    val local = LocalDateTime.parse(string, DateTimeFormatter.ofPattern(format))
    return DateTimeTz(local.toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
}

class TimeSpan(val milliseconds: Double) {
    val minutes: Double get() = milliseconds / 60_000.0
}

val Int.days get() = TimeSpan(this * 86_400_000.0)
val Int.hours get() = TimeSpan(this * 3_600_000.0)
val Int.minutes get() = TimeSpan(this * 60_000.0)

enum class DayOfWeek {
    Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday;

    /** Short name in the device's language, lower case. */
    val localShortName: String
        get() = java.time.DayOfWeek.of(if (ordinal == 0) 7 else ordinal)
            .getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()).toLowerCase()

    companion object {
        operator fun get(index: Int) = values()[index]
    }
}
