/*
 * Lists the actions the today screen can emit: seeing all results of a search, all latest entries
 * or all categories, or opening one restaurant.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.restaurant.SearchMode

sealed class TodayAction {
    data class SeeAll(
        val title: String,
        val searchMode: SearchMode,
        val searchLocation: SearchLocation,
        val categoryId: Int = 0
    ) : TodayAction()

    object SeeAllLatest : TodayAction()
    data class SeeAllCategories(val searchLocation: SearchLocation) : TodayAction()
    data class OpenRestaurant(val restaurant: RestaurantBrief) : TodayAction()
}
