/*
 * Sealed set of one-off actions: two argument-free objects and data cases carrying message text, a
 * snackbar payload, or a product with its availability.
 */
package dk.galtenix.restaurant.vm

import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.model.menu.Product
import dk.galtenix.core.ui.snackbar.SnackData

sealed class RestaurantAction {
    object OpenSearch : RestaurantAction()
    object OpenBasket : RestaurantAction()
    data class ShowErrorMessage(val text: String) : RestaurantAction()
    /**
     * Carries the same payload as ShowErrorMessage, so only the type tells the two apart in an
     * exhaustive when.
     */
    data class ShowFavoriteErrorMessage(val text: String) : RestaurantAction()
    data class OpenProduct(val product: Product, val availabilityInfo: AvailabilityInfo) :
        RestaurantAction()
    data class ShowInfoBar(val data: SnackData) : RestaurantAction()
}
