/*
 * Binds SettingsStoreType to the shared CommonEnumIntSerializer under the serial name
 * "SettingsStoreTypes", passing every constant and General as the configured default.
 */
package dk.galtenix.common.model.other

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object SettingsStoreTypeSerializer : CommonEnumIntSerializer<SettingsStoreType>(
    serialName = "SettingsStoreTypes",
    serial = SettingsStoreType.values(),
    serialValues = serial(*SettingsStoreType.values()),
    default = SettingsStoreType.General
)
