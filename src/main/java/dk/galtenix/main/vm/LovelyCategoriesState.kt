/*
 * States of the Lovely categories screen: loading, a list of restaurant categories, or a
 * full-screen error.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.model.restaurant.RestaurantCategory
import dk.galtenix.core.ui.ErrorScreenData

sealed class LovelyCategoriesState {

    object Loading : LovelyCategoriesState()

    data class Data(val categories: List<RestaurantCategory>) : LovelyCategoriesState()

    data class Error(val error: ErrorScreenData) : LovelyCategoriesState()


}
