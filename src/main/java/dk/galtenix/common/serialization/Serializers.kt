/*
 * Holds one Json instance, created lazily on first use, which Serial shares for all encoding and
 * decoding.
 */
package dk.galtenix.common.serialization

import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@UnstableDefault
val jsonSerializer by lazy {
    // The string arguments set the indent and the polymorphic type key, and the false flags turn
    // the other options off.
    Json(JsonConfiguration(false,
                           false,
                           false,
                           false,
                           false,
                           "    ",
                           false,
                           "type"))
}
