/*
 * Turns Order objects into display models for an order history screen: a filtered list of summary
 * rows, and a flat list of detail rows for one order. Both paths use getOrderStatus, which decides
 * whether an order is still ongoing, already rated, or waiting for a review. In the detail list,
 * that decision picks the rating rows at the top. Prices go through the injected currency
 * formatter in each order's own currency. Labels come from the strings provider, except several
 * payment names written inline.
 */
package dk.galtenix.common.domain.order

import dk.galtenix.common.CurrencyFormatter
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.model.order.DeliveryStatus
import dk.galtenix.common.model.order.DeliveryType
import dk.galtenix.common.model.order.DriverStatus
import dk.galtenix.common.model.order.HistoryOrder
import dk.galtenix.common.model.order.HistoryStatus
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.OrderStatus
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.payment.PaymentType
import dk.galtenix.common.uimodel.order.HistoryUI

class HistoryUiMapper constructor(
    private val stringsProvider: StringsProvider,
    private val orderStatusCalculator: OrderStatusCalculator,
    private val currencyFormatter: CurrencyFormatter
) {

    /**
     * Keeps only orders whose status is Paid, Confirmed or ChangeRequested, in their input order;
     * an empty input or one with no such orders yields an empty list.
     */
    fun getHistoryListOrders(orders: List<Order>): List<HistoryOrder> {
        val validOrderStatus = listOf(OrderStatus.Paid, OrderStatus.Confirmed, OrderStatus.ChangeRequested)
        return orders.filter { validOrderStatus.contains(it.orderStatus) }.map { getHistoryListOrder(it) }
    }

    private fun getHistoryListOrder(order: Order): HistoryOrder {
        return HistoryOrder(
            orderId = order.ID,
            restaurantName = order.senderName,
            dateTime = order.localDate.toString("dd/MM/yyyy, HH:mm"),
            price = currencyFormatter.format(order.total, order.currency),
            status = getOrderStatus(order),
            order = order
        )
    }

    /**
     * Rows are added in display order: title, rating or review prompt, order details, a spacer,
     * the items, optional fees and then the total.
     */
    fun getHistoryDetailItems(order: Order): List<HistoryUI> = mutableListOf<HistoryUI>().apply {
        add(HistoryUI.Title(order.senderName, order.localDate.toString("dd/MM/yyyy, HH:mm")))

        when (getOrderStatus(order)) {
            is HistoryStatus.Rating -> {
                add(HistoryUI.FoodRating(order.ratingFood))
                // A delivery rating row appears only for the two delivery types, so pickup and
                // dine-in orders show the food rating alone.
                if (order.takeoutType == TakeoutType.Delivery || order.takeoutType == TakeoutType.ScheduledDelivery) {
                    add(HistoryUI.DeliveryRating(order.ratingDelivery))
                }
            }
            HistoryStatus.LeaveReview -> add(HistoryUI.LeaveReview)
            is HistoryStatus.Ongoing -> { }
        }

        // This status from the calculator feeds only the short status text below; the history
        // status above is computed separately.
        val status = orderStatusCalculator.getStatus(order)
        val dateTime = order.deliveryDate.toString("dd/MM/yyyy, HH:mm")
        add(HistoryUI.Header(stringsProvider.orderDetails))
        add(HistoryUI.Item(stringsProvider.orderId, order.ID.toString()))
        add(HistoryUI.Item(stringsProvider.orderStatus, status.shortStatus))
        // The label on the date row depends on the takeout type, and both delivery kinds share the
        // delivery label.
        when (order.takeoutType) {
            TakeoutType.Pickup -> add(HistoryUI.Item(stringsProvider.pickup, dateTime))
            TakeoutType.ScheduledDelivery, TakeoutType.Delivery -> add(
                HistoryUI.Item(
                    stringsProvider.delivery,
                    dateTime
                )
            )
            TakeoutType.DineIn -> add(HistoryUI.Item(stringsProvider.eatIn, dateTime))
        }
        if (order.takeoutType == TakeoutType.Delivery || order.takeoutType == TakeoutType.ScheduledDelivery) {
            add(HistoryUI.Item(stringsProvider.deliveryAddress, order.recipientAddress))
        }
        add(HistoryUI.Item(stringsProvider.comment, order.comments))
        add(HistoryUI.Item(stringsProvider.paymentType, getPaymentName(order.paymentType)))
        add(HistoryUI.Space)
        add(HistoryUI.Header(stringsProvider.items))
        order.orderItems.forEach {
            // For example, quantity 2 of "Burger" with version "Large" gives "2 x Burger (Large)",
            // while an empty version adds nothing.
            var name = it.quantity.toString() + " x " + it.productName
            it.productVersionName.let { version ->
                if (version.isNotEmpty()) {
                    name += " ($version)"
                }
            }
            add(
                HistoryUI.Order(
                    title = name,
                    price = currencyFormatter.format(it.price * it.quantity, order.currency),
                    extras = it.extras.map { extra ->
                        val price =
                            if (extra.price > 0) currencyFormatter.format(extra.price, order.currency) else ""
                        HistoryUI.Extra("\u2022 ${extra.name}", price)
                    }
                )
            )
        }
        // Fee rows appear only for positive amounts, and the payment fee is also hidden when it is
        // marked as covered.
        if (order.deliveryFinal > 0) add(
            HistoryUI.Item(
                stringsProvider.deliveryFee,
                currencyFormatter.format(order.deliveryFinal, order.currency)
            )
        )
        if (order.paymentFee > 0 && !order.paymentFeeCovered) add(
            HistoryUI.Item(
                stringsProvider.paymentFee,
                currencyFormatter.format(order.paymentFee, order.currency)
            )
        )
        // The total is read from the order as it is, not summed from the rows above.
        add(HistoryUI.Total(currencyFormatter.format(order.total, order.currency)))
    }

    // Orders handled by the restaurant itself are finished once confirmed and past their date;
    // driver deliveries are finished once the driver has delivered them.
    private fun getOrderStatus(order: Order): HistoryStatus {
        // A positive rating counts as already rated; zero or below leads to a review prompt.
        val getRating: (Double) -> HistoryStatus = { rating ->
            if (rating > 0) HistoryStatus.Rating(rating) else HistoryStatus.LeaveReview
        }
        return if (order.takeoutType == TakeoutType.Pickup || order.takeoutType == TakeoutType.DineIn || order.deliveryType == DeliveryType.Restaurant) {
            // Both conditions must hold, so a confirmed order whose delivery date is still in the
            // future stays Ongoing.
            if (order.deliveryStatus == DeliveryStatus.Confirmed && order.deliveryDate.isBeforeNow) {
                getRating(order.ratingValue)
            } else {
                HistoryStatus.Ongoing
            }
        } else {
            when (order.driverStatus) {
                DriverStatus.Delivered -> getRating(order.ratingValue)
                else -> HistoryStatus.Ongoing
            }
        }
    }

    /**
     * Unknown maps to an empty string, and some types share a label, for example the card label
     * for both BraintreePayments and PayseraCreditCard.
     */
    private fun getPaymentName(paymentTypeId: Int): String = when (PaymentType.get(paymentTypeId)) {
        PaymentType.Unknown -> ""
        PaymentType.None -> "None"
        PaymentType.Cash -> stringsProvider.paymentCash
        PaymentType.CompanyCredit -> stringsProvider.paymentCompanyCredit
        PaymentType.Bonus -> stringsProvider.paymentBonusPoints
        PaymentType.CashOnDelivery -> stringsProvider.paymentCashOnDelivery
        PaymentType.CreditcardOnDelivery -> stringsProvider.paymentCardOnDelivery
        PaymentType.OnAccount -> "On Account"
        PaymentType.BraintreePayments -> stringsProvider.paymentCard
        PaymentType.BankTransfer -> stringsProvider.paymentBankTransfer
        PaymentType.BigeWallet -> "Big e-Wallet"
        PaymentType.Stripe -> "Stripe"
        PaymentType.MenuCard -> "Menu Card"
        PaymentType.DIBSGoBurger -> "DIBS"
        PaymentType.Centra -> "Centra"
        PaymentType.DIBS -> "DIBS"
        PaymentType.SagePay -> "Sage Pay"
        PaymentType.MobilePayWeb -> "DIBS"
        PaymentType.PayseraCreditCard -> stringsProvider.paymentCard
        PaymentType.MobilePay -> "Mobile Pay"
        PaymentType.Paysera -> "Paysera"
        PaymentType.Moq -> "Moq"
        PaymentType.NeoPay -> "NeoPay"
    }

}
