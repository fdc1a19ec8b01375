/*
 * Models the restaurant list screen as one of three states: loading, loaded restaurant briefs, or
 * a full-screen error.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.ui.ErrorScreenData

sealed class RestaurantsState {
    object Loading : RestaurantsState()
    data class Data(val restaurants: List<RestaurantBrief>) : RestaurantsState()
    data class Error(val error : ErrorScreenData) : RestaurantsState()
}
