/*
 * Holds configuration values that round-trip through JSON, with each property mapped to a
 * capitalized key and given a default so absent keys still decode. toJson writes an instance and
 * fromJson reads one back, returning null rather than throwing.
 */
package dk.galtenix.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json
import logger.Logger

@Serializable
data class Settings(
    @SerialName("TimeZone")
    val timeZone: String = "",
    @SerialName("Currency")
    val currency: String = "",
    @SerialName("DefaultPaymentType")
    val defaultPaymentType: Int = 0,
    @SerialName("Closed")
    val closed: Boolean = false,
    @SerialName("ClosedNotification")
    val closedNotification: String = "",
    @SerialName("UserPhoneVerification")
    val userPhoneVerification: Boolean = false,
    @SerialName("TimeSelectorRangeStart")
    val timeSelectorRangeStart: Int = 0,
    @SerialName("TimeSelectorRangeEnd")
    val timeSelectorRangeEnd: Int = 0,
    @SerialName("ReferralEnabled")
    val referralEnabled: Boolean = false,
    @SerialName("ReferralBonusNewUser")
    val referralBonusNewUser: Double = 0.0
) {
    @UnstableDefault
    fun toJson(): String {
        // Output uses the SerialName keys, matching what fromJson expects.
        return Json.stringify(serializer(), this)
    }

    companion object {
        @UnstableDefault
        fun fromJson(json: String?): Settings? {
            // Null or empty input yields null without attempting a parse.
            if (json.isNullOrEmpty()) return null
            return try {
                // Nonstrict mode ignores keys this class does not declare.
                Json.nonstrict.parse(serializer(), json)
            } catch (e: Exception) {
                // Malformed input is logged and becomes null, so callers must treat null as both
                // missing and unreadable.
                Logger.e(e)
                null
            }
        }
    }

}
