/*
 * Defines the payload shapes for an API call named by a function string: a Request carrying the
 * search mode and its optional filters, and a Response holding a list of restaurant briefs. Field
 * names are mapped to capitalized wire keys, and the mode uses its own code serializer.
 */
package dk.galtenix.common.client.data.restaurant

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.common.model.restaurant.SearchModeCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FindRestaurants : ApiData {
    override val function = "FindRestaurants"

    /**
     * Only mode is required. When the caller omits them, the other fields fall back to zero, an
     * empty string, or a limit of 100.
     */
    @Serializable
    data class Request(
            @SerialName("Mode")
            @Serializable(with = SearchModeCodeSerializer::class)
            val mode: SearchMode,
            @SerialName("AreaID") val areaId: Int = 0,
            @SerialName("Latitude") val latitude: Double = 0.0,
            @SerialName("Longitude") val longitude: Double = 0.0,
            @SerialName("SearchText") val searchText: String = "",
            @SerialName("CategoryID") val categoryId: Int = 0,
            @SerialName("Limit") val limit: Int = 100)
    /**
     * Items has no default and is not nullable, so decoding fails when that key is absent.
     */
    @Serializable
    data class Response(
            @SerialName("Items") val restaurants: List<RestaurantBrief>)
}
