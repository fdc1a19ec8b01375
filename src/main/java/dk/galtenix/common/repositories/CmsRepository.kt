/*
 * Contract for fetching CMS pages for a locale, as an ApiResult.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.model.user.CmsPage

interface CmsRepository {
    suspend fun getCmsPages(locale: String): ApiResult<List<CmsPage>>
}
