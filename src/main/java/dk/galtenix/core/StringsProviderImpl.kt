/*
 * Supplies each label and message that the shared StringsProvider interface asks for, reading them
 * from the Android string resources of the given Context. Fixed labels are read once when the
 * object is built. Messages that need a value are lambdas that call getString with format
 * arguments each time they run. The takeout-time text takes the longest path: formattedTakeoutTime
 * picks a resource set by takeout type through getTakeoutTimeTexts. Then formatTakeoutTime picks
 * one resource from that set by whether the time is today, tomorrow or later, and fills in either
 * a clock time or an interval.
 */
package dk.galtenix.core

import android.content.Context

import crossplatform.datetime.DateTime

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.model.order.DiscountType
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.core.extensions.formatPercent

/**
 * Keeps the Context for the object's whole lifetime, because the lambda and getter members below
 * resolve resources only when they are invoked.
 */
class StringsProviderImpl(private val context: Context): StringsProvider {
    /**
     * Each plain String property is initialised in the constructor, so its text follows the locale
     * and configuration of context at that moment; a later language change is not reflected until
     * a new instance is created.
     */
    override val orderDetails: String = context.getString(R.string.order_details)
    override val items: String = context.getString(R.string.items)
    override val orderId: String = context.getString(R.string.order_id)
    override val orderStatus: String = context.getString(R.string.order_status)
    override val deliveryAddress: String = context.getString(R.string.delivery_address)
    override val comment: String = context.getString(R.string.comment)
    override val paymentType: String = context.getString(R.string.payment_type)
    override val deliveryFee: String = context.getString(R.string.delivery_fee)
    override val paymentFee: String = context.getString(R.string.payment_fee)
    override val orderPlaced: String = context.getString(R.string.placed)
    override val orderConfirmed: String = context.getString(R.string.confirmed)
    /**
     * Shares R.string.preparing with statusShortPreparing, so editing that resource changes both
     * labels.
     */
    override val orderPreparing: String = context.getString(R.string.preparing)
    override val orderPickedUp: String = context.getString(R.string.picked_up)
    /**
     * Shares R.string.delivered with statusShortDelivered, so the two labels cannot differ without
     * a separate resource.
     */
    override val orderDelivered: String = context.getString(R.string.delivered)
    override val chooseType: String = context.getString(R.string.choose_type)
    override val delivery: String = context.getString(R.string.delivery)
    override val pickup: String = context.getString(R.string.pickup)
    override val eatIn: String = context.getString(R.string.eat_in)
    override val chooseTime: String = context.getString(R.string.choose_time)
    override val asSoonAsPossible: String = context.getString(R.string.as_soon_as_possible)
    override val scheduleForLater: String = context.getString(R.string.schedule_for_later)
    override val today: String = context.getString(R.string.today)
    override val statusWaitingForConfirmationTitle: String = context.getString(R.string.waiting_for_confirmation_title)
    override val statusWaitingForConfirmationText: String = context.getString(R.string.waiting_for_confirmation_text)
    override val statusPreparingTitle: String = context.getString(R.string.order_preparing_title)
    override val statusPreparingText: String = context.getString(R.string.order_preparing_text)
    override val statusOnWayTitle: String = context.getString(R.string.order_on_way_title)
    override val statusOnWayText: String = context.getString(R.string.order_on_way_text)
    override val statusTrackingNotPossibleTitle: String = context.getString(R.string.order_tracking_not_possible_title)
    override val statusTrackingNotPossibleText: String = context.getString(R.string.order_tracking_not_possible_text)
    override val statusRejectedTitle: String = context.getString(R.string.order_rejected_title)
    override val statusRejectedText: String = context.getString(R.string.order_rejected_text)
    override val statusDeliveredTitle: String = context.getString(R.string.order_delivered_title)
    override val statusDeliveredText: String = context.getString(R.string.order_delivered_text)
    override val statusOrderReadyTitle: String = context.getString(R.string.order_is_ready_title)
    override val statusOrderReadyText: String = context.getString(R.string.order_is_ready_text)
    override val statusShortScheduled: String = context.getString(R.string.scheduled)
    override val statusShortPreparing: String = context.getString(R.string.preparing)
    override val statusShortDelivering: String = context.getString(R.string.delivering)
    override val statusShortReady: String = context.getString(R.string.ready)
    override val statusShortDelivered: String = context.getString(R.string.delivered)
    override val statusShortRejected: String = context.getString(R.string.rejected)
    /**
     * The lambda is stored once, but getString runs on every call and puts the given minimum text
     * unchanged into the resource's single placeholder.
     */
    override val preordersTodayMessage: (minimum: String) -> String = { minimum ->
        context.getString(R.string.preorders_today_text, minimum)
    }
    override val preordersTomorrowMessage: (minimum: String) -> String = { minimum ->
        context.getString(R.string.preorders_tomorrow_text, minimum)
    }
    /**
     * Unlike the two members above, this lambda's type is inferred from its String parameter
     * rather than declared.
     */
    override val preordersMessage = { minimum: String ->
        context.getString(R.string.preorders_text, minimum)
    }

