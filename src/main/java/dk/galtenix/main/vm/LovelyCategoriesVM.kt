/*
 * Loads restaurant categories for a search location and exposes the progress as LiveData of
 * LovelyCategoriesState. loadCategories posts Loading, then hands RestaurantManager a success
 * callback that posts Data and a failure callback that posts an Error screen built by
 * ErrorHandler.
 */
package dk.galtenix.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.galtenix.common.managers.restaurant.RestaurantManager
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.core.ErrorHandler

class LovelyCategoriesVM(
  private val restaurantManager: RestaurantManager,
  private val errorHandler: ErrorHandler
) : ViewModel() {

  private val _state = MutableLiveData<LovelyCategoriesState>()
  val state: LiveData<LovelyCategoriesState>
    get() = _state

  fun loadCategories(location: SearchLocation) {
    // postValue lets the callbacks set the state from any thread, and observers get only the
    // latest value when posts pile up.
    _state.postValue(LovelyCategoriesState.Loading)
    restaurantManager.getRestaurantCategories(
      location,
      { _state.postValue(LovelyCategoriesState.Data(it)) },
      {
        // The error screen's retry action reloads the same location
        val fullscreenError = errorHandler.getFullScreenError(it) { loadCategories(location) }
        _state.postValue(LovelyCategoriesState.Error(fullscreenError))
      }
    )
  }
}
