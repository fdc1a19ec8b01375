/*
 * Binds OrderType to CommonEnumIntSerializer under "OrderType", passing all values, their serial
 * form, and None.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object OrderTypeSerializer : CommonEnumIntSerializer<OrderType>(
    "OrderType",
    OrderType.values(),
    serial(*OrderType.values()),
    OrderType.None
)
