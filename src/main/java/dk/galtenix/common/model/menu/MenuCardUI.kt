/*
 * Models the entries of a menu card as a closed set of kinds: a header, a category's time
 * restrictions, and a product item. Each kind is itself serializable.
 */
package dk.galtenix.common.model.menu

import crossplatform.io.Serializable

import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.domain.product.AvailableTimeRestriction

sealed class MenuCardUI : Serializable {
    data class Header(
        val name: String
    ) : MenuCardUI(), Serializable

    data class CategoryRestriction(
        val availableTimes: List<AvailableTimeRestriction>
    ) : MenuCardUI(), Serializable

    /**
     * Both price and originalPrice are text, so any price formatting happens before an Item is
     * built.
     */
    data class Item(
        val name: String,
        val descriptionText: String,
        val imageUrl: String,
        val price: String,
        val originalPrice: OriginalPrice,
        val category: String,
        val availabilityInfo: AvailabilityInfo,
        val product: Product
    ) : MenuCardUI(), Serializable
}
