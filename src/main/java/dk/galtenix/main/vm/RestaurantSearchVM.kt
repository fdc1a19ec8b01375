/*
 * Refreshes the favorite flags of a list of restaurant briefs through FavoritesManager and returns
 * its change flag together with the resulting list.
 */
package dk.galtenix.main.vm

import androidx.lifecycle.ViewModel

import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.model.restaurant.RestaurantBrief

class RestaurantSearchVM(
    private val favoritesManager: FavoritesManager
) : ViewModel() {

    fun updateWithFavorites(currentData: List<RestaurantBrief>): Pair<Boolean, List<RestaurantBrief>> {
        return favoritesManager.updateBriefListModel(currentData)
    }

}
