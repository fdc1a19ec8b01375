/*
 * Tracks a user's choice of a product version: quantity, comment and chosen extras keyed by group
 * id. It reports the total price through priceChangeCallback. The callback fires once during
 * construction and after each quantity change or extra selection; changing the comment does not
 * trigger it.
 */
package dk.galtenix.common.domain.product

import dk.galtenix.common.model.menu.Extra
import dk.galtenix.common.model.menu.ProductVersion

class ProductSelection(
        val productId: Int,
        val productVersion: ProductVersion,
        quantity: Int = 1,
        comment: String = "",
        selection: HashMap<Int, MutableList<Extra>> = HashMap(),

        private val priceChangeCallback: (Double) -> Unit = {}
) {

    /*
     * Properties
     */

    var quantity: Int = quantity
        set(value) {
            field = value
            // Reports the new price as soon as quantity changes.
            onSelectionUpdated()
        }
    var comment: String = comment // user comment


    var selection: HashMap<Int, MutableList<Extra>> = selection
        private set

    init {
        onSelectionUpdated()
    }

    fun onSingleExtraSelected(groupId: Int, extra: Extra) {
        // A single-choice group gets a fresh one-item list, dropping any earlier pick.
        selection[groupId] = mutableListOf(extra)
        onSelectionUpdated()
    }

    fun onMultiExtraSelected(groupId: Int, extra: Extra) {
        // This toggles the extra. If the group has no list yet, the safe call makes add a no-op,
        // so a group must already be present in selection before multi extras can be picked.
        if (selection[groupId]?.contains(extra) == true) selection[groupId]?.remove(extra)
        else selection[groupId]?.add(extra)
        onSelectionUpdated()
    }

    private fun onSelectionUpdated() {
        priceChangeCallback(getPrice())
    }


    /*
     * Getters
     */

    fun getPrice(): Double {
        val basePrice = productVersion.price
        val extrasPrice = selection.values.flatten().sumByDouble { it.price } // calculate on the fly

        // Extras are charged per unit. Example: a base of 50.0 with extras of 10.0 and 5.0 at
        // quantity 2 gives 130.0.
        return (basePrice + extrasPrice) * quantity
    }

    /**
     * One group can have only one Extra.
     */
    fun getSelectedSingleGroupExtras(groupId: Int): Extra? = selection[groupId]?.firstOrNull()

    /**
     * One group can have several Extras.
     */
    fun getSelectedMultiGroupExtras(groupId: Int): List<Extra> = selection[groupId] ?: emptyList()
}
