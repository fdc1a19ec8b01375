/*
 * Checks the DateTime helpers: rounding up to five minutes, signed whole-minute differences, and
 * day tests that read the default time zone. One test shifts that zone and restores it afterwards.
 */
package crossplatform.datetime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

/** The app's date rules, computed on the klock stand-in. */
class DateTimeTest {
    /**
     * The pattern carries no zone, so the text is read as a local time.
     */
    private fun at(text: String) = DateTime.parse(text, "yyyy-MM-dd'T'HH:mm:ss")

    @Test
    fun roundingTo5CarriesIntoTheNextHour() {
        // 10:58 rounds up to 11:00, carrying into the hour; 10:03 rounds up to 10:05.
        assertEquals("2026-12-17T11:00:00", at("2026-12-17T10:58:00").roundTo5().toString())
        assertEquals("2026-12-17T10:05:00", at("2026-12-17T10:03:00").roundTo5().toString())
    }

    @Test
    fun minutesBetweenTruncatesAndKeepsTheSign() {
        // Ninety seconds truncate to 1 minute, and an earlier receiver gives a negative result,
        // here -90.
        assertEquals(1, at("2026-12-17T10:01:30").minutesBetween(at("2026-12-17T10:00:00")))
        assertEquals(-90, at("2026-12-17T10:00:00").minutesBetween(at("2026-12-17T11:30:00")))
    }

    @Test
    fun dayRulesFollowTheCalendar() {
        // the device's clock stands at about 02:00 of UTC's next day, or 21:00 of its day before
        val zone = TimeZone.getDefault()
        val utcHour = Instant.now().atOffset(ZoneOffset.UTC).hour
        // At 14 UTC the offset is +12, giving local 02:00; at 05 UTC it is -8, giving local 21:00.
        // Offsets stay between -12 and +16, inside ZoneOffset's range.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(if (utcHour >= 10) 26 - utcHour else -(utcHour + 3))))
        try {
            val now = DateTime.now()
            assertTrue(now.isToday)
            assertTrue(now.plusDays(1).isTomorrow)
            assertTrue(now.plusDays(1).setTime(0, 1).isFutureDay)
            // 23:59 is later on today's date, yet it is not a future day.
            assertFalse(now.setTime(23, 59).isFutureDay)
        } finally {
            // Restores the zone so other tests see the original default.
            TimeZone.setDefault(zone)
        }
        assertEquals("31/12/2026, 08:15", at("2026-12-30T08:15:00").plusDays(1).toString("dd/MM/yyyy, HH:mm"))
        // The date given is a Thursday, which maps to 4.
        assertEquals(4, at("2026-12-17T08:00:00").dayOfWeekInt())
    }
}
