/*
 * Binds TakeoutType to CommonEnumIntSerializer under "TakeoutType", but unlike the other two
 * passes no None argument.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object TakeoutTypeSerializer : CommonEnumIntSerializer<TakeoutType>(
    "TakeoutType",
    TakeoutType.values(),
    serial(*TakeoutType.values())
)
