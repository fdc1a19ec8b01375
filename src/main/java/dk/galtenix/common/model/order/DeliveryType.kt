package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = DeliveryTypeSerializer::class)
enum class DeliveryType(override val code: Int) : SerialEnum {
    /**
     * Codes 0–3 equal declaration order here, but code is the explicit one.
     */
    None(0),
    Restaurant(1),
    Takeout(2),
    Mover(3);

}
