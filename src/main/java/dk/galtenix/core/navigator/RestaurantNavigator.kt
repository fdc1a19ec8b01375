/*
 * Declares a single show method taking a Context and a RestaurantBrief.
 */
package dk.galtenix.core.navigator

import android.content.Context

import dk.galtenix.common.model.restaurant.RestaurantBrief

interface RestaurantNavigator {
    fun show(context: Context, restaurantBrief: RestaurantBrief)
}
