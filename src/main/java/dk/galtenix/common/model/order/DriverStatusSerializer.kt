/*
 * Binds DriverStatus to CommonEnumIntSerializer with its entries, their serial() result and None
 * last.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object DriverStatusSerializer : CommonEnumIntSerializer<DriverStatus> (
    "DriverStatus",
    DriverStatus.values(),
    DriverStatus.values().serial(),
    DriverStatus.None
)
