/*
 * Declares the suspending calls behind account access. Each call returns an ApiResult that carries
 * either its payload or an error. Requests arrive as the Request types of the client user data
 * classes. checkUser, logout and both password resets return NullResponse, while createUser and
 * verifyUser return a full User. login, mergeUser and sendVerificationCode return their own
 * Response types.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.client.data.user.CheckUser
import dk.galtenix.common.client.data.user.CreateUser
import dk.galtenix.common.client.data.user.MergeUser
import dk.galtenix.common.client.data.user.SendVerificationCode
import dk.galtenix.common.client.data.user.VerifyUser
import dk.galtenix.common.model.user.User

interface AuthorizationRepository {

    suspend fun checkUser(data: CheckUser.Request): ApiResult<NullResponse>

    suspend fun createUser(data: CreateUser.Request): ApiResult<User>

    suspend fun login(data: AuthenticateUser.Request): ApiResult<AuthenticateUser.Response>

    suspend fun logout(): ApiResult<NullResponse>

    suspend fun mergeUser(data: MergeUser.Request): ApiResult<MergeUser.Response>

    suspend fun passwordEmailReset(email: String): ApiResult<NullResponse>

    suspend fun passwordPhoneReset(phone: String): ApiResult<NullResponse>

    suspend fun sendVerificationCode(data: SendVerificationCode.Request): ApiResult<SendVerificationCode.Response>

    suspend fun verifyUser(data: VerifyUser.Request): ApiResult<User>

}
