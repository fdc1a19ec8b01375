/*
 * Binds OrderStatus to CommonEnumIntSerializer under the name "OrderStatus", passing all values,
 * their serial form, and None.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object OrderStatusSerializer : CommonEnumIntSerializer<OrderStatus>(
    "OrderStatus",
    OrderStatus.values(),
    serial(*OrderStatus.values()),
    OrderStatus.None
)
