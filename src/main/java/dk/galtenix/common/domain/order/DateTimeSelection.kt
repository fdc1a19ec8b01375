/*
 * Groups one date entry with the time entries offered for that date.
 */
package dk.galtenix.common.domain.order

data class DateTimeSelection(
    val date: DateTimeItem,
    val times:List<DateTimeItem>
)
