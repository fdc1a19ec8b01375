/*
 * When a payment finishes, records the order in analytics, clears the basket, and reduces the
 * session balance that matches the payment type by the order's final total.
 */
package dk.galtenix.checkout.vm

import androidx.lifecycle.ViewModel
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.payment.PaymentType

class PayVM(
    private val sessionManager: SessionManager,
    private val basket: Basket,
    private val fa: FA
) : ViewModel() {
    private val TAG = PayVM::class.java.simpleName

    fun onPaymentDone(order: Order) {
        fa.orderAnalytics.order(order)

        basket.clearBasket()

        val paymentType = order.paymentType
        // Matching is done on the type's code, so any other payment type leaves both balances
        // unchanged.
        if (paymentType == PaymentType.Bonus.code) {
            sessionManager.decreaseBonusPointsBy(order.totalFinal)
        } else if (paymentType == PaymentType.CompanyCredit.code) {
            sessionManager.decreaseCompanyCreditBy(order.totalFinal)
        }
    }
}
