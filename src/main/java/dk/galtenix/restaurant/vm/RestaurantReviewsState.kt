/*
 * Sealed reviews state: a singleton Loading, Data holding a list of Review items, and Error
 * holding error screen data.
 */
package dk.galtenix.restaurant.vm

import dk.galtenix.common.model.restaurant.Review
import dk.galtenix.core.ui.ErrorScreenData

sealed class RestaurantReviewsState {
    object Loading : RestaurantReviewsState()
    data class Data(val data: List<Review>) : RestaurantReviewsState()

    data class Error(val data: ErrorScreenData) : RestaurantReviewsState()
}
