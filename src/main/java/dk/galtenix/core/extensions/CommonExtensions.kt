/*
 * Turns a WeekDay value into its localized day name by mapping each of the seven cases to a string
 * resource and reading it through the given Context.
 */
package dk.galtenix.core.extensions

import android.content.Context
import dk.galtenix.common.model.restaurant.WeekDay
import dk.galtenix.core.R

fun WeekDay.toString(context: Context): String {
    val resId = when (this) {
        WeekDay.Sunday -> R.string.sunday
        WeekDay.Monday -> R.string.monday
        WeekDay.Tuesday -> R.string.tuesday
        WeekDay.Wednesday -> R.string.wednesday
        WeekDay.Thursday -> R.string.thursday
        WeekDay.Friday -> R.string.friday
        WeekDay.Saturday -> R.string.saturday
    }
    return context.getString(resId)
}
