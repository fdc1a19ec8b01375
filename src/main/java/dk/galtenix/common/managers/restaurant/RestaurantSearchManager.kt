/*
 * Builds restaurant search requests from a search mode and a location, runs them through the
 * repository on a coroutine, and reports the outcome through callbacks. The delivery and pickup
 * entry points only pick a mode and build a request, then delegate to the request-based search.
 * The category overload builds its request inside its own coroutine. On success, each restaurant
 * is passed through withConfig with the shared AppConfig before the list reaches the success
 * callback; errors go to failure unchanged.
 */
package dk.galtenix.common.managers.restaurant

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.restaurant.FindRestaurants
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.common.model.restaurant.withConfig
import dk.galtenix.common.repositories.RestaurantRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RestaurantSearchManager(
        private val appConfig: AppConfig,
        private val repository: RestaurantRepository
) {

    /**
     * Returns at once without handing back the launched job, so results arrive only through the
     * callbacks, which run on applicationDispatcher.
     */
    fun search(request: FindRestaurants.Request,
               success: (List<RestaurantBrief>) -> Unit,
               failure: (ApiError) -> Unit) {

        GlobalScope.launch(applicationDispatcher) {
            val result = repository.findRestaurants(request)
            when (result) {
                is ApiResult.Success -> success(result.value.restaurants.map { it.withConfig(appConfig) })
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun searchForDelivery(searchLocation: SearchLocation,
                     success: (List<RestaurantBrief>) -> Unit,
                     failure: (ApiError) -> Unit) {
        // An Area location passes its areaId positionally, while Coordinates passes latitude and
        // longitude by name, leaving other request fields at their defaults.
        val request = when (searchLocation) {
            is SearchLocation.Area -> FindRestaurants.Request(SearchMode.Delivery, searchLocation.areaId)
            is SearchLocation.Coordinates -> FindRestaurants.Request(SearchMode.Delivery, latitude = searchLocation.latitude, longitude = searchLocation.longitude)
        }

        search(request, success, failure)
    }

    fun searchForPickup(searchLocation: SearchLocation,
                     success: (List<RestaurantBrief>) -> Unit,
                     failure: (ApiError) -> Unit) {
        // Same request shape as searchForDelivery, but with SearchMode.Near.
        val request = when (searchLocation) {
            is SearchLocation.Area -> FindRestaurants.Request(SearchMode.Near, searchLocation.areaId)
            is SearchLocation.Coordinates -> FindRestaurants.Request(SearchMode.Near, latitude = searchLocation.latitude, longitude = searchLocation.longitude)
        }

        search(request, success, failure)
    }

    fun search(searchMode: SearchMode,
               categoryId: Int,
               searchLocation: SearchLocation,
               success: (List<RestaurantBrief>) -> Unit,
               failure: (ApiError) -> Unit) {

        GlobalScope.launch(applicationDispatcher) {
            var mode = searchMode
            // A category search is run as a nearby search in Denmark and as a delivery search elsewhere
            if (categoryId != 0 && searchMode == SearchMode.Category) {
                // The country check ignores case, so "DK" also maps to Near. A categoryId of 0
                // keeps the Category mode unchanged.
                mode = if (appConfig.countryCode.toLowerCase() == "dk") SearchMode.Near else SearchMode.Delivery
            }

            // categoryId is sent whatever the mode, including 0.
            val request = when (searchLocation) {
                is SearchLocation.Area -> FindRestaurants.Request(mode, searchLocation.areaId, categoryId = categoryId)
                is SearchLocation.Coordinates -> FindRestaurants.Request(mode, latitude = searchLocation.latitude, longitude = searchLocation.longitude, categoryId = categoryId)
            }

            // Handles the result the same way as the request-based search.
            when (val result = repository.findRestaurants(request)) {
                is ApiResult.Success -> {
                    success.invoke(result.value.restaurants.map { it.withConfig(appConfig) })
                }
                is ApiResult.Error -> {
                    failure.invoke(result.data)
                }
            }
        }
    }
}
