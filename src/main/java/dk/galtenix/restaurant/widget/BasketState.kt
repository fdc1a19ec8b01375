/*
 * Visibility and content options for the basket button.
 */
package dk.galtenix.restaurant.widget

sealed class BasketState {
    object Gone : BasketState()
    data class Normal(val itemCount: Int, val price: String) : BasketState()
}
