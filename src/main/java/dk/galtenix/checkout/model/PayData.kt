/*
 * Holds a title, a URL and an order together as one Serializable value.
 */
package dk.galtenix.checkout.model

import dk.galtenix.common.model.order.Order

import java.io.Serializable

data class PayData(val title: String, val url: String, val order: Order) : Serializable
