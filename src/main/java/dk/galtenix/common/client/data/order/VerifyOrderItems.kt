/*
 * Models the request and response for checking a basket of order items against a restaurant, plus
 * helpers that read the response's minimum limits for each takeout type. A Request carries the
 * restaurant, an optional position and delivery date, and a list of CreateOrderItem entries. The
 * Response returns server and local dates, timing settings, item and delivery pricing with
 * discounts, bonus, currency, and minimum-limit flags and values for delivery, pickup and dine-in.
 * The four extension functions map a TakeoutType onto the matching pickup, delivery or dine-in
 * field, so callers do not branch on the type themselves.
 */
package dk.galtenix.common.client.data.order

import crossplatform.datetime.DateTime
import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.order.DiscountType
import dk.galtenix.common.model.order.DiscountTypeSerializer
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dk.galtenix.common.model.order.TakeoutType

object VerifyOrderItems : ApiData {
    /**
     * The function name is a plain string, and its String type is inferred from the literal.
     */
    override val function = "VerifyOrderItems"

    /**
     * Latitude, longitude and delivery date may each be null. A non-null date is encoded through
     * KDateTimeSerializer, and the items are sent in list order.
     */
    @Serializable
    data class Request(
        @SerialName("RestaurantID")
        val restaurantId: Int,
        @SerialName("Latitude")
        val latitude: Double?,
        @SerialName("Longitude")
        val longitude: Double?,
        @SerialName("DeliveryDate")
        @Serializable(KDateTimeSerializer::class)
        val deliveryDate: DateTime?,
        @SerialName("OrderItems")
        val orderItems: List<CreateOrderItem>
    )

    /**
     * This is a plain class, not a data class, so two items with the same fields are still not
     * equal. It also implements crossplatform.io.Serializable alongside the kotlinx annotation.
     * extraList is the only var, so its list can be swapped after construction while every other
     * field stays fixed.
     */
    @Serializable
    class CreateOrderItem(
        @SerialName("Group")
        val group: String,
        @SerialName("ProductID")
        val productID: Int,
        @SerialName("ProductVersionID")
        val productVersionID: Int,
        @SerialName("Quantity")
        val quantity: Int,
        @SerialName("Comments")
        val comments: String,
        @SerialName("ExtraList")
        var extraList: List<Int>
    ) : crossplatform.io.Serializable

    /**
     * Every field is non-nullable and has no default, so with kotlinx decoding, a missing key
     * makes the whole response fail to decode. Dates go through KDateTimeSerializer, and both
     * discount types go through DiscountTypeSerializer. Item and delivery amounts each arrive as
     * original, discount and final figures, with an applied flag and a minimum limit beside them.
     */
    @Serializable
    data class Response(
        @SerialName("ServerDate")
        @Serializable(KDateTimeSerializer::class)
        val serverDate: DateTime,
        @SerialName("LocalDate")
        @Serializable(KDateTimeSerializer::class)
        val localDate: DateTime,
        @SerialName("DeliveryDate")
        @Serializable(KDateTimeSerializer::class)
        val deliveryDate: DateTime,
        @SerialName("RestaurantID")
        val restaurantID: Int,
        @SerialName("Delivery")
        val delivery: Boolean,
        @SerialName("CustomerPickup")
        val customerPickup: Boolean,
        @SerialName("DeliveryTime")
        val deliveryTime: Int,
        @SerialName("PreparationTime")
        val preparationTime: Int,
        @SerialName("TimeSelectorPeriod")
        val timeSelectorPeriod: Int,
        @SerialName("TimeSelectorRangeStart")
        val timeSelectorRangeStart: Int,
        @SerialName("TimeSelectorRangeEnd")
        val timeSelectorRangeEnd: Int,
        @SerialName("PreorderDays")
        val preorderDays: Int,
        @SerialName("ForcedPreorderDays")
        val forcedPreorderDays: Int,
        @SerialName("OrdersForCurrentDayAllowed")
        val ordersForCurrentDayAllowed: Boolean,
        @SerialName("Distance")
        val distance: Double,
        @SerialName("IsItemDiscountApplied")
        val isItemDiscountApplied: Boolean,
        @SerialName("ItemDiscountMinLimit")
        val itemDiscountMinLimit: Double,
        @SerialName("ItemOriginal")
        val itemOriginal: Double,
        @Serializable(DiscountTypeSerializer::class)
        @SerialName("ItemDiscountType")
        val itemDiscountType: DiscountType,
        @SerialName("ItemDiscountValue")
        val itemDiscountValue: Double,
        @SerialName("ItemDiscount")
        val itemDiscount: Double,
        @SerialName("ItemFinal")
        val itemFinal: Double,
        @SerialName("IsDeliveryDiscountApplied")
        val isDeliveryDiscountApplied: Boolean,
        @SerialName("DeliveryDiscountMinLimit")
        val deliveryDiscountMinLimit: Double,
        @SerialName("DeliveryOriginal")
        val deliveryOriginal: Double,
        @Serializable(DiscountTypeSerializer::class)
        @SerialName("DeliveryDiscountType")
        val deliveryDiscountType: DiscountType,
        @SerialName("DeliveryDiscountValue")
        val deliveryDiscountValue: Double,
        @SerialName("DeliveryDiscount")
        val deliveryDiscount: Double,
        @SerialName("DeliveryFinal")
        val deliveryFinal: Double,
        @SerialName("TotalForPickup")
        val totalForPickup: Double,
        @SerialName("TotalForDelivery")
        val totalForDelivery: Double,
        @SerialName("BonusPercentage")
        val bonusPercentage: Double,
        @SerialName("Bonus")
        val bonus: Double,
        @SerialName("Currency")
        val currency: String,
        @SerialName("OrderItemsAvailable")
        val orderItemsAvailable: Boolean,
        @SerialName("OrderItems")
        val orderItems: List<OrderItem>,
        @SerialName("IsDeliveryAllowed")
        val isDeliveryAllowed: Boolean,
        @SerialName("IsDeliveryMinLimitReached")
        val isDeliveryMinLimitReached: Boolean,
        @SerialName("IsCustomerPickupMinLimitReached")
        val isCustomerPickupMinLimitReached: Boolean,
        @SerialName("IsDineInMinLimitReached")
        val isDineInMinLimitReached: Boolean,
        @SerialName("DeliveryMinLimit")
        val deliveryMinLimit: Double,
        @SerialName("CustomerPickupMinLimit")
        val customerPickupMinLimit: Double,
        @SerialName("DineInMinLimit")
        val dineInMinLimit: Double,
        @SerialName("IsCustomerPickupItemCountMinLimitReached")
        val isCustomerPickupItemCountMinLimitReached: Boolean,
        @SerialName("IsDineInItemCountMinLimitReached")
        val isDineInItemCountMinLimitReached: Boolean,
        @SerialName("IsDeliveryItemCountMinLimitReached")
        val isDeliveryItemCountMinLimitReached: Boolean,
        @SerialName("CustomerPickupItemCountMinLimit")
        val customerPickupItemCountMinLimit: Int,
        @SerialName("DineInItemCountMinLimit")
        val dineInItemCountMinLimit: Int,
        @SerialName("DeliveryItemCountMinLimit")
        val deliveryItemCountMinLimit: Int
    )
}

