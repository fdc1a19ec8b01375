package dk.galtenix.common.model.restaurant

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

/**
 * Serializes SearchMode by integer code, with None given as defaultValue.
 */
object SearchModeCodeSerializer : CommonEnumIntSerializer<SearchMode>(
    serialName = "SearchMode",
    entries = SearchMode.values(),
    code = SearchMode.values().serial(),
    defaultValue = SearchMode.None,
)
