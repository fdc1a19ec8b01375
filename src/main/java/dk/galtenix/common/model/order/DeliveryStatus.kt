package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = DeliveryStatusCodeSerializer::class)
enum class DeliveryStatus(private val code: Int) : SerialEnum {
    /**
     * getCode returns these explicit codes, so reordering entries keeps each code.
     */
    None(0),
    Placed(1),
    Confirmed(2),
    Preparing(3),
    PickedUp(4),
    Delivered(5);

    override fun getCode() = code
}
