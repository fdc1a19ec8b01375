package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = DeliveryTypeSerializer::class)
enum class DeliveryType(private val code: Int) : SerialEnum {
    /**
     * Codes 0–3 equal declaration order here, but getCode returns the explicit code.
     */
    None(0),
    Restaurant(1),
    Takeout(2),
    Mover(3);

    override fun getCode() = code
}
