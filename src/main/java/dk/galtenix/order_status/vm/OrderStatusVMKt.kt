/*
 * Maps a status's image kind to the drawable shown for it, and returns null when the status has no
 * image.
 */
package dk.galtenix.order_status.vm

import androidx.annotation.DrawableRes
import dk.galtenix.common.domain.order.Status
import dk.galtenix.common.domain.order.StatusImage
import dk.galtenix.order_status.R

internal val Status.imageRes: Int?
    @DrawableRes
    get() {
        // The when has no else branch, so a new StatusImage value will not compile until it has a
        // mapping here.
        return when (image) {
            StatusImage.NONE -> null
            StatusImage.WAITING -> R.drawable.ic_order_status_waiting
            StatusImage.PREPARING -> R.drawable.ic_order_status_preparing
            StatusImage.NO_TRACKING -> R.drawable.ic_tracking_not_possible
            StatusImage.REJECTED -> R.drawable.ic_order_status_rejected
            StatusImage.DONE -> R.drawable.ic_order_status_delivered
        }
    }
