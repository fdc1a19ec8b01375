/*
 * Implements RestaurantNavigator by starting the restaurant screen with the intent that
 * RestaurantActivity.newInstance builds from the given brief.
 */
package dk.galtenix.restaurant

import android.content.Context
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.navigator.RestaurantNavigator
import dk.galtenix.restaurant.view.RestaurantActivity

class RestaurantNavigatorImpl : RestaurantNavigator {

    override fun show(context: Context, restaurantBrief: RestaurantBrief) {
        context.startActivity(RestaurantActivity.newInstance(context, restaurantBrief))
    }
}
