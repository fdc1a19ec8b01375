/*
 * A closed set of navigation requests: open address selection, open one restaurant, or open search
 * over given restaurants.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.RestaurantBrief

sealed class MainAction {
  object OpenAddressSelection : MainAction()
  data class OpenRestaurant(val restaurant: RestaurantBrief) : MainAction()
  data class OpenSearch(
    val restaurants: List<RestaurantBrief>,
    val takeoutType: TakeoutType
  ) : MainAction()
}
