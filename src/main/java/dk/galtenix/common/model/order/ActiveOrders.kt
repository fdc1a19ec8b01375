/*
 * Pairs a list of active orders with one FastestOrderStatus summary.
 */
package dk.galtenix.common.model.order

import crossplatform.io.Serializable

data class ActiveOrders(
    val status: FastestOrderStatus,
    val orders: List<ActiveOrder>
) : Serializable
