/*
 * Contract for loading the general Settings with no input, and for loading store settings from a
 * GetSettingsStore request.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.other.GetSettingsStore
import dk.galtenix.common.model.Settings

interface SettingsRepository {
    suspend fun getSettings(): ApiResult<Settings>
    suspend fun getSettingsStore(request: GetSettingsStore.Request): ApiResult<GetSettingsStore.Response>
}
