/*
 * Pairs a menu allergen type with a text name.
 */
package dk.galtenix.common.uimodel.product

import dk.galtenix.common.model.menu.AllergenType

data class Allergen(
    val allergenType: AllergenType,
    val name: String
)
