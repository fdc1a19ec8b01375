package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = DeliveryStatusCodeSerializer::class)
enum class DeliveryStatus(override val code: Int) : SerialEnum {
    /**
     * code holds these explicit codes, so reordering entries keeps each code.
     */
    None(0),
    Placed(1),
    Confirmed(2),
    Preparing(3),
    PickedUp(4),
    Delivered(5);

}
