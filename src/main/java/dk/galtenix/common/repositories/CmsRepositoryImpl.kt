/*
 * Loads CMS pages from the market endpoint through Connection and decodes the response body into a
 * list of CmsPage. Errors from the request pass straight through unchanged. A decoding failure
 * becomes an error built by Connection.getGenericError.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.common.serialization.Serial
import dk.galtenix.common.serialization.jsonSerializer

import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.list
import kotlinx.serialization.serializer

@UnstableDefault
@UseExperimental(ImplicitReflectionSerializer::class)
class CmsRepositoryImpl(
    private val connection: Connection
) : CmsRepository {

    override suspend fun getCmsPages(locale: String): ApiResult<List<CmsPage>> {
        // The locale goes into the path unencoded, so "da" requests /api/cms/da.
        val url = "/api/cms/$locale"

        return when (val request = connection.getFromMarket(url)) {
            is ApiResult.Success -> {
                val content = request.value
                try {
                    // Decodes the body as a JSON array of CmsPage using the shared jsonSerializer
                    // from Serial; any exception here falls to the catch below.
                    val result = with(Serial) { jsonSerializer.parse(CmsPage::class.serializer().list, content) }

                    ApiResult.Success(result)
                } catch (t: Exception) {
                    ApiResult.Error(Connection.getGenericError(t))
                }
            }
            is ApiResult.Error -> request
        }
    }

}
