/*
 * Payment types, each tagged with an integer code; serialization goes through
 * PaymentTypeSerializer, and get finds a constant by code.
 */
package dk.galtenix.common.model.payment

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

@Serializable(with = PaymentTypeSerializer::class)
enum class PaymentType(
    override val code: Int
) : SerialEnum {
    /**
     * Unknown (-1) is the fallback for unmatched codes, kept apart from None (0).
     */
    Unknown(-1),
    None(0),
    Cash(1),
    CompanyCredit(2),
    Bonus(3),
    CashOnDelivery(4),
    CreditcardOnDelivery(5),
    OnAccount(6),
    MobilePayWeb(101),
    BraintreePayments(102),
    MobilePay(103),
    Paysera(104),
    BankTransfer(105),
    BigeWallet(106),
    PayseraCreditCard(107),
    Stripe(108),
    MenuCard(109),
    DIBS(110),
    DIBSGoBurger(111),
    Centra(112),
    SagePay(113),
    Moq(114),
    NeoPay(115),
    ;

    companion object {

        /**
         * Scans the constants for a matching code, for example get(108) returns Stripe and
         * get(999) returns Unknown.
         */
        fun get(id: Int): PaymentType {
            return PaymentType.values().firstOrNull { it.code == id } ?: Unknown
        }

    }

}
