/*
 * Closed set of checkout events: payment selection for a category, plain or details-update errors
 * with messages, details-update success, going home, and opening payment processing with PayData
 * or user verification with an Intent.
 */
package dk.galtenix.checkout.vm

import android.content.Intent
import dk.galtenix.checkout.model.PayData
import dk.galtenix.common.model.payment.PaymentCategory

sealed class CheckoutAction {

    data class ShowPaymentSelection(val paymentCategory: PaymentCategory) : CheckoutAction()

    data class Error(val message: String) : CheckoutAction()

    data class DetailsUpdateError(val message: String) : CheckoutAction()
    object DetailsUpdateSuccess : CheckoutAction()

    object GoHome : CheckoutAction()

    data class OpenPaymentProcessing(val data: PayData) : CheckoutAction()
    data class OpenUserVerification(val intent: Intent) : CheckoutAction()
}
