/*
 * Binds PaymentType to the shared CommonEnumIntSerializer named "PaymentType", passing every
 * constant and Unknown as the configured default.
 */
package dk.galtenix.common.model.payment

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object PaymentTypeSerializer : CommonEnumIntSerializer<PaymentType>(
    serialName = "PaymentType",
    serial = PaymentType.values(),
    serialValues = serial(*PaymentType.values()),
    default = PaymentType.Unknown
)
