/*
 * Immutable value pairing a restaurant's display fields and latitude/longitude with its
 * RestaurantBrief.
 */
package dk.galtenix.common.model.restaurant

/**
 * As a data class, equals, hashCode and copy cover every constructor property.
 */
data class RestaurantMapModel(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val logoUrl: String,
    val isFavorite: Boolean,
    val rating: Double,
    val text: String,
    val distanceText: String,
    val latitude: Double,
    val longitude: Double,
    val restaurant: RestaurantBrief
)
