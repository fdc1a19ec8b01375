/*
 * Screen states the product view model posts: loading, an error screen, or a loaded product.
 */
package dk.galtenix.product.vm

import dk.galtenix.common.model.menu.Product
import dk.galtenix.core.ui.ErrorScreenData

sealed class ProductState {

    object Loading : ProductState()
    data class Error(val errorScreenData: ErrorScreenData) : ProductState()
    data class Data(val product: Product) : ProductState()
}
