package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

@Serializable(with = OrderTypeSerializer::class)
enum class OrderType(override val code: Int) : SerialEnum {
    /**
     * The codes are what gets serialized, so existing numbers must stay fixed; append new types
     * with new codes.
     */
    None(0),
    /**
     * Normal order or orders from restaurants which has enable none of these:
     *       - External delivery.
     *       - Internal delivery.
     *       - Delivered from restaurant.
     */
    Normal(1),
    /**
     * Delivered by external delivery or self-pickup.
     */
    External(2),
    /**
     * This one has no doc comment; its meaning follows only from the name.
     */
    InternalDelivery(3),
    /**
     * DEU Store
     */
    SpecialDelivery(4),
    /**
     * Order of a restaurant which enables both internal and external deliveries.
     */
    Hybrid(5)
}
