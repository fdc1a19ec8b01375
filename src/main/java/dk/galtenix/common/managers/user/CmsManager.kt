/*
 * Loads the CMS pages for the configured locale on a background coroutine and hands them to
 * success as CmsPage objects whose links point at the market server. Repository errors go to
 * failure.
 */
package dk.galtenix.common.managers.user

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.common.repositories.CmsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CmsManager(
        private val locale: String,
        private val repository: CmsRepository,
        private val appConfig: AppConfig
) {
    fun getCmsPages(success: (List<CmsPage>) -> Unit, failure: (ApiError) -> Unit) {
        GlobalScope.launch(applicationDispatcher) {
            when (val response = repository.getCmsPages(locale)) {
                is ApiResult.Success ->
                    success(response.value.map {
                        // The base and the page url are joined with no separator, then
                        // ?&content_only is appended, so url /terms becomes
                        // <marketServerUrl>/terms?&content_only.
                        CmsPage(it.name, "${appConfig.marketServerUrl}${it.url}?&content_only")
                    })
                is ApiResult.Error -> failure(response.data)
            }
        }
    }
}
