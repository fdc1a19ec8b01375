/*
 * Closed set of basket row kinds (header, product, total, note and bonus points), so a when over
 * BasketUI can be exhaustive.
 */
package dk.galtenix.common.uimodel.basket

import dk.galtenix.common.model.order.OrderItem

/**
 * View model for a Basket Item
 */
sealed class BasketUI {

    object Header : BasketUI()

    /**
     * Keeps the source OrderItem beside its display strings.
     */
    data class Product(
        val name: String,
        val extras: String,
        val price: String,
        val isAvailable: Boolean,
        val orderItem: OrderItem
    ) : BasketUI()

    data class Total(val totalPrice: String) : BasketUI()

    object Note : BasketUI()

    data class BonusPoints(val bonusPoints: Int) : BasketUI()

}
