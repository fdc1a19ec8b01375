/*
 * Records an original price as either the same or a separate text value.
 */
package dk.galtenix.common.model.menu

import crossplatform.io.Serializable

sealed class OriginalPrice : Serializable {
    object Same : OriginalPrice()
    data class Value(val originalPrice: String) : OriginalPrice()
}
