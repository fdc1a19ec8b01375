/*
 * Describes an order's current state for display: its type, image, title, message, short text, an
 * optional step and a Progress value. The remaining time and percentage done are derived from the
 * Progress subtype.
 */
package dk.galtenix.common.domain.order

import crossplatform.io.Serializable

data class Status(
        val type: StatusType,
        val image: StatusImage,
        val title: String,
        val message: String,

        val shortStatus: String,

        val step: Int?,
        val progress: Progress,

        val showMap: Boolean = false
) : Serializable {

    /**
     * Rejected gives -1 rather than 0, so callers can tell a rejected order from a finished one.
     * The three time-based states pass through their own minutesLeft.
     */
    val minutesLeft: Int
        get() = when (progress) {
            is Progress.Done -> 0
            is Progress.Rejected -> -1
            is Progress.Scheduled -> progress.minutesLeft
            is Progress.ScheduledToday -> progress.minutesLeft
            is Progress.OnGoing -> progress.minutesLeft
        }

    /**
     * Only OnGoing carries a real percentage. Done counts as 100 and every other state as 0.
     */
    val progressPercentage: Int
        get() = when (progress) {
            is Progress.Done -> 100
            is Progress.Rejected -> 0
            is Progress.Scheduled -> 0
            is Progress.ScheduledToday -> 0
            is Progress.OnGoing -> progress.progressPercentage
        }

}
