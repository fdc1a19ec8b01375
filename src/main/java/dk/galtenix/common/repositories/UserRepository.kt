/*
 * Declares suspend operations that fetch and update the current user, each returning
 * ApiResult<User>.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.user.UpdateUser
import dk.galtenix.common.model.user.User

interface UserRepository {

    suspend fun getUser(token: String? = null): ApiResult<User>

    suspend fun updateUser(
        request: UpdateUser.DetailsRequest,
        token: String? = null
    ): ApiResult<User>

    /**
     * This overload takes no token, unlike the others, and the compiler picks between the two
     * updateUser versions by the request type.
     */
    suspend fun updateUser(
        request: UpdateUser.NotificationsRequest
    ): ApiResult<User>

    suspend fun updateProfileImage(
        request: UpdateUser.ProfileImageRequest,
        token: String? = null
    ): ApiResult<User>
}
