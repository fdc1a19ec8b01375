package dk.galtenix.common.model.restaurant

import java.util.Comparator

/**
* Sort comparator that orders RestaurantTime entries by their week day code, placing Sunday last
*/
internal class WeekDayOrderComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Sunday maps to values().size+1 (8 for seven days), so it sorts after days with lower
        // codes; non-RestaurantTime arguments throw ClassCastException.
        val leftDay = if ((left as RestaurantTime).day == WeekDay.Sunday) WeekDay.values().size+1 else left.day.code
        val rightDay = if ((right as RestaurantTime).day == WeekDay.Sunday) WeekDay.values().size+1 else right.day.code
        return compareValues(leftDay, rightDay)
    }
}
