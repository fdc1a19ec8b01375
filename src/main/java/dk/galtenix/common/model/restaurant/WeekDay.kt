/*
 * Weekdays keyed by integer code, Sunday 0 through Saturday 6.
 */
package dk.galtenix.common.model.restaurant

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

@Serializable(with = WeekDaySerializer::class)
enum class WeekDay(override val code: Int) : SerialEnum {
    Sunday(0),
    Monday(1),
    Tuesday(2),
    Wednesday(3),
    Thursday(4),
    Friday(5),
    Saturday(6),
    ;


    companion object {
        /**
         * Linear scan; any code outside 0–6, such as 7, gives null.
         */
        fun get(code: Int): WeekDay? = WeekDay.values().firstOrNull { it.code == code }
    }
}
