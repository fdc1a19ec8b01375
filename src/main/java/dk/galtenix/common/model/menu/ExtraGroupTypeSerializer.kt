/*
 * Binds ExtraGroupType to the shared integer-enum serializer under the serial name ExtraGroup,
 * with every constant registered and None passed as default.
 */
package dk.galtenix.common.model.menu

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object ExtraGroupTypeSerializer : CommonEnumIntSerializer<ExtraGroupType>(
  serialName = "ExtraGroup",
  serial = ExtraGroupType.values(),
  serialValues = ExtraGroupType.values().serial(),
  default = ExtraGroupType.None
)