/**
 * Picks the minimum-amount flag that belongs to the given takeout type. Delivery and
 * ScheduledDelivery share one delivery flag.
 */
fun VerifyOrderItems.Response.isMinimalBasketAmountReached(takeoutType: TakeoutType): Boolean = when (takeoutType) {
    TakeoutType.Pickup -> isCustomerPickupMinLimitReached
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> isDeliveryMinLimitReached
    TakeoutType.DineIn -> isDineInMinLimitReached
    // With no takeout type, the minimum amount is always reported as not reached.
    TakeoutType.None -> false
}

/**
 * Uses the same type-to-field mapping as isMinimalBasketAmountReached, so a flag and its limit
 * always describe the same mode. For example, a ScheduledDelivery order reads deliveryMinLimit,
 * just as Delivery does.
 */
fun VerifyOrderItems.Response.getMinimalBasketAmount(takeoutType: TakeoutType): Double = when (takeoutType) {
    TakeoutType.Pickup -> customerPickupMinLimit
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> deliveryMinLimit
    TakeoutType.DineIn -> dineInMinLimit
    // None has no limit of its own, so the amount falls back to 0.0 while its flag stays false.
    TakeoutType.None -> 0.0
}

/**
 * Applies the same mapping as the amount check, but to the item-count flags. Delivery and
 * ScheduledDelivery again share a single flag.
 */
fun VerifyOrderItems.Response.isMinimalBasketItemCountReached(takeoutType: TakeoutType): Boolean = when (takeoutType) {
    TakeoutType.Pickup -> isCustomerPickupItemCountMinLimitReached
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> isDeliveryItemCountMinLimitReached
    TakeoutType.DineIn -> isDineInItemCountMinLimitReached
    // With no takeout type, the item-count minimum is never counted as reached.
    TakeoutType.None -> false
}

/**
 * Returns the item-count minimum that pairs with isMinimalBasketItemCountReached for the same
 * type. Pickup reads customerPickupItemCountMinLimit, and None gives 0.
 */
fun VerifyOrderItems.Response.getMinimalBasketItemCount(takeoutType: TakeoutType): Int = when (takeoutType) {
    TakeoutType.Pickup -> customerPickupItemCountMinLimit
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> deliveryItemCountMinLimit
    TakeoutType.DineIn -> dineInItemCountMinLimit
    TakeoutType.None -> 0
}
