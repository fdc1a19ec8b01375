/*
 * Describes the GetSettingsStore call's request and reply bodies, each bound to JSON keys through
 * SerialName, with the settings kind always encoded by SettingsStoreTypeSerializer.
 */
package dk.galtenix.common.client.data.other

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.other.SettingsStoreType
import dk.galtenix.common.model.other.SettingsStoreTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

object GetSettingsStore : ApiData {
    override val function: String = "GetSettingsStore"

    /**
     * WhiteLabelID falls back to 0 when not given, and default Json settings omit a default value
     * from the output.
     */
    @Serializable
    data class Request(
        @SerialName("SettingsType")
        @Serializable(with = SettingsStoreTypeSerializer::class)
        val settingsType: SettingsStoreType,
        @SerialName("WhiteLabelID")
        val whiteLabelId: Int = 0
    )

    /**
     * Each Settings value stays raw JsonElement for the caller to decode, and no field has a
     * default, so every key must be present.
     */
    @Serializable
    data class Response(
        @SerialName("SettingsType")
        @Serializable(with = SettingsStoreTypeSerializer::class)
        val settingsType: SettingsStoreType,
        @SerialName("WhiteLabelID")
        val whiteLabelId: Int,
        @SerialName("Settings")
        val settings: Map<String, JsonElement>
    )
}
