/*
 * Summarizes the soonest order as done, scheduled, or minutes left with a progress value.
 */
package dk.galtenix.common.model.order

import crossplatform.io.Serializable

sealed class FastestOrderStatus : Serializable {
    object Done : FastestOrderStatus()
    object Scheduled : FastestOrderStatus()
    data class TimeLeft(val minutes: Int, val progress: Int) : FastestOrderStatus()
}