    override val paymentUnknown: String = context.getString(R.string.payment_unknown)
    override val paymentCash: String = context.getString(R.string.payment_cash)
    override val paymentCompanyCredit: String = context.getString(R.string.payment_company_credit)
    override val paymentBonusPoints: String = context.getString(R.string.payment_bonus_points)
    override val paymentCashOnDelivery: String = context.getString(R.string.payment_cash_on_delivery)
    override val paymentCardOnDelivery: String = context.getString(R.string.payment_card_on_delivery)
    override val paymentCard: String = context.getString(R.string.payment_credit_card)
    override val paymentBankTransfer: String = context.getString(R.string.payment_bank_transfer)
    override val noRestriction: String = context.getString(R.string.no_restriction)
    override val allDay: String = context.getString(R.string.all_day)
    override val allDays: String = context.getString(R.string.all_days)
    override val tomorrow: String = context.getString(R.string.tomorrow)
    override val minimalOrderPriceNotReached: (amount: String) -> String = { amount ->
        context.getString(R.string.minimal_order_price_not_reached, amount)
    }
    /**
     * Takes an Int, so the count reaches getString as a number rather than as pre-formatted text
     * like the String-taking messages above.
     */
    override val minimalBasketItemsCountNotReached: (amount: Int) -> String = { amount ->
        context.getString(R.string.minimal_basket_items_count_not_reached, amount)
    }
    override val restaurantNotDeliveringToAddress: String =
        context.getString(R.string.restaurant_not_delivering_to_address)

    override val subtotal: String = context.getString(R.string.subtotal)
    override val deliveryDiscount: String = context.getString(R.string.delivery_discount)
    override val discount: String = context.getString(R.string.discount)
    override val total: String = context.getString(R.string.total)
    override val serviceFee: String = context.getString(R.string.service_fee)

    override val gluten: String = context.getString(R.string.allergen_gluten)
    override val egg: String = context.getString(R.string.allergen_egg)
    override val milk: String = context.getString(R.string.allergen_milk)
    override val fish: String = context.getString(R.string.allergen_fish)
    override val shellfish: String = context.getString(R.string.allergen_shellfish)
    override val nuts: String = context.getString(R.string.allergen_nuts)
    override val peanuts: String = context.getString(R.string.allergen_peanuts)
    override val soy: String = context.getString(R.string.allergen_soy)
    override val celery: String = context.getString(R.string.allergen_celery)
    override val mustard: String = context.getString(R.string.allergen_mustard)
    override val sesame: String = context.getString(R.string.allergen_sesame)
    override val sulfurdioxide: String = context.getString(R.string.allergen_sulfurdioxide)
    override val lupine: String = context.getString(R.string.allergen_lupine)
    override val mollusks: String = context.getString(R.string.allergen_mollusks)
    override val wheat: String = context.getString(R.string.allergen_wheat)
    override val barley: String = context.getString(R.string.allergen_barley)
    override val oats: String = context.getString(R.string.allergen_oats)
    override val rye: String = context.getString(R.string.allergen_rye)

    /**
     * Declared with a getter, so each read of inMinutes builds a fresh lambda; the minutes text is
     * passed as is into R.string.in_n_minutes.
     */
    override val inMinutes: (String) -> String
        get() = { minutes ->
            context.getString(R.string.in_n_minutes, minutes)
        }

    /**
     * The when is used as an expression with no else branch, so it must name every DiscountType
     * case, and a new case will not compile until it is handled here.
     */
    override val formattedCouponDiscount: (discountType: DiscountType, discount: Double, currency: String) -> String
        get() = { discountType, discount, currency ->
            when(discountType) {
                // No discount yields an empty string instead of a label, so callers receive
                // nothing to display.
                DiscountType.None -> ""
                DiscountType.MoneyValue -> context.getString(R.string.voucher_discount, discount.currency(currency))
                // Delivery money discounts reuse the plain voucher_discount resource, so they read
                // the same as a basket money discount; only the percentage delivery case has its
                // own wording.
                DiscountType.DeliveryMoneyValue -> context.getString(R.string.voucher_discount, discount.currency(currency))
                // Percentage values go through formatPercent instead of currency, so the currency
                // argument is ignored in this case.
                DiscountType.Percentage -> context.getString(R.string.voucher_discount, discount.formatPercent())
                DiscountType.DeliveryPercentage -> context.getString(R.string.voucher_discount_delivery, discount.formatPercent())
                // A free product needs no amount, so discount and currency are both unused.
                DiscountType.ProductFree -> context.getString(R.string.free_product)
            }
        }

