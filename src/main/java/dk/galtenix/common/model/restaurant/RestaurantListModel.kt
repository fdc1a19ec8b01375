/*
 * Display data for one restaurant list row, kept together with the RestaurantBrief it came from.
 */
package dk.galtenix.common.model.restaurant

data class RestaurantListModel(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isFavorite: Boolean,
    val rating: Double,
    val subtext: String,
    val deliveryInfo: DeliveryInfo,
    val brief: RestaurantBrief
)
