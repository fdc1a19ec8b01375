/*
 * Forwards both picture calls unchanged to Connection and adds no parsing or error handling of its
 * own. The optional token is passed through as given, including null.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.data.other.ImageUpload
import kotlinx.serialization.UnstableDefault

@UnstableDefault
class PictureRepositoryImpl(
    private val connection: Connection
) : PictureRepository {
    override suspend fun uploadPicture(request: ImageUpload.Request, token: String?): ApiResult<ImageUpload.Response> {
        return connection.uploadPicture(request, token)
    }
    override suspend fun downloadPicture(profilePictureUrl: String): ByteArray? {
        return connection.downloadPicture(profilePictureUrl)
    }
}
