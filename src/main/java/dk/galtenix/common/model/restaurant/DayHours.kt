/*
 * Pairs a WeekDay, encoded through WeekDaySerializer, with its opening hours as free text.
 */
package dk.galtenix.common.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class DayHours(
    @Serializable(with = WeekDaySerializer::class)
    val weekDay: WeekDay,
    val hours: String
): crossplatform.io.Serializable
