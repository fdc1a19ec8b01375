/*
 * Lists the suspending restaurant queries and favorite changes. Each takes a request type from the
 * restaurant client data package and returns an ApiResult. Most return a matching Response
 * wrapper, while getRestaurant returns the Restaurant model directly and the two favorite changes
 * return NullResponse.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.restaurant.FindRestaurants
import dk.galtenix.common.client.data.restaurant.GetAreaToday
import dk.galtenix.common.client.data.restaurant.GetFavoriteRestaurants
import dk.galtenix.common.client.data.restaurant.GetNewRestaurants
import dk.galtenix.common.client.data.restaurant.GetPopularRestaurantCategories
import dk.galtenix.common.client.data.restaurant.GetPopularRestaurants
import dk.galtenix.common.client.data.restaurant.GetRestaurant
import dk.galtenix.common.client.data.restaurant.GetRestaurantCategories
import dk.galtenix.common.client.data.restaurant.GetRestaurantRatings
import dk.galtenix.common.client.data.restaurant.RemoveFavoriteRestaurant
import dk.galtenix.common.client.data.restaurant.SetFavoriteRestaurant
import dk.galtenix.common.model.restaurant.Restaurant

interface RestaurantRepository {
    suspend fun findRestaurants(data: FindRestaurants.Request): ApiResult<FindRestaurants.Response>

    suspend fun getNewRestaurants(data: GetNewRestaurants.Request): ApiResult<GetNewRestaurants.Response>

    suspend fun getPopularRestaurants(data: GetPopularRestaurants.Request): ApiResult<GetPopularRestaurants.Response>

    suspend fun getPopularRestaurantCategories(data: GetPopularRestaurantCategories.Request): ApiResult<GetPopularRestaurantCategories.Response>

    /**
     * Unlike the list queries, success here holds the Restaurant itself rather than a Response
     * wrapper.
     */
    suspend fun getRestaurant(data: GetRestaurant.Request): ApiResult<Restaurant>

    suspend fun getRestaurantCategories(data: GetRestaurantCategories.Request): ApiResult<GetRestaurantCategories.Response>

    suspend fun getFavoriteRestaurants(data: GetFavoriteRestaurants.Request): ApiResult<GetFavoriteRestaurants.Response>

    /**
     * NullResponse on success means the call only reports whether it worked and gives no payload
     * to read.
     */
    suspend fun removeFavoriteRestaurant(data: RemoveFavoriteRestaurant.Request): ApiResult<NullResponse>

    /**
     * Pairs with removeFavoriteRestaurant; each takes its own request type and both return
     * NullResponse.
     */
    suspend fun setFavoriteRestaurant(data: SetFavoriteRestaurant.Request): ApiResult<NullResponse>

    suspend fun getRestaurantRatings(data: GetRestaurantRatings.Request):  ApiResult<GetRestaurantRatings.Response>

    /**
     * Its request and response types come from GetAreaToday, not from a restaurant-named type.
     */
    suspend fun getToday(data: GetAreaToday.Request): ApiResult<GetAreaToday.Response>

}
