/*
 * Holds the three states of the order details screen: loading, the mapped detail items with their
 * source order, or a full-screen error.
 */
package dk.galtenix.history.vm

import dk.galtenix.common.model.order.Order
import dk.galtenix.common.uimodel.order.HistoryUI
import dk.galtenix.core.ui.ErrorScreenData

sealed class DetailsState {

    object Loading : DetailsState()

    data class Data(val items: List<HistoryUI>, val order: Order) : DetailsState()

    data class Error(val error: ErrorScreenData) : DetailsState()
}
