/*
 * Binds DeliveryType to CommonEnumIntSerializer with its name, all entries and their serial()
 * result.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object DeliveryTypeSerializer : CommonEnumIntSerializer<DeliveryType> (
    "DeliveryType",
    DeliveryType.values(),
    DeliveryType.values().serial()
)
