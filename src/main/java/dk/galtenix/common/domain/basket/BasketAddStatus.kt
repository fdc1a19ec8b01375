/*
 * Result of adding an item: success, or rejection because the basket holds another restaurant's
 * items.
 */
package dk.galtenix.common.domain.basket

sealed class BasketAddStatus {
    object Success : BasketAddStatus()
    object BasketExistsForAnotherRestaurant: BasketAddStatus()
}
