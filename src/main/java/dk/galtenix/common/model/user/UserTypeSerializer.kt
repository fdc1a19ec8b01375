/*
 * UserType serializer on CommonEnumIntSerializer, also given UserType.None as an extra argument,
 * unlike WeekDaySerializer.
 */
package dk.galtenix.common.model.user

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object UserTypeSerializer : CommonEnumIntSerializer<UserType>(
    "UserType", UserType.values(), UserType.values().serial(), UserType.None)
