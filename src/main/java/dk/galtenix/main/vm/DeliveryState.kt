/*
 * States of the delivery restaurant list: loading, a mapped restaurant list, or a full-screen
 * error.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.core.ui.ErrorScreenData

sealed class DeliveryState {

    object Loading : DeliveryState()

    data class Data(val data: List<RestaurantListModel>) : DeliveryState()

    data class Error(val error: ErrorScreenData) : DeliveryState()

}
