/*
 * The result of the working-hours check. Open, Preorder and ClosedToday carry formatted hours, the
 * last two also an optional message, while Closed carries nothing.
 */
package dk.galtenix.common.domain.restaurant

sealed class RestaurantWorkingHours {
    data class Open(val openTime: String): RestaurantWorkingHours()
    data class Preorder(val openTime: String, val message: String?): RestaurantWorkingHours()
    data class ClosedToday(val openTime: String, val message: String?): RestaurantWorkingHours()
    object Closed: RestaurantWorkingHours()
}
