/*
 * Turns a verified order response into the rows a basket screen shows and decides whether the
 * basket can proceed. getBasketUiItems adds a header, one product row per order item, a total row
 * and an optional bonus row, in that order, then pairs the list with getBasketStatus. Status
 * checks stop at the first failure: no active session, any unavailable item, minimum amount,
 * minimum item count, then delivery not allowed. All prices are formatted in the response's
 * currency.
 */
package dk.galtenix.common.domain.basket

import dk.galtenix.common.CurrencyFormatter
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.data.order.getMinimalBasketAmount
import dk.galtenix.common.client.data.order.getMinimalBasketItemCount
import dk.galtenix.common.client.data.order.isMinimalBasketAmountReached
import dk.galtenix.common.client.data.order.isMinimalBasketItemCountReached
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.uimodel.basket.BasketUI

class BasketUiMapper(
    private val stringsProvider: StringsProvider,
    private val session: SessionManager,
    private val currencyFormatter: CurrencyFormatter
) {

    fun getBasketUiItems(
        takeoutType: TakeoutType,
        verifiedBasket: VerifyOrderItems.Response
    ) : Pair<List<BasketUI>, BasketStatus> {
        val basketItems = mutableListOf<BasketUI>()
        basketItems.add(BasketUI.Header)
        // Extras are grouped by groupID, and each group becomes one line headed by its first
        // extra's groupName. For example, Ketchup and Mayo in group "Sauce" give "Sauce: Ketchup,
        // Mayo". Group lines are joined with newlines.
        verifiedBasket.orderItems.forEach { item ->
            val extrasText = item.extras
                .groupBy { it.groupID }
                .filter { it.value.isNotEmpty() }
                .map { entry ->
                    entry.value.joinToString(", ", prefix = "${entry.value.first().groupName}: ") { it.name }
                }.joinToString("\n")
            // Quantity 2, product "Burger" and version "Large" give "2 x Burger (Large)". The
            // bracketed part is left out when the version name is empty.
            basketItems += BasketUI.Product(
                name = "${item.quantity} x ${item.productName}${if (item.productVersionName.isNotEmpty()) " (${item.productVersionName})" else "" }",
                extras = extrasText,
                price = currencyFormatter.format(item.total, verifiedBasket.currency),
                isAvailable = item.isAvailable,
                orderItem = item
            )
        }

        basketItems.add(BasketUI.Total(totalPrice = currencyFormatter.format(verifiedBasket.itemFinal, verifiedBasket.currency)))

        // A positive bonus is multiplied by 100 and truncated, so 0.255 becomes 25 points.
        if (verifiedBasket.bonus > 0) {
            basketItems.add(BasketUI.BonusPoints(bonusPoints = (verifiedBasket.bonus * 100).toInt()))
        }

        return Pair(
            basketItems,
            getBasketStatus(takeoutType, verifiedBasket)
        )
    }

    private fun getBasketStatus(takeoutType: TakeoutType, verifiedBasket: VerifyOrderItems.Response) : BasketStatus {
        if (!session.hasActiveSession()) {
            return BasketStatus.RegistrationNeeded
        }
        // An unavailable item makes the basket invalid with no message, before the minimum checks
        // run.
        if (verifiedBasket.orderItems.any { !it.isAvailable }) {
            return BasketStatus.Invalid()
        }
        if (!verifiedBasket.isMinimalBasketAmountReached(takeoutType)) {
            val minimalPrice = verifiedBasket.getMinimalBasketAmount(takeoutType)
            return BasketStatus.Invalid(stringsProvider.minimalOrderPriceNotReached.invoke(currencyFormatter.format(minimalPrice, verifiedBasket.currency)))
        }
        if (!verifiedBasket.isMinimalBasketItemCountReached(takeoutType)) {
            val count = verifiedBasket.getMinimalBasketItemCount(takeoutType)
            return BasketStatus.Invalid(stringsProvider.minimalBasketItemsCountNotReached.invoke(count))
        }
        // Only Delivery and ScheduledDelivery are blocked here.
        if (!verifiedBasket.isDeliveryAllowed &&
            (takeoutType == TakeoutType.Delivery || takeoutType == TakeoutType.ScheduledDelivery)) {
            return BasketStatus.Invalid(stringsProvider.restaurantNotDeliveringToAddress)
        }
        return BasketStatus.Valid
    }
}
