/*
 * Declares the localized texts the shared code needs, for order status, prices, payment types,
 * allergens, takeout choices and preorders. Plain texts are String properties. Texts that embed a
 * value are function-typed properties with a receiver, called like extensions, for example
 * value.inMinutes(). allergenName is the only member with a default, and it is built from the
 * allergen properties.
 */
package dk.galtenix.common

import crossplatform.datetime.DateTime
import dk.galtenix.common.model.menu.AllergenType
import dk.galtenix.common.model.order.DiscountType
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.TakeoutType

interface StringsProvider {
    val orderStatus: String
    val orderDetails: String
    val orderId: String
    val total: String

    val orderPlaced: String
    val orderConfirmed: String
    val orderPreparing: String
    val orderPickedUp: String
    val orderDelivered: String

    val statusPreparingTitle: String
    val statusPreparingText: String
    val statusWaitingForConfirmationTitle: String
    val statusWaitingForConfirmationText: String
    val statusDeliveredTitle: String
    val statusDeliveredText: String
    val statusOnWayTitle: String
    val statusOnWayText: String
    val statusOrderReadyTitle: String
    val statusOrderReadyText: String
    val statusTrackingNotPossibleTitle: String
    val statusTrackingNotPossibleText: String
    val statusRejectedTitle: String
    val statusRejectedText: String

    val statusShortPreparing: String
    val statusShortScheduled: String
    val statusShortDelivered: String
    val statusShortDelivering: String
    val statusShortReady: String
    val statusShortRejected: String

    val today: String
    val tomorrow: String

    val noRestriction: String
    val subtotal: String
    val discount: String
    val deliveryDiscount: String
    val serviceFee: String
    val deliveryFee: String
    val paymentFee: String

    val deliveryAddress: String
    val paymentType: String
    val paymentUnknown: String
    val paymentBonusPoints: String
    val paymentCash: String
    val paymentCardOnDelivery: String
    val paymentCard: String
    val paymentCompanyCredit: String
    val paymentBankTransfer: String
    val paymentCashOnDelivery: String
    val scheduleForLater: String

    val comment: String

    val gluten: String
    val egg: String
    val milk: String
    val fish: String
    val shellfish: String
    val nuts: String
    val peanuts: String
    val soy: String
    val celery: String
    val mustard: String
    val sesame: String
    val sulfurdioxide: String
    val lupine: String
    val mollusks: String
    val wheat: String
    val barley: String
    val oats: String
    val rye: String

    val chooseType: String
    val chooseTime: String

    val eatIn: String
    val pickup: String
    val delivery: String

    val asSoonAsPossible: String
    val items: String

    /**
     * The String receiver is the value the phrase is built around.
     */
    val inMinutes: String.() -> String
    val allDay: String
    val allDays: String

    /**
     * Turns an Int receiver into a weekday name, so callers and the implementation must use the
     * same numbering.
     */
    val weekDayName: Int.() -> String

    /**
     * The String receiver is the value inserted into the message.
     */
    val minimalOrderPriceNotReached: String.() -> String
    /**
     * The Int receiver is the count inserted into the message.
     */
    val minimalBasketItemsCountNotReached: Int.() -> String
    val restaurantNotDeliveringToAddress: String

    /**
     * Formats the DateTime receiver from a takeout type, a flag and an interval. What each
     * argument changes in the text is up to the implementation.
     */
    val formattedTakeoutTime: DateTime.(TakeoutType, Boolean, Interval) -> String
    /**
     * The receiver gives the discount kind, and the Double and String arguments go on to the
     * implementation.
     */
    val formattedCouponDiscount: DiscountType.(Double, String) -> String

    val preordersMessage: String.() -> String
    val preordersTodayMessage: String.() -> String
    val preordersTomorrowMessage: String.() -> String


    /**
     * The getter makes a new lambda on each access, and that lambda reads the other properties
     * only when invoked. Overriding gluten and the rest is therefore enough to localize allergen
     * names.
     */
    val allergenName: AllergenType.() -> String get() = {
        when (this) {
            // Unknown yields an empty string rather than a label.
            AllergenType.Unknown -> ""
            AllergenType.Gluten -> gluten
            AllergenType.Egg -> egg
            AllergenType.Milk -> milk
            AllergenType.Fish -> fish
            AllergenType.Shellfish -> shellfish
            AllergenType.Nuts -> nuts
            AllergenType.Peanuts -> peanuts
            AllergenType.Soy -> soy
            AllergenType.Celery -> celery
            AllergenType.Mustard -> mustard
            AllergenType.Sesame -> sesame
            AllergenType.Sulfurdioxide -> sulfurdioxide
            AllergenType.Lupine -> lupine
            AllergenType.Mollusks -> mollusks
            AllergenType.Wheat -> wheat
            AllergenType.Barley -> barley
            AllergenType.Oats -> oats
            AllergenType.Rye -> rye
        }
    }

}
