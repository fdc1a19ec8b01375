/*
 * Bundles a list of product rows with their ProductSelection state.
 */
package dk.galtenix.common.uimodel.product

import dk.galtenix.common.domain.product.ProductSelection

data class ProductData(
    val listItems: List<ProductUI>,
    val selectionData: ProductSelection
)
