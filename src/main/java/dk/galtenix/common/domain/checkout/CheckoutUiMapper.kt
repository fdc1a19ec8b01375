/*
 * Turns an order, the current time interval and the offered payment categories into the ordered
 * rows of a checkout screen, in three sections: order type, payment method and price summary.
 * getCheckoutItems reads the signed-in user's bonus and company-credit balances from the session
 * to decide which payment options appear. It also writes to the CheckoutSelection it receives,
 * then returns a copy of that selection refreshed from the order, together with the formatted
 * amount to pay. createInitialSelection supplies the starting selection before the first build.
 * The mutable bonusPointsUsage field is shared state that controls whether the bonus-points prompt
 * is offered.
 */
package dk.galtenix.common.domain.checkout

import dk.galtenix.common.CurrencyFormatter
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.FeatureToggle
import dk.galtenix.common.model.Settings
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.order.deliveryDiscountMoneyValue
import dk.galtenix.common.model.order.earliestTakeoutTime
import dk.galtenix.common.model.order.itemDiscountMoneyValue
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.model.payment.PaymentType
import dk.galtenix.common.model.user.bonusPoints
import dk.galtenix.common.model.user.companyCredit
import dk.galtenix.common.uimodel.checkout.CheckoutData
import dk.galtenix.common.uimodel.checkout.CheckoutUI
import dk.galtenix.common.uimodel.checkout.PaymentTypeData

