/*
 * Defines every kind of row a product list can hold, as a sealed hierarchy so a `when` over
 * ProductUI can cover each case without an else branch. Prices and texts arrive as ready strings.
 * Choice rows wrap menu versions or extras in SelectionData.
 */
package dk.galtenix.common.uimodel.product

import dk.galtenix.common.domain.product.AvailableTimeRestriction
import dk.galtenix.common.model.menu.Extra
import dk.galtenix.common.model.menu.OriginalPrice
import dk.galtenix.common.model.menu.ProductVersion

sealed class ProductUI {
    data class Info(
        val name: String,
        val descriptionText: String,
        val allergyInfo: String,
        val allergens: List<Allergen>,
        val price: String,
        val originalPrice: OriginalPrice,
        val tags: List<String>
    ): ProductUI()

    data class ExtraHeader(
        val name: String,
        val maxChoices: Int?
    ): ProductUI()

    /**
     * Rows without data are singleton objects, so any two uses compare equal.
     */
    object VersionHeader: ProductUI()
    object SpecialInstructionsHeader: ProductUI()

    data class VersionChoice(
        val data: List<SelectionData<ProductVersion>>

    ): ProductUI()

    data class SingleChoice(
        val id: Int,
        val data: List<SelectionData<Extra>>
    ): ProductUI()

    data class MultiChoice(
        val id: Int,
        val data: List<SelectionData<Extra>>,
        val selectionLimit: Int
    ): ProductUI()

    object SpecialInstructions: ProductUI()
    object Quantity: ProductUI()
    object Closed: ProductUI()

    data class Restriction(val availableTimes: List<AvailableTimeRestriction>):
        ProductUI()
}
