package dk.galtenix.common.model.restaurant

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

/**
 * Serializes SearchMode by integer code, with None given as default.
 */
object SearchModeCodeSerializer : CommonEnumIntSerializer<SearchMode>(
    serialName = "SearchMode",
    serial = SearchMode.values(),
    serialValues = SearchMode.values().serial(),
    default = SearchMode.None
)
