/*
 * Marks a past order as ongoing, awaiting review, or rated.
 */
package dk.galtenix.common.model.order

sealed class HistoryStatus {
    object Ongoing : HistoryStatus()
    object LeaveReview : HistoryStatus()
    data class Rating(val rating: Double) : HistoryStatus()
}
