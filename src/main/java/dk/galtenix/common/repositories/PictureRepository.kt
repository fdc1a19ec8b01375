/*
 * Contract for uploading an image and fetching picture bytes; downloadPicture returns nullable raw
 * bytes instead of an ApiResult.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.other.ImageUpload

interface PictureRepository {
    suspend fun uploadPicture(request: ImageUpload.Request, token: String? = null): ApiResult<ImageUpload.Response>
    suspend fun downloadPicture(profilePictureUrl: String): ByteArray?
}
