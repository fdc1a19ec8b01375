/*
 * Models each kind of checkout entry as one case of a sealed hierarchy, so a `when` over
 * CheckoutUI can be exhaustive. Objects are entries with no data, and data classes carry their
 * values as ready-made strings or flags.
 */
package dk.galtenix.common.uimodel.checkout

import dk.galtenix.common.model.order.TakeoutType

sealed class CheckoutUI {

    object OrderTypeHeader : CheckoutUI()

    data class OrderType(
        val type: TakeoutType,
        val text: String,
        val address: String
    ) : CheckoutUI()

    object AdditionalCourierDetails : CheckoutUI()

    data class NoContactDelivery(val isOn: Boolean) : CheckoutUI()

    object PaymentMethodHeader : CheckoutUI()

    data class PaymentMethods(val methods: List<PaymentTypeData>) : CheckoutUI()

    object SummaryHeader : CheckoutUI()

    object UseCouponCode : CheckoutUI()

    data class AppliedCoupon(val couponName: String, val discount: String) : CheckoutUI()

    object UseBonusPoints : CheckoutUI()

    /**
     * SummaryItem and SummaryTotal have identical fields but are distinct types, so code can tell
     * a total apart from an ordinary line.
     */
    data class SummaryItem(
        val text: String,
        val value: String
    ) : CheckoutUI()

    data class SummaryTotal(
        val text: String,
        val value: String
    ) : CheckoutUI()

    data class CompanyCredit(
        val isCreditInitialsRequired: Boolean,
        val isCreditCaseRequired: Boolean,
        val isCreditInitialVisible: Boolean,
        val isCreditCaseVisible: Boolean
    ) : CheckoutUI()
}
