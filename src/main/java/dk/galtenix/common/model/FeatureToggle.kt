/*
 * Holds four credit-related flags, all false by default, and converts them to and from JSON with
 * kotlinx.serialization's non-strict configuration; decoding returns null rather than throwing.
 */
package dk.galtenix.common.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json
import logger.Logger

@Serializable
data class FeatureToggle(
    val isCreditInitialsRequired: Boolean = false,
    val isCreditCaseRequired: Boolean = false,
    val isCreditInitialsVisible: Boolean = false,
    val isCreditCaseVisible: Boolean = false
) {

    @UnstableDefault
    fun toJson() = Json.nonstrict.stringify(serializer(), this)

    companion object {
        @UnstableDefault
        fun fromJson(json: String?): FeatureToggle? = if (json == null || json.isEmpty()) {
            null
        } else {
            try {
                Json.nonstrict.parse(serializer(), json)
            } catch (e: Exception) {
                // Malformed JSON is logged and turned into null, so callers must handle a missing
                // toggle.
                Logger.e(e)
                null
            }
        }
    }
}
