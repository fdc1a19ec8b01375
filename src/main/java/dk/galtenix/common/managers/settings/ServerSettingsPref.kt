/*
 * Stores and loads the locally saved server settings, which always exist.
 */
package dk.galtenix.common.managers.settings

import dk.galtenix.common.model.Settings

public interface ServerSettingsPref {
    fun load(): Settings
    fun save(settings: Settings)
}
