/*
 * Callback contract for reporting which payment category and method a user selected.
 */
package dk.galtenix.checkout.view

import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.model.payment.PaymentMethod

interface PaymentMethodCallback {
    fun onPaymentMethodSelected(category: PaymentCategory, method: PaymentMethod)
}
