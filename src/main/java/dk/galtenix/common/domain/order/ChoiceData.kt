/*
 * Holds one selectable option's display text and flags together with an arbitrary payload.
 */
package dk.galtenix.common.domain.order

data class ChoiceData<T>(
    val text: String,
    val subtext: String = "",
    val isLink:Boolean = false,
    val isAvailable:Boolean = true,
    val data: T
)
