/*
 * Searches for delivery restaurants near an address's coordinates and publishes Loading, then
 * either Data with display-ready list models or an Error whose retry repeats the same search. The
 * unmapped briefs from the last success stay readable in restaurants. updateWithFavorites
 * re-checks the current list against the favorites manager and republishes it only when something
 * changed. Every update goes through postValue, so the search callbacks may run on any thread.
 */
package dk.galtenix.main.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantSearchManager
import dk.galtenix.common.model.restaurant.DeliveryInfo
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.currency
import dk.galtenix.core.extensions.toMin
import dk.galtenix.main.R

class DeliveryVM(
    private val context: Context,
    private val currency: String,
    private val restaurantSearchManager: RestaurantSearchManager,
    private val favoritesManager: FavoritesManager,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _state = MutableLiveData<DeliveryState>()
    val state: LiveData<DeliveryState> get() = _state

    var restaurants: List<RestaurantBrief> = emptyList()
        private set

    fun loadRestaurants(address: UserAddress) {
        _state.postValue(DeliveryState.Loading)

        val searchLocation = SearchLocation.Coordinates(address.latitude, address.longitude)
        restaurantSearchManager.searchForDelivery(
            searchLocation,
            { restaurants ->
                this.restaurants = restaurants
                // The raw briefs are stored before the mapped list is posted, so restaurants
                // matches the list being shown.
                _state.postValue(DeliveryState.Data(mapRestaurants(restaurants)))
            },
            { error ->
                _state.postValue(DeliveryState.Error(errorHandler.getFullScreenError(error) {
                    // The retry action calls the same method with the same address, so it starts
                    // again from Loading.
                    loadRestaurants(address)
                }))
            })
    }


    /**
     * The subtitle is the delivery_n string filled in with the fee formatted in currency. A bullet
     * and categoryNames are added only when categoryNames is not empty; otherwise the fee text
     * stands alone.
     */
    private fun mapRestaurants(restaurants: List<RestaurantBrief>): List<RestaurantListModel> =
        restaurants.map { restaurant ->
            RestaurantListModel(
                restaurant.ID,
                restaurant.name,
                restaurant.imageGrid,
                restaurant.favorite,
                restaurant.ratingValue,
                "${context.getString(R.string.delivery_n, restaurant.deliveryFee.currency(currency))}${
                if (restaurant.categoryNames.isNotEmpty()) " \u2022 ${restaurant.categoryNames}" else ""
                }",
                DeliveryInfo.Time(restaurant.deliveryTimes.toMin()),
                restaurant
            )
        }

    fun updateWithFavorites() {
        (state.value as? DeliveryState.Data)?.data?.let { data ->
            val update = favoritesManager.updateListModel(data)
            // first reports whether any favorite flag changed and second is the new list. Nothing
            // is posted when nothing changed, or when the current state is not Data.
            if (update.first) _state.postValue(DeliveryState.Data(update.second))
        }
    }
}
