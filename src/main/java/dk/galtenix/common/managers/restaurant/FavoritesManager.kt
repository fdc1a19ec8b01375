/*
 * Records the favourite changes the server accepted while this object lives and applies them to
 * restaurant lists fetched elsewhere. Add and remove run on a background coroutine, change the two
 * sets only on success, and then call the callback. The update methods ask isFavorite for each
 * restaurant and copy the models whose status is known. recreateFavoritesList rebuilds a
 * favourites list from a fetched one plus these local changes.
 */
package dk.galtenix.common.managers.restaurant

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.restaurant.RemoveFavoriteRestaurant
import dk.galtenix.common.client.data.restaurant.SetFavoriteRestaurant
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.common.model.restaurant.RestaurantMapModel
import dk.galtenix.common.repositories.RestaurantRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FavoritesManager(private val repository: RestaurantRepository){

    /**
     * Each successful add or remove clears that restaurant ID from the other set, so the latest
     * action decides its status.
     */
    private var addedFavorites: MutableSet<RestaurantBrief> = mutableSetOf()
    private var removedFavorites: MutableSet<Int> = mutableSetOf()

    /**
     * Returns true for an added ID and false for a removed one. It returns null when no change was
     * recorded, so the fetched value stands. Added is checked first.
     */
    fun isFavorite(restaurantId: Int): Boolean? {
        if (addedFavorites.any { it.ID == restaurantId }) return true
        if (removedFavorites.any { it == restaurantId }) return false
        return null
    }

    fun addFavoriteRestaurant(
        restaurantBrief: RestaurantBrief,
        success: () -> Unit,
        failure: (ApiError) -> Unit){
        GlobalScope.launch(applicationDispatcher) {
            val result = repository.setFavoriteRestaurant(SetFavoriteRestaurant.Request(restaurantBrief.ID))

            if (result is ApiResult.Success<*>) {
                addedFavorites.add(restaurantBrief)
                removedFavorites.removeAll { it == restaurantBrief.ID }
                success.invoke()
            }
            else if (result is ApiResult.Error) {
                failure.invoke(result.data)
            }
        }
    }

    fun removeRestaurantFromFavorites(
        id: Int,
        success: () -> Unit,
        failure: (ApiError) -> Unit
    ) {
        GlobalScope.launch(applicationDispatcher) {
            val result = repository.removeFavoriteRestaurant(RemoveFavoriteRestaurant.Request(id))

            if (result is ApiResult.Success<*>) {
                // This removal is needed because isFavorite checks addedFavorites first, so a
                // stale entry would still report true.
                addedFavorites.removeAll { it.ID == id }
                removedFavorites.add(id)
                success.invoke()
            }
            else if (result is ApiResult.Error) {
                failure.invoke(result.data)
            }
        }
    }

    /**
     * The flag is true when any restaurant has a recorded status, even if its copy ends up equal
     * to the original. The list keeps the input order.
     */
    fun updateListModel(restaurants: List<RestaurantListModel>): Pair<Boolean,List<RestaurantListModel>> {
        var hasAnyChanges = false
        val updateRestaurants = mutableListOf<RestaurantListModel>()

        restaurants.forEach { restaurant ->
            val favorite = isFavorite(restaurant.id)
            if (favorite != null) {
                hasAnyChanges = true
                updateRestaurants.add(restaurant.copy(isFavorite = favorite))
            } else {
                updateRestaurants.add(restaurant)
            }
        }

        return Pair(hasAnyChanges, updateRestaurants)
    }

    /**
     * Works the same way as updateListModel, for map models.
     */
    fun updateMapListModel(restaurants: List<RestaurantMapModel>): Pair<Boolean,List<RestaurantMapModel>> {
        var hasAnyChanges = false
        val updateRestaurants = mutableListOf<RestaurantMapModel>()

        restaurants.forEach { restaurant ->
            val favorite = isFavorite(restaurant.id)
            if (favorite != null) {
                hasAnyChanges = true
                updateRestaurants.add(restaurant.copy(isFavorite = favorite))
            } else {
                updateRestaurants.add(restaurant)
            }
        }

        return Pair(hasAnyChanges, updateRestaurants)
    }

    /**
     * Works the same way as updateListModel, for brief models, using the favorite field.
     */
    fun updateBriefListModel(restaurants: List<RestaurantBrief>): Pair<Boolean,List<RestaurantBrief>> {
        var hasAnyChanges = false
        val updateRestaurants = mutableListOf<RestaurantBrief>()

        restaurants.forEach { restaurant ->
            val favorite = isFavorite(restaurant.ID)
            if (favorite != null) {
                hasAnyChanges = true
                updateRestaurants.add(restaurant.copy(favorite = favorite))
            } else {
                updateRestaurants.add(restaurant)
            }
        }

        return Pair(hasAnyChanges, updateRestaurants)
    }

    fun recreateFavoritesList(restaurants: List<RestaurantBrief>): Pair<Boolean,List<RestaurantBrief>> {

        // Drops fetched restaurants whose favourite was removed in this session.
        val filteredList = restaurants.filter { !removedFavorites.contains(it.ID) }
        val updatedList = filteredList.toMutableList().apply {
            // An added restaurant that was also fetched now appears twice, and the filter below
            // removes the copy. Because sortBy is stable, the reversal only matters for entries
            // with equal names.
            addAll(addedFavorites.reversed())
        }

        if(updatedList.size > 1) updatedList.sortBy { it.name }

        // Compares ID sequences before duplicates are removed, so a pure re-sort also counts as an
        // update. With fetched [B(2), A(1)] and no local changes, the sorted list is [A, B], so
        // the flag is true.
        var hasUpdates = (restaurants.map { it.ID } == updatedList.map { it.ID }).not()

        // set.add returns false for an ID it has already seen, so only the first occurrence of
        // each ID survives, in sorted order.
        val set = hashSetOf<Int>()
        val noDupes = updatedList.filter { e ->
            set.add(e.ID)
        }

        return Pair(hasUpdates, noDupes)
    }
}
