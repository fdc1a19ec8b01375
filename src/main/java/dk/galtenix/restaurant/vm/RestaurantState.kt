/*
 * Sealed restaurant state with exactly three cases, so an exhaustive when must handle Loading,
 * Data and Error.
 */
package dk.galtenix.restaurant.vm

import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.core.ui.ErrorScreenData

sealed class RestaurantState {
    object Loading : RestaurantState()
    data class Data(val restaurant: Restaurant) : RestaurantState()
    data class Error(val data: ErrorScreenData) : RestaurantState()
}
