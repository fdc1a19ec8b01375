/*
 * Lets the host activity receive the order-details selection the user confirmed.
 */
package dk.galtenix.order_details.view

import dk.galtenix.common.domain.order.OrderDetailsSelection

interface OrderDetailsSelectionCallback {

    fun onDetailsConfirmed(orderDetailsSelection: OrderDetailsSelection)
}
