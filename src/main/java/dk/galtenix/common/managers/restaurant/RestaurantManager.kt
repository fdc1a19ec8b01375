/*
 * Runs each restaurant query from RestaurantRepository in its own fire-and-forget coroutine and
 * reports the outcome through the caller's success or failure callback. Every method builds a
 * request object from its arguments and launches on GlobalScope with applicationDispatcher. It
 * then awaits the repository result and branches on ApiResult.Success or ApiResult.Error. Category
 * and today results are passed through withConfig(appConfig) first; the other results are
 * forwarded unchanged. Methods return before the callback fires, the class keeps no state beyond
 * its two constructor dependencies, and separate calls may finish in any order.
 */
package dk.galtenix.common.managers.restaurant

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.restaurant.GetAreaToday
import dk.galtenix.common.client.data.restaurant.GetFavoriteRestaurants
import dk.galtenix.common.client.data.restaurant.GetNewRestaurants
import dk.galtenix.common.client.data.restaurant.GetPopularRestaurantCategories
import dk.galtenix.common.client.data.restaurant.GetPopularRestaurants
import dk.galtenix.common.client.data.restaurant.GetRestaurant
import dk.galtenix.common.client.data.restaurant.GetRestaurantCategories
import dk.galtenix.common.client.data.restaurant.GetRestaurantRatings
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.Coordinates
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.restaurant.RestaurantCategory
import dk.galtenix.common.model.restaurant.Review
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.restaurant.withConfig
import dk.galtenix.common.repositories.RestaurantRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * appConfig is read only by getRestaurantCategories and getToday, where it is applied to results
 * through withConfig.
 */
class RestaurantManager(private val appConfig: AppConfig, private val repository: RestaurantRepository) {

    fun getNewRestaurants(limit: Int, success: (List<Restaurant>) -> Unit, failure: (ApiError) -> Unit) {
        // GlobalScope ties the coroutine to no caller lifecycle, so the callback still fires after
        // the caller is gone, and nothing here cancels the work.
        GlobalScope.launch(applicationDispatcher) {
            when (val result = repository.getNewRestaurants(GetNewRestaurants.Request(limit))) {
                is ApiResult.Success -> success(result.value.restaurants)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getPopularRestaurants(limit: Int, success: (List<Restaurant>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            when (val result = repository.getPopularRestaurants(GetPopularRestaurants.Request(limit))) {
                is ApiResult.Success -> success(result.value.restaurants)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getFavoriteRestaurants(success: (List<Restaurant>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            // The success list comes from the response's items field, not from a restaurants field
            // as in the two methods above.
            when (val result = repository.getFavoriteRestaurants(GetFavoriteRestaurants.Request(false))) {
                is ApiResult.Success -> success(result.value.items)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getPopularRestaurantCategories(limit: Int, success: (List<RestaurantCategory>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            when (val result = repository.getPopularRestaurantCategories(GetPopularRestaurantCategories.Request(limit))) {
                is ApiResult.Success -> success(result.value.categories)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getRestaurantCategories(searchLocation: SearchLocation, success: (List<RestaurantCategory>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            // Because this when is used as an expression, it must cover every SearchLocation case.
            // Area sends only areaId and Coordinates sends only latitude and longitude, leaving
            // the other request fields at their defaults.
            val request = when (searchLocation) {
                is SearchLocation.Area -> GetRestaurantCategories.Request(false, areaId = searchLocation.areaId)
                is SearchLocation.Coordinates -> GetRestaurantCategories.Request(false, latitude = searchLocation.latitude, longitude = searchLocation.longitude)
            }

            // Each category is mapped through withConfig before delivery, whereas
            // getPopularRestaurantCategories returns its categories untouched.
            when (val result = repository.getRestaurantCategories(request)) {
                is ApiResult.Success -> success(result.value.categories.map { it.withConfig(appConfig) })
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getRestaurantBy(id: Int, coordinates: Coordinates? = null, success: (Restaurant) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            // When coordinates is null, both latitude and longitude are sent as null through the
            // safe calls.
            when (val result = repository.getRestaurant(GetRestaurant.Request(id, latitude = coordinates?.latitude, longitude = coordinates?.longitude))) {
                is ApiResult.Success -> success(result.value)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getRestaurantRatingsWithComments(restaurantId: Int, success: (List<Review>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            // Each rating becomes a Review that keeps only the first space-separated word of the
            // name, so "Anna Berg" gives "Anna" and a name without spaces is kept whole.
            // createDate is formatted as day/month/year with two-digit day and month, and the
            // rating value and comments are copied as they are.
            when (val result = repository.getRestaurantRatings(GetRestaurantRatings.Request(restaurantId, ratingsWithComments = true))) {
                is ApiResult.Success -> success(result.value.restaurantRatings.map { Review("", it.name.split(" ").first(), it.createDate.toString("dd/MM/yyyy"), it.ratingValue, it.ratingComments) })
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getToday(searchLocation: SearchLocation, success: (GetAreaToday.Response) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            val request = when (searchLocation) {
                is SearchLocation.Area -> GetAreaToday.Request(areaId = searchLocation.areaId)
                is SearchLocation.Coordinates -> GetAreaToday.Request(latitude = searchLocation.latitude, longitude = searchLocation.longitude)
            }

            when (val result = repository.getToday(request)) {
                is ApiResult.Success -> {
                    // with plus copy keeps every field of the response except the six lists below,
                    // each of which is rebuilt through withConfig so the caller never receives
                    // unconfigured items.
                    success(with(result.value) {
                        copy(
                            categories = categories.map { it.withConfig(appConfig) },
                            newRestaurants = newRestaurants.map { it.withConfig(appConfig) },
                            popularRestaurants = popularRestaurants.map { it.withConfig(appConfig) },
                            topRatedRestaurants = topRatedRestaurants.map { it.withConfig(appConfig) },
                            favoriteRestaurants = favoriteRestaurants.map { it.withConfig(appConfig) },
                            latestUsedRestaurants = latestUsedRestaurants.map { it.withConfig(appConfig) }
                        )
                    })
                }
                is ApiResult.Error -> failure(result.data)
            }
        }
    }
}
