package crossplatform.datetime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's date rules, computed on the klock stand-in. */
class DateTimeTest {
    private fun at(text: String) = DateTime.parse(text, "yyyy-MM-dd'T'HH:mm:ss")

    @Test
    fun roundingTo5CarriesIntoTheNextHour() {
        assertEquals("2026-12-17T11:00:00", at("2026-12-17T10:58:00").roundTo5().toString())
        assertEquals("2026-12-17T10:05:00", at("2026-12-17T10:03:00").roundTo5().toString())
    }

    @Test
    fun minutesBetweenTruncatesAndKeepsTheSign() {
        assertEquals(1, at("2026-12-17T10:01:30").minutesBetween(at("2026-12-17T10:00:00")))
        assertEquals(-90, at("2026-12-17T10:00:00").minutesBetween(at("2026-12-17T11:30:00")))
    }

    @Test
    fun dayRulesFollowTheCalendar() {
        val now = DateTime.now()
        assertTrue(now.plusDays(1).isTomorrow)
        assertTrue(now.plusDays(1).setTime(0, 1).isFutureDay)
        assertFalse(now.setTime(23, 59).isFutureDay)
        assertEquals("31/12/2026, 08:15", at("2026-12-30T08:15:00").plusDays(1).toString("dd/MM/yyyy, HH:mm"))
        assertEquals(4, at("2026-12-17T08:00:00").dayOfWeekInt())
    }
}
