/*
 * Holds the app's settings decoded from JSON: server URLs, country, language, map center and
 * per-platform settings. The companion parses a JSON string into an instance.
 */
package dk.galtenix.common.config

import dk.galtenix.common.model.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * JSON keys mapCenter, android and ios fill the renamed properties; hideTodayScreen and
 * showLogoInAuth may be absent and take their defaults.
 */
@Serializable
data class AppConfig(
    val appName: String,
    val marketApiUrl: String,
    val marketServerUrl: String,
    val pictureServerUrl: String,
    val bonusPointsEnabled: Boolean,
    val website: String,
    val clientCode: String,
    val language: String,
    val testMode: Boolean,
    val companyID: Int,
    val countryCode: String,
    @SerialName("mapCenter")
    val coordinates: Coordinates,
    @SerialName("android")
    val androidConfig: PlatformConfig,
    @SerialName("ios")
    val iosConfig: PlatformConfig,
    val hideTodayScreen: Boolean = false,
    val showLogoInAuth: Boolean = true,
    val isLive: Boolean
) {

    // The credit card logo is only shown for the "ee" country code
    val showCreditCardLogo
        get() = countryCode.toLowerCase() == "ee"

    /**
     * Joins with no separator, so the slash must already be in the URL or the path.
     */
    fun buildCmsUrl(path: String) = "${marketServerUrl}${path}"

    companion object {

        /**
         * Nonstrict parsing skips unknown keys.
         */
        fun fromJson(json: String): AppConfig =
            Json.nonstrict.parse(serializer(), json)
    }
}
