/*
 * Pairs the detail rows for an order with its selection state.
 */
package dk.galtenix.common.domain.order

import dk.galtenix.common.uimodel.order.OrderDetailsUI

data class OrderDetailsData(
    val listItems: List<OrderDetailsUI>,
    val selectionData: OrderDetailsSelection
)
