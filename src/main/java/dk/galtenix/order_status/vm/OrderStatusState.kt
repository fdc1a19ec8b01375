/*
 * The order status screen's states are loading, a loaded Status, or error-screen data. Because the
 * class is sealed, a when over it covers all three.
 */
package dk.galtenix.order_status.vm

import dk.galtenix.common.domain.order.Status
import dk.galtenix.core.ui.ErrorScreenData

sealed class OrderStatusState {
    object Loading : OrderStatusState()
    data class Data(val status: Status) : OrderStatusState()
    data class Error(val data: ErrorScreenData) : OrderStatusState()
}
