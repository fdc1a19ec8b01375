/*
 * Builds StatusCode's serializer from all its constants, their serial() mapping and UnknownError
 * as the default value.
 */
package dk.galtenix.common.client.helpers

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object StatusCodesSerializer : CommonEnumIntSerializer<StatusCode>(
    "StatusCode",
    serial = StatusCode.values(),
    serialValues = StatusCode.values().serial(),
    default = StatusCode.UnknownError
)
