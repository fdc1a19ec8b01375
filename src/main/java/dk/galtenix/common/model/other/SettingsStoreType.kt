/*
 * Settings store kinds, each tagged with an integer code; serialization is delegated to
 * SettingsStoreTypeSerializer.
 */
package dk.galtenix.common.model.other

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

@Serializable(SettingsStoreTypeSerializer::class)
enum class SettingsStoreType(override val code: Int) : SerialEnum {
    General(1),
    WhiteLabel(2),
    FeatureToggle(3);
}
