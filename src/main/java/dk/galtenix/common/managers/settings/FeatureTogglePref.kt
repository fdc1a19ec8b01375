/*
 * Stores and loads the locally saved feature toggle, which may be absent.
 */
package dk.galtenix.common.managers.settings

import dk.galtenix.common.model.FeatureToggle

interface FeatureTogglePref {
    fun load(): FeatureToggle?
    fun save(featureToggle: FeatureToggle)
}
