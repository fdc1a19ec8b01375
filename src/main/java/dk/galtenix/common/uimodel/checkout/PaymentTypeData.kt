/*
 * Pairs a payment category with an optional display value, which defaults to Value.None when none
 * is given.
 */
package dk.galtenix.common.uimodel.checkout

import dk.galtenix.common.model.payment.PaymentCategory

data class PaymentTypeData(
    val paymentCategory: PaymentCategory,
    val value: Value = Value.None
) {

    sealed class Value {

        data class Text(val value: String) : Value()

        object CardsLogo : Value()

        object None : Value()
    }
}
