package dk.galtenix.common.client.data.order

import dk.galtenix.common.model.order.TakeoutType

/**
 * ScheduledDelivery uses the delivery limits. None always reports false, so a basket without a
 * takeout type never passes.
 */
fun VerifyOrderItems.Response.isMinimalBasketAmountReached(takeoutType: TakeoutType): Boolean = when (takeoutType) {
    TakeoutType.Pickup -> isCustomerPickupMinLimitReached
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> isDeliveryMinLimitReached
    TakeoutType.DineIn -> isDineInMinLimitReached
    TakeoutType.None -> false
}

/**
 * For None this returns 0.0, alongside a false reached flag, so callers shouldn't infer "reached"
 * from a zero minimum.
 */
fun VerifyOrderItems.Response.getMinimalBasketAmount(takeoutType: TakeoutType): Double = when (takeoutType) {
    TakeoutType.Pickup -> customerPickupMinLimit
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> deliveryMinLimit
    TakeoutType.DineIn -> dineInMinLimit
    TakeoutType.None -> 0.0
}

fun VerifyOrderItems.Response.isMinimalBasketItemCountReached(takeoutType: TakeoutType): Boolean = when (takeoutType) {
    TakeoutType.Pickup -> isCustomerPickupItemCountMinLimitReached
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> isDeliveryItemCountMinLimitReached
    TakeoutType.DineIn -> isDineInItemCountMinLimitReached
    TakeoutType.None -> false
}

fun VerifyOrderItems.Response.getMinimalBasketItemCount(takeoutType: TakeoutType): Int = when (takeoutType) {
    TakeoutType.Pickup -> customerPickupItemCountMinLimit
    TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> deliveryItemCountMinLimit
    TakeoutType.DineIn -> dineInItemCountMinLimit
    TakeoutType.None -> 0
}