    /**
     * Returns an empty string for TakeoutType.None, because getTakeoutTimeTexts gives it no
     * resource set. Intervals are shown only for a scheduled time (forNow false) with Delivery or
     * ScheduledDelivery; Pickup and DineIn always show a single HH:mm time. For example, Pickup
     * with forNow false and a time tomorrow at 18:30 gives the pickup_tomorrow_n text filled with
     * "18:30".
     */
    override val formattedTakeoutTime: (takeoutTime: DateTime, takeoutType: TakeoutType, forNow: Boolean, interval: Interval) -> String
        get() = { takeoutTime, takeoutType, forNow, interval ->
            val texts = getTakeoutTimeTexts(takeoutType)
            if (texts != null) formatTakeoutTime(takeoutTime, forNow, texts, !forNow && (takeoutType == TakeoutType.Delivery || takeoutType == TakeoutType.ScheduledDelivery), interval) else ""
        }

    /**
     * Picks one of the four resources in texts by the day of takeoutTime and fills it with the
     * time text. The checks run in the order today, tomorrow, otherwise, so any time that is
     * neither today nor tomorrow lands in the last branch and shows its full date.
     */
    private fun formatTakeoutTime(
        takeoutTime: DateTime,
        forNow: Boolean,
        texts: TakeoutTimeTexts,
        showIntervals: Boolean,
        interval: Interval
    ): String =
        if (takeoutTime.isToday) {
            // forNow is honoured only for today: a forNow time on any other day falls through to
            // the tomorrow or dated branch. When the call comes from formattedTakeoutTime,
            // showIntervals is false whenever forNow is true.
            if (forNow) {
                context.getString(texts.forNow, interval.getAsap(takeoutTime, showIntervals))
            } else {
                // HH:mm is a 24-hour clock with leading zeros, so half past six in the evening
                // renders as 18:30 and five past nine in the morning as 09:05.
                val timeString = if (showIntervals) interval.get(takeoutTime) else takeoutTime.toString("HH:mm")
                context.getString(texts.today, timeString)
            }
        } else if (takeoutTime.isTomorrow) {
            val timeString = if (showIntervals) interval.get(takeoutTime) else takeoutTime.toString("HH:mm")
            context.getString(texts.tomorrow, timeString)
        } else {
            val timeString = if (showIntervals) interval.get(takeoutTime) else takeoutTime.toString("HH:mm")
            // For later days the date goes first in dd/MM/yyyy order, then a single space and the
            // time, and the result is passed to getString as one format argument.
            context.getString(texts.everythingElse, "${takeoutTime.toString("dd/MM/yyyy")} $timeString")
        }

    /**
     * Each takeout type gets four resource ids in the same in, at, tomorrow, time order, so every
     * set has the same slot layout; None has no texts and returns null.
     */
    private fun getTakeoutTimeTexts(takeoutType: TakeoutType): TakeoutTimeTexts? =
        when(takeoutType) {
            // Delivery and ScheduledDelivery share one resource set, and formattedTakeoutTime
            // enables intervals for both, so they produce identical text.
            TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> TakeoutTimeTexts(R.string.delivery_in_n, R.string.delivery_at_n, R.string.delivery_tomorrow_n, R.string.delivery_time_n)
            TakeoutType.Pickup -> TakeoutTimeTexts(R.string.pickup_in_n, R.string.pickup_at_n, R.string.pickup_tomorrow_n, R.string.pickup_time_n)
            TakeoutType.DineIn -> TakeoutTimeTexts(R.string.at_the_table_in_n, R.string.at_the_table_at_n, R.string.at_the_table_tomorrow_n, R.string.at_the_table_time_n)
            TakeoutType.None -> null
        }


    /**
     * Maps a day index that starts with Sunday at 0, so 1 is Monday and 6 is Saturday; any index
     * outside 0 to 6, such as -1 or 7, yields an empty string instead of failing.
     */
    override val weekDayName: (dayIndex: Int) -> String
        get() = { dayIndex ->
        when (dayIndex) {
            0 -> context.getString(R.string.sunday)
            1 -> context.getString(R.string.monday)
            2 -> context.getString(R.string.tuesday)
            3 -> context.getString(R.string.wednesday)
            4 -> context.getString(R.string.thursday)
            5 -> context.getString(R.string.friday)
            6 -> context.getString(R.string.saturday)
            else -> ""
        }
    }
}
