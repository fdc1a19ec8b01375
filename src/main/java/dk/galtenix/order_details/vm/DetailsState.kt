/*
 * Lists the screen states the details view model publishes: loading, full-screen error, or mapped
 * order details.
 */
package dk.galtenix.order_details.vm

import dk.galtenix.common.domain.order.OrderDetailsData
import dk.galtenix.core.ui.ErrorScreenData

sealed class DetailsState {
    object Loading : DetailsState()
    data class Error(val error: ErrorScreenData) : DetailsState()
    data class Data(val data: OrderDetailsData) : DetailsState()
}
