/*
 * A sealed set of progress states that a Status can carry: finished, rejected, a later-day date
 * and time, a same-day time, or an ongoing countdown with a percentage.
 */
package dk.galtenix.common.domain.order

import crossplatform.io.Serializable

sealed class Progress : Serializable {
    object Done : Progress()
    object Rejected : Progress()
    data class Scheduled(val date: String, val time: String, val minutesLeft: Int) : Progress()
    data class ScheduledToday(val time: String, val minutesLeft: Int) : Progress()
    data class OnGoing(val timeLeft: String, val progressPercentage: Int, val minutesLeft: Int) :
        Progress()
}
