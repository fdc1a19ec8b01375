/*
 * Internal states of the order history list: loading, the fetched history orders, or a full-screen
 * error with retry.
 */
package dk.galtenix.history.vm

import dk.galtenix.common.model.order.HistoryOrder
import dk.galtenix.core.ui.ErrorScreenData

internal sealed class OrderHistoryState {

    object Loading : OrderHistoryState()

    data class Data(val data: List<HistoryOrder>) : OrderHistoryState()

    data class Error(val error: ErrorScreenData) : OrderHistoryState()
}
