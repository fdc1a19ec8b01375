/*
 * UI state for fetching the order under review: loading, the loaded order, or full-screen error
 * data.
 */
package dk.galtenix.review.vm

import dk.galtenix.common.model.order.Order
import dk.galtenix.core.ui.ErrorScreenData

sealed class ReviewState {

    object Loading : ReviewState()

    data class Data(val order: Order) : ReviewState()

    data class Error(val data: ErrorScreenData) : ReviewState()
}
