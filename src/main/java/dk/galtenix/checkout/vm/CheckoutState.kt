/*
 * Checkout is always in exactly one state: loading, an error screen, or loaded CheckoutData.
 */
package dk.galtenix.checkout.vm

import dk.galtenix.common.uimodel.checkout.CheckoutData
import dk.galtenix.core.ui.ErrorScreenData

sealed class CheckoutState {

    object Loading : CheckoutState()
    data class Error(val error: ErrorScreenData) : CheckoutState()
    data class Data(val data: CheckoutData) : CheckoutState()

}
