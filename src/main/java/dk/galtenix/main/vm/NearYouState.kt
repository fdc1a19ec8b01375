/*
 * Screen states for the near-you list: loading, loaded restaurants with their list and map models,
 * or a full-screen error.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.common.model.restaurant.RestaurantMapModel
import dk.galtenix.core.ui.ErrorScreenData

sealed class NearYouState {
    object Loading : NearYouState()
    data class Data(val data: List<RestaurantListModel>, val mapData: List<RestaurantMapModel>) : NearYouState()
    data class Error(val error: ErrorScreenData) : NearYouState()
}
