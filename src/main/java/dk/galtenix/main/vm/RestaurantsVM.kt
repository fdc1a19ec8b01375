/*
 * Drives the restaurant list screen by publishing RestaurantsState values through LiveData. A
 * search first posts Loading, then the manager's success or failure callback posts Data or an
 * Error whose retry reruns the same search. Later, favorite changes are merged into the current
 * Data list without a new search, and a new Data is posted only when the favorites manager reports
 * a change.
 */
package dk.galtenix.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantSearchManager
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.core.ErrorHandler

class RestaurantsVM(
    private val restaurantManager: RestaurantSearchManager,
    private val errorHandler: ErrorHandler,
    private val favoritesManager: FavoritesManager
) : ViewModel() {

    /**
     * Only this class writes states; observers get the read-only state below.
     */
    private val _state = MutableLiveData<RestaurantsState>()

    val state: LiveData<RestaurantsState> = _state

    fun loadRestaurants(searchMode: SearchMode, categoryId: Int, searchLocation: SearchLocation) {

        // postValue can be called from any thread and delivers on the main thread, so the
        // callbacks below may post from wherever they run.
        _state.postValue(RestaurantsState.Loading)

        restaurantManager.search(searchMode, categoryId, searchLocation, { restaurants ->
            _state.postValue(RestaurantsState.Data(restaurants))
        }) { apiError ->
            // The error screen's retry repeats the same search
            postError(apiError) {
                loadRestaurants(searchMode, categoryId, searchLocation)
            }
        }
    }

    fun postError(apiError: ApiError, callback: () -> Unit) {
        val error = errorHandler.getFullScreenError(apiError) {
            callback()
        }
        _state.postValue(RestaurantsState.Error(error))
    }

    fun updateWithFavorites(searchMode: SearchMode) {
        // Nothing happens while no list is loaded: before the first load, during Loading, or after
        // an Error.
        if (state.value !is RestaurantsState.Data) {
            return
        }
        val restaurants = (state.value as RestaurantsState.Data).restaurants
        // Favorite mode rebuilds the list, while other modes update the briefs in place; the
        // returned flag says whether anything changed.
        val (shouldUpdate, updatedList) = if (searchMode == SearchMode.Favorite) favoritesManager.recreateFavoritesList(
            restaurants
        ) else favoritesManager.updateBriefListModel(
            restaurants
        )
        if (shouldUpdate) {
            _state.postValue(RestaurantsState.Data(updatedList))
        }
    }
}
