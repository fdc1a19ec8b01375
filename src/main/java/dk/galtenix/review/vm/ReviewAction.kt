/*
 * Navigation events for the review flow, each carrying the order and the one-based step number of
 * the screen to open.
 */
package dk.galtenix.review.vm

import dk.galtenix.common.model.order.Order

sealed class ReviewAction {
    data class OpenFoodReview(val order: Order, val step: Int) : ReviewAction()

    data class OpenDeliveryReview(val order: Order, val step: Int) : ReviewAction()

    data class OpenSummary(val order: Order, val step: Int) : ReviewAction()
}
