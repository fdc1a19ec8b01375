/*
 * Models one order as an immutable serializable data class whose properties map to capitalized
 * wire keys through SerialName, with every date field read and written by KDateTimeSerializer and
 * every status held as an enum. Top-level extension properties then derive values from a decoded
 * order: which date matters for its takeout type, whether tracking applies, sender and recipient
 * coordinates as Location values, and money saved by discounts. The extensions keep no state and
 * recompute their result on each read.
 */
package dk.galtenix.common.model.order

import crossplatform.datetime.DateTime
import dk.galtenix.common.model.Location
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An order as GetOrders, CreateOrder and ValidateOrder return it; the extensions below read it.
 */
@Serializable
data class Order(
    @SerialName("ID")
    val ID: Int,
    @SerialName("RestaurantID")
    val restaurantID: Int,
    @SerialName("TakeoutType")
    val takeoutType: TakeoutType,
    @SerialName("DeliveryType")
    val deliveryType: DeliveryType,
    @SerialName("DeliveryStatus")
    val deliveryStatus: DeliveryStatus,
    @SerialName("DriverStatus")
    val driverStatus: DriverStatus,
    @SerialName("OrderStatus")
    val orderStatus: OrderStatus,
    @SerialName("PaymentType")
    val paymentType: Int,
    @SerialName("ForNow")
    val forNow: Boolean,
    @SerialName("CreateDate")
    @Serializable(KDateTimeSerializer::class)
    val createDate: DateTime,
    @SerialName("LocalDate")
    @Serializable(KDateTimeSerializer::class)
    val localDate: DateTime,
    @SerialName("DeliveryDate")
    @Serializable(KDateTimeSerializer::class)
    val deliveryDate: DateTime,
    @SerialName("PickupDate")
    @Serializable(KDateTimeSerializer::class)
    val pickupDate: DateTime,
    @SerialName("SenderName")
    val senderName: String,
    @SerialName("SenderLatitude")
    val senderLatitude: Double,
    @SerialName("SenderLongitude")
    val senderLongitude: Double,
    @SerialName("RestaurantImage")
    val restaurantImage: String,
    @SerialName("RecipientAddress")
    val recipientAddress: String,
    @SerialName("RecipientLatitude")
    val recipientLatitude: Double,
    @SerialName("RecipientLongitude")
    val recipientLongitude: Double,
    @SerialName("Distance")
    val distance: Double,
    @SerialName("Name")
    val name: String,
    @SerialName("ContactPhone")
    val contactPhone: String,
    @SerialName("Comments")
    val comments: String,
    @SerialName("Contactless")
    val contactless: Boolean,
    @SerialName("CouponCode")
    val couponCode: String,
    @SerialName("CouponDiscountType")
    val couponDiscountType: DiscountType,
    @SerialName("CouponDiscountValue")
    val couponDiscountValue: Double,
    @SerialName("CreditInitials")
    val creditInitials: String,
    @SerialName("CreditCase")
    val creditCase: String,
    @SerialName("Currency")
    val currency: String,
    @SerialName("ItemOriginal")
    val itemOriginal: Double,
    @SerialName("ItemFinal")
    val itemFinal: Double,
    @SerialName("DeliveryOriginal")
    val deliveryOriginal: Double,
    @SerialName("DeliveryFinal")
    val deliveryFinal: Double,
    @SerialName("PaymentFee")
    val paymentFee: Double,
    @SerialName("PaymentFeeCovered")
    val paymentFeeCovered: Boolean,
    @SerialName("Surcharge")
    val surcharge: Double,
    @SerialName("Total")
    val total: Double,
    @SerialName("TotalToPay")
    val totalToPay: Double,
    @SerialName("TotalFinal")
    val totalFinal: Double,
    @SerialName("RatingFood")
    val ratingFood: Double,
    @SerialName("RatingDelivery")
    val ratingDelivery: Double,
    @SerialName("RatingValue")
    val ratingValue: Double,
    @SerialName("Reorderable")
    val reorderable: Boolean,
    @SerialName("OrderItems")
    val orderItems: List<OrderItem>
) : crossplatform.io.Serializable

/**
 * Picks the date that matches how the order leaves the restaurant, so callers need not branch on
 * takeoutType themselves.
 */
val Order.earliestTakeoutTime: DateTime
    get() = when (takeoutType) {
        // No takeout type means no stored date applies, so the current time is returned, and it
        // differs on every read.
        TakeoutType.None -> DateTime.now()
        // Pickup and dine-in orders both take the stored pickupDate.
        TakeoutType.Pickup, TakeoutType.DineIn -> pickupDate
        // Because this when is an expression over the enum, it must cover every TakeoutType value,
        // so adding a value forces a new branch here.
        TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> deliveryDate
    }

/**
 * True only for an immediate Delivery order (ScheduledDelivery never qualifies) that uses
 * DeliveryType.Takeout and whose delivery status code is strictly above Confirmed's; a status with
 * Confirmed's own code yields false.
 */
val Order.isTrackingPossible: Boolean
    get() = takeoutType == TakeoutType.Delivery && deliveryType == DeliveryType.Takeout
            && deliveryStatus.code > DeliveryStatus.Confirmed.code

/**
 * Latitude is passed first and longitude second.
 */
val Order.recipientLocation: Location
    get() = Location(this.recipientLatitude,this.recipientLongitude)
val Order.senderLocation: Location
    get() = Location(this.senderLatitude,this.senderLongitude)
/**
 * Delivery discount as original minus final price, e.g. 39.0 and 29.0 give 10.0; the result is
 * negative if the final price exceeds the original.
 */
val Order.deliveryDiscountMoneyValue
    get() = deliveryOriginal - deliveryFinal
/**
 * Item discount, computed the same way, e.g. itemOriginal 120.0 and itemFinal 96.0 give 24.0.
 */
val Order.itemDiscountMoneyValue
    get() = itemOriginal - itemFinal
