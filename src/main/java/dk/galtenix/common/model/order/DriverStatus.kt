/*
 * Lists driver progress steps whose codes step by ten and so differ from declaration order.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = DriverStatusSerializer::class)
enum class DriverStatus(override val code: Int) : SerialEnum {
    None(0),
    Assigned(10),
    ArrivedSender(20),
    /**
     * For example, ordinal 3 maps to code 30.
     */
    LeftSender(30),
    Delivered(40);

}
