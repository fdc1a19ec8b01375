package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

/**
 * Enum represents how this order will be delivered based on products and restaurant settings.
 */
@Serializable(with = TakeoutTypeSerializer::class)
enum class TakeoutType(override val code: Int) : SerialEnum {
    /**
     * Pickup and DineIn read pickupDate, while Delivery and ScheduledDelivery read deliveryDate.
     */
    None(0),
    Pickup(1),
    Delivery(2),
    DineIn(3),
    ScheduledDelivery(4),
}
