/*
 * Persists the feature toggle settings as one JSON string in a private SharedPreferences file and
 * restores them on load. The preferences file is opened lazily on first access.
 */
package dk.galtenix.core

import android.content.Context
import android.content.SharedPreferences

import dk.galtenix.common.managers.settings.FeatureTogglePref
import dk.galtenix.common.model.FeatureToggle

import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

@ImplicitReflectionSerializer @UnstableDefault
class FeatureTogglePrefImpl(context: Context) : FeatureTogglePref {
    companion object {
        private const val NAME = "feature_toggle"
        private const val KEY_SETTINGS = "settings"
    }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * When nothing is stored or fromJson returns null, a default-constructed FeatureToggle is
     * returned, so load never yields null.
     */
    override fun load(): FeatureToggle {
        return FeatureToggle.fromJson(sharedPreferences.getString(
            KEY_SETTINGS, ""))?:
        FeatureToggle()
    }

    override fun save(featureToggle: FeatureToggle) {
        // The whole object overwrites the previous JSON under one key. apply() writes
        // asynchronously, so save returns before the data reaches disk.
        sharedPreferences
            .edit()
            .putString(KEY_SETTINGS, featureToggle.toJson())
            .apply()
    }
}
