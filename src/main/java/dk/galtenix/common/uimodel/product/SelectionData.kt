/*
 * Wraps a menu item of any type with an id, a name and optional extra price text.
 */
package dk.galtenix.common.uimodel.product

data class SelectionData<T> (
    val id: Int,
    val name: String,
    val extraPrice: String?,
    val data: T
)
