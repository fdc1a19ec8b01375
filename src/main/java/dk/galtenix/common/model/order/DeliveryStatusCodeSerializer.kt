/*
 * Binds DeliveryStatus to CommonEnumIntSerializer under the name DeliveryStatusCode, passing all
 * entries, their serial() result and None last.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object DeliveryStatusCodeSerializer : CommonEnumIntSerializer<DeliveryStatus> (
    "DeliveryStatusCode",
    DeliveryStatus.values(),
    DeliveryStatus.values().serial(),
    DeliveryStatus.None
)
