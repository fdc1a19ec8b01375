/*
 * States the basket screen can show: loading, mapped rows with a basket status, empty (no product
 * rows), or a full-screen error.
 */
package dk.galtenix.basket.vm

import dk.galtenix.common.domain.basket.BasketStatus
import dk.galtenix.common.uimodel.basket.BasketUI
import dk.galtenix.core.ui.ErrorScreenData

sealed class BasketState {
    object Loading : BasketState()
    data class Data(val data: List<BasketUI>, val basketStatus: BasketStatus) : BasketState()
    object Empty : BasketState()
    data class Error(val data: ErrorScreenData) : BasketState()
}
