/*
 * Persists a single Settings object as JSON in a private preferences file and reads it back,
 * falling back to a default Settings() whenever decoding yields null.
 */
package dk.galtenix.core

import android.content.Context
import android.content.SharedPreferences

import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.model.Settings

import kotlinx.serialization.UnstableDefault

@UnstableDefault
class ServerSettingsPrefImpl(context: Context)
    : ServerSettingsPref {

    /**
     * Lazy, so the preferences file is opened on the first save or load rather than at
     * construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    override fun save(settings: Settings) {
        sharedPreferences.edit().putString(KEY_SETTINGS, settings.toJson()).apply()
    }

    override fun load(): Settings {
        val content = sharedPreferences.getString(KEY_SETTINGS, "")
        return Settings.fromJson(content) ?: Settings()
    }

    companion object {
        private const val KEY_SETTINGS = "settings"
        private const val NAME = "server_settings"
    }
}
