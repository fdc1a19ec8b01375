/*
 * Fetches the server settings and the feature-toggle store from the repository on a background
 * coroutine. Each successful result is cached through the matching preference interface and then
 * reported through the caller's success callback, and errors go to the failure callback. Calls
 * return at once, and their results arrive later in no fixed order relative to each other.
 */
package dk.galtenix.common.managers.settings

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.data.other.GetSettingsStore
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.FeatureToggle
import dk.galtenix.common.model.Settings
import dk.galtenix.common.model.other.SettingsStoreType
import dk.galtenix.common.repositories.SettingsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.booleanOrNull

@UnstableDefault
class SettingsManager(
        private val repository: SettingsRepository,
        private val serverSettingsPref: ServerSettingsPref,
        private val featureTogglePref: FeatureTogglePref
) {
    fun loadSettings(success: (Settings) -> Unit, failure: (ApiError) -> Unit) {
        // Launched in GlobalScope, the work is not tied to any caller lifecycle, so callbacks can
        // fire after the caller is gone.
        GlobalScope.launch(applicationDispatcher) {
            when (val response = repository.getSettings()) {
                is ApiResult.Success -> {
                    // Saving before calling success means the cached copy is already updated when
                    // the callback runs.
                    serverSettingsPref.save(response.value)
                    success(response.value)
                }
                is ApiResult.Error -> failure(response.data)
            }
        }
    }

    fun loadFeatureToggle(success: (FeatureToggle) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            val response = repository.getSettingsStore(GetSettingsStore.Request(SettingsStoreType.FeatureToggle))
            when (response) {
                is ApiResult.Success -> {
                    // The try also wraps featureTogglePref.save and the success callback, so an
                    // exception thrown by either becomes a generic ApiError passed to failure.
                    try {
                        // Missing or non-boolean settings count as disabled
                        fun isEnabled(key: String) = response.value.settings[key]?.booleanOrNull
                                ?: false
                        // Arguments are positional, in the order initials required, case required,
                        // initials visible, case visible. For example, a store holding only
                        // InitialsRequired=true and CaseVisible as the string "yes" yields true,
                        // false, false, false.
                        val featureToggle = FeatureToggle(
                                isEnabled("CheckoutCompanyCreditFieldsCreditInitialsRequired"),
                                isEnabled("CheckoutCompanyCreditFieldsCreditCaseRequired"),
                                isEnabled("CheckoutCompanyCreditFieldsCreditInitialsVisible"),
                                isEnabled("CheckoutCompanyCreditFieldsCreditCaseVisible")
                        )
                        featureTogglePref.save(featureToggle)
                        success(featureToggle)
                    } catch (e: Exception) {
                        failure(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> failure(response.data)
            }
        }
    }

    companion object {
        private const val TAG = "SettingsManager"
        private const val CreditInitialsRequired = "CheckoutCompanyCreditFieldsCreditInitialsRequired"
        private const val CreditCaseRequired = "CheckoutCompanyCreditFieldsCreditCaseRequired"
        private const val CreditInitialsVisible = "CheckoutCompanyCreditFieldsCreditInitialsVisible"
        private const val CreditCaseVisible = "CheckoutCompanyCreditFieldsCreditCaseVisible"
    }
}