@UseExperimental(ExperimentalStdlibApi::class)
class CheckoutUiMapper(
    private val stringsProvider: StringsProvider,
    private val sessionManager: SessionManager,
    private val config: AppConfig,
    private val settings: Settings,
    private val currencyFormatter: CurrencyFormatter,
    private val featureToggle: FeatureToggle
) {

    /**
     * This is only read in getCheckoutItems, and only as a gate. While it stays UNKNOWN, the
     * UseBonusPoints row may be shown. Any other value hides it.
     */
    var bonusPointsUsage: BonusPointsUsage = BonusPointsUsage.UNKNOWN

    /**
     * Precondition: paymentCategories must contain a category whose paymentType equals
     * order.paymentType. Otherwise the !! in the returned copy throws a NullPointerException after
     * all rows are built.
     */
    fun getCheckoutItems(
        order: Order,
        currentTimeInterval: Interval,
        paymentCategories: List<PaymentCategory>,
        checkoutSelection: CheckoutSelection
    ): CheckoutData {
        // first section - order type
        val items = mutableListOf<CheckoutUI>()
        items += CheckoutUI.OrderTypeHeader
        items += CheckoutUI.OrderType(
            type = order.takeoutType,
            text = stringsProvider.formattedTakeoutTime(
                order.earliestTakeoutTime,
                order.takeoutType,
                order.forNow,
                currentTimeInterval
            ),
            address = order.recipientAddress
        )
        // The else branch writes to the caller's own selection object, so the flag is also cleared
        // on the object they hold. The returned copy, however, takes contaclessDelivery from
        // order.contactless.
        if (isContactlessDeliverySupported(order.takeoutType, checkoutSelection.paymentCategory))
            items += CheckoutUI.NoContactDelivery(checkoutSelection.contaclessDelivery)
        else
            checkoutSelection.contaclessDelivery = false
        // Only the two delivery types get the courier-details row. For every other type, the
        // caller's selection loses any text it had entered.
        if (order.takeoutType == TakeoutType.Delivery || order.takeoutType == TakeoutType.ScheduledDelivery) {
            items += CheckoutUI.AdditionalCourierDetails
        }
        else {
            checkoutSelection.additionalDetails = ""
        }

        // second section - payment type
        items += CheckoutUI.PaymentMethodHeader

        // With no signed-in user, both balances become 0.0. Each then counts as "enough" only when
        // order.total is zero or below. For example, bonusPoints 150.0 against a total of 120.0
        // gives hasEnoughBonusPoints = true.
        val user = sessionManager.user
        val bonusAmount = user?.bonusPoints ?: 0.0
        val hasEnoughBonusPoints = bonusAmount >= order.total
        val companyCredit = user?.companyCredit ?: 0.0
        val hasEnoughCompanyCredit = companyCredit >= order.total

        // Bonus and company-credit categories are left out of the list when the balance cannot
        // cover the total. The card-logo branch applies only when config.showCreditCardLogo is
        // set. Otherwise that card category falls through to the plain else entry with no value.
        items += CheckoutUI.PaymentMethods(buildList {
            for (paymentCategory in paymentCategories) {
                when {
                    paymentCategory.paymentType == PaymentType.Bonus.code -> {
                        if (isBonusPointsAvailable() && hasEnoughBonusPoints) {
                            // The balance is multiplied by 100 and truncated toward zero, not
                            // rounded. For example, 12.345 becomes 1234.5, which becomes "1234".
                            val bonusAmountString = (bonusAmount * 100).toInt().toString()
                            add(PaymentTypeData(paymentCategory, PaymentTypeData.Value.Text(bonusAmountString)))
                        }
                    }

                    paymentCategory.paymentType == PaymentType.CompanyCredit.code -> {
                        if (hasEnoughCompanyCredit) {
                            // The raw Double is shown without the currency formatter. For example,
                            // 250.0 is shown as "250.0".
                            val companyAmountString = companyCredit.toString()
                            add(PaymentTypeData(paymentCategory, PaymentTypeData.Value.Text(companyAmountString)))
                        }
                    }
                    config.showCreditCardLogo && paymentCategory.paymentType == PaymentType.PayseraCreditCard.code -> {
                        add(PaymentTypeData(paymentCategory, PaymentTypeData.Value.CardsLogo))
                    }
                    else -> {
                        add(PaymentTypeData(paymentCategory))
                    }
                }
            }
        })

        // This row depends on the order's payment type, not on the selection's. The four feature
        // toggles are passed through unchanged.
        if (order.paymentType == PaymentType.CompanyCredit.code) {
            val initialsRequired = featureToggle.isCreditInitialsRequired
            val initialsVisible = featureToggle.isCreditInitialsVisible
            val caseNoRequired = featureToggle.isCreditCaseRequired
            val caseNoVisible = featureToggle.isCreditCaseVisible
            items += CheckoutUI.CompanyCredit(
                isCreditInitialsRequired = initialsRequired,
                isCreditCaseRequired = caseNoRequired,
                isCreditInitialVisible = initialsVisible,
                isCreditCaseVisible = caseNoVisible
            )
        }

        // third section - summary
        items += CheckoutUI.SummaryHeader
        // A blank coupon code offers the entry row. Any non-empty code shows the applied coupon
        // with its formatted discount.
        if (order.couponCode.isEmpty()) {
            items += CheckoutUI.UseCouponCode
        } else {
            items += CheckoutUI.AppliedCoupon(
                couponName = order.couponCode,
                discount = stringsProvider.formattedCouponDiscount(
                    order.couponDiscountType,
                    order.couponDiscountValue,
                    order.currency
                )
            )
        }

        // All five conditions must hold. This check reads the config flag but not the user's
        // bonusEnabled flag, which isBonusPointsAvailable also requires.
        if (config.bonusPointsEnabled
            && bonusPointsUsage == BonusPointsUsage.UNKNOWN
            && hasEnoughBonusPoints
            && checkoutSelection.paymentCategory.paymentType != PaymentType.Bonus.code
            && paymentCategories.any { it.paymentType == PaymentType.Bonus.code }
        ) {
            items += CheckoutUI.UseBonusPoints
        }

        // Discounts are rendered with a leading minus sign. A value of zero or less yields "", and
        // an empty string is what later suppresses the summary row.
        val discount = if (order.itemDiscountMoneyValue > 0) "-" + currencyFormatter.format(
            order.itemDiscountMoneyValue,
            order.currency
        ) else ""
        val deliveryFee: String
        val deliveryDiscount: String
        // Delivery and ScheduledDelivery show a delivery fee and discount; other types get none.
        if (order.takeoutType == TakeoutType.Delivery || order.takeoutType == TakeoutType.ScheduledDelivery) {
            deliveryFee = currencyFormatter.format(
                order.deliveryOriginal,
                order.currency
            )
            deliveryDiscount =
                if (order.deliveryDiscountMoneyValue > 0) "-" + currencyFormatter.format(
                    order.deliveryDiscountMoneyValue,
                    order.currency
                ) else ""
        } else {
            deliveryFee = ""
            deliveryDiscount = ""
        }
        // The payment fee is listed only when it is positive and not marked as covered. A covered
        // fee of 5.0 produces no row.
        val expressServiceFee = if (order.paymentFee > 0 && !order.paymentFeeCovered) currencyFormatter.format(order.paymentFee, order.currency) else ""
        val serviceFee = if (order.surcharge > 0) currencyFormatter.format(order.surcharge, order.currency) else ""

        // Rows appear in a fixed order: subtotal, delivery fee, delivery discount, item discount,
        // payment fee, service fee, total. Subtotal and total are always present, even when zero.
        // Each middle row appears only if its string is non-empty.
        items += CheckoutUI.SummaryItem(stringsProvider.subtotal, currencyFormatter.format(order.itemOriginal, order.currency))
        if (deliveryFee.isNotEmpty())
            items += CheckoutUI.SummaryItem(stringsProvider.deliveryFee, deliveryFee)
        if (deliveryDiscount.isNotEmpty())
            items += CheckoutUI.SummaryItem(stringsProvider.deliveryDiscount, deliveryDiscount)
        if (discount.isNotEmpty())
            items += CheckoutUI.SummaryItem(stringsProvider.discount, discount)
        if (expressServiceFee.isNotEmpty())
            items += CheckoutUI.SummaryItem(stringsProvider.paymentFee, expressServiceFee)
        if (serviceFee.isNotEmpty())
            items += CheckoutUI.SummaryItem(stringsProvider.serviceFee, serviceFee)
        items += CheckoutUI.SummaryTotal(stringsProvider.total, currencyFormatter.format(order.totalToPay, order.currency))

        // The returned selection overwrites the comments, coupon, name, phone, contactless flag
        // and credit data with the order's values. Edits that exist only in the passed selection
        // are therefore not carried over.
        return CheckoutData(
            items,
            checkoutSelection.copy(
                paymentCategory = paymentCategories.firstOrNull { it.paymentType == order.paymentType }!!,
                additionalDetails = order.comments,
                couponCode = order.couponCode,
                name = order.name,

                    phone = order.contactPhone,
                    contaclessDelivery = order.contactless,
                    companyCreditData = CompanyCreditData(order.creditInitials, order.creditCase)
            ),
            currencyFormatter.format(order.totalToPay, order.currency)
        )
    }

    /**
     * Returns false when no user is signed in. Otherwise both the user's bonusEnabled flag and
     * config.bonusPointsEnabled must be true.
     */
    private fun isBonusPointsAvailable(): Boolean {
        return sessionManager.user?.let {
            it.bonusEnabled && config.bonusPointsEnabled
        } ?: false
    }

    fun createInitialSelection(paymentCategories: List<PaymentCategory>): CheckoutSelection {
        // The starting category is chosen in this order: the settings' default type, then the
        // first category that is neither bonus nor company credit, then simply the first. An empty
        // list makes first() throw NoSuchElementException.
        val paymentCategory = paymentCategories.firstOrNull { it.paymentType == settings.defaultPaymentType }
            ?: paymentCategories.firstOrNull { it.paymentType != PaymentType.Bonus.code && it.paymentType != PaymentType.CompanyCredit.code }
            ?: paymentCategories.first()
        // A signed-in user is required here; with none, the !! throws.
        val user = sessionManager.user!!
        return CheckoutSelection(paymentCategory, name = user.name, phone = user.phone)
    }

    // Contactless delivery is offered only for deliveries not paid in cash or by card at the door
    private fun isContactlessDeliverySupported(takeOut: TakeoutType, paymentCategory: PaymentCategory): Boolean {
        return (takeOut == TakeoutType.Delivery || takeOut == TakeoutType.ScheduledDelivery) &&
                listOf(PaymentType.Cash.code, PaymentType.CashOnDelivery.code, PaymentType.CreditcardOnDelivery.code).none { it == paymentCategory.paymentType }
    }

}
