/*
 * Binds DiscountType to CommonEnumIntSerializer named DiscountType, passing all entries, their
 * serial() result and None.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object DiscountTypeSerializer : CommonEnumIntSerializer<DiscountType> (
    "DiscountType",
    DiscountType.values(),
    DiscountType.values().serial(),
    DiscountType.None
)
