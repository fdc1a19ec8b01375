package dk.galtenix.common.model.order

import crossplatform.datetime.DateTime
import dk.galtenix.common.model.Location

/**
 * None has no stored date, so it falls back to the current time; the when is exhaustive, so a new
 * TakeoutType needs a branch here.
 */
val Order.earliestTakeoutTime: DateTime
    get() = when (takeoutType) {
        TakeoutType.None -> DateTime.now()
        TakeoutType.Pickup, TakeoutType.DineIn -> pickupDate
        TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> deliveryDate
    }

/**
 * Only immediate Delivery qualifies, never ScheduledDelivery; relies on DeliveryStatus codes
 * rising in order, so strictly past Confirmed.
 */
val Order.isTrackingPossible: Boolean
    get() = takeoutType == TakeoutType.Delivery && deliveryType == DeliveryType.Takeout
            && deliveryStatus.code > DeliveryStatus.Confirmed.code

val Order.recipientLocation: Location
    get() = Location(this.recipientLatitude,this.recipientLongitude)
val Order.senderLocation: Location
    get() = Location(this.senderLatitude,this.senderLongitude)
/**
 * Original minus final, e.g. 50 - 40 gives a discount of 10.
 */
val Order.deliveryDiscountMoneyValue
    get() = deliveryOriginal - deliveryFinal
val Order.itemDiscountMoneyValue
    get() = itemOriginal - itemFinal
