/*
 * Groups checkout list rows with a CheckoutSelection and a price held as text.
 */
package dk.galtenix.common.uimodel.checkout

import dk.galtenix.common.domain.checkout.CheckoutSelection

data class CheckoutData(
    val listItems: List<CheckoutUI>,
    val selectionData: CheckoutSelection,
    val price: String
)
