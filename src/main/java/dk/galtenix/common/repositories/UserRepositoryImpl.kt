/*
 * Fetches and updates the user's record through a Connection and returns an ApiResult<User>. Each
 * method builds a request, sends it with connection.sendToApi, decodes the reply as an ApiResponse
 * wrapping a User, and maps that to Success or Error. getUser sends the body from
 * connection.getBody unchanged. The update methods instead serialize the ApiRequest from
 * connection.createRequest into a "jsonrequest=" form field. Transport errors pass through
 * untouched, while parse failures and replies whose status is false become Error values.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.user.GetUser
import dk.galtenix.common.client.data.user.UpdateUser
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.model.user.User
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.serializer

/**
 * Both annotations opt in to kotlinx.serialization APIs used here: the default-configured
 * jsonSerializer and the reflection-based KClass.serializer() lookups in every method.
 */
@UnstableDefault
@UseExperimental(ImplicitReflectionSerializer::class)
class UserRepositoryImpl(private val connection: Connection) : UserRepository {

    override suspend fun getUser(token: String?): ApiResult<User> {
        connection.getBody(GetUser.function, null, token).let {
            // An Error from sendToApi is returned as is, so no parsing is attempted for failed
            // transports.
            return when (val result = connection.sendToApi(it)) {
                is ApiResult.Success -> {
                    try {
                        // The reply text is decoded as ApiResponse<User>. Malformed JSON throws
                        // here and is caught below as a generic error.
                        val response = jsonSerializer.parse(ApiResponse.serializer(User::class.serializer()), result.value)
                        if (response.status) {
                            // If status is true but data is absent, NullResponse is wrapped in
                            // place of a User.
                            ApiResult.Success(response.data ?: NullResponse) as ApiResult<User>
                        } else {
                            // A false status means the server rejected the call, and
                            // Connection.getApiError builds the error from the decoded response.
                            ApiResult.Error(Connection.getApiError(response))
                        }
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }
    }

    override suspend fun updateUser(request: UpdateUser.DetailsRequest, token: String?): ApiResult<User> {
        connection.createRequest(UpdateUser.function, request, token).let {
            // The body is a single form field, jsonrequest, whose value is the JSON of the
            // ApiRequest carrying the details. It is encoded with the DetailsRequest serializer.
            val body = "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(UpdateUser.DetailsRequest::class.serializer()) as SerializationStrategy<Any>, it)}"
            return when (val result = connection.sendToApi(body)) {
                is ApiResult.Success -> {
                    try {
                        val response = jsonSerializer.parse(ApiResponse.serializer(User::class.serializer()), result.value)
                        if (response.status) {
                            ApiResult.Success(response.data ?: NullResponse) as ApiResult<User>
                        } else {
                            ApiResult.Error(Connection.getApiError(response))
                        }
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }
    }

    /**
     * Unlike the other calls, this overload passes a null token to createRequest.
     */
    override suspend fun updateUser(request: UpdateUser.NotificationsRequest): ApiResult<User> {
        connection.createRequest(UpdateUser.function, request, null).let {
            val body = "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(UpdateUser.NotificationsRequest::class.serializer()) as SerializationStrategy<Any>, it)}"
            return when (val result = connection.sendToApi(body)) {
                is ApiResult.Success -> {
                    try {
                        val response = jsonSerializer.parse(ApiResponse.serializer(User::class.serializer()), result.value)
                        if (response.status) {
                            ApiResult.Success(response.data ?: NullResponse) as ApiResult<User>
                        } else {
                            ApiResult.Error(Connection.getApiError(response))
                        }
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }
    }

    /**
     * Uses the same UpdateUser.function as the other updates, so only the request type and its
     * serializer differ.
     */
    override suspend fun updateProfileImage(request: UpdateUser.ProfileImageRequest, token: String?): ApiResult<User> {
        connection.createRequest(UpdateUser.function, request, token).let {
            val body = "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(UpdateUser.ProfileImageRequest::class.serializer()) as SerializationStrategy<Any>, it)}"
            return when (val result = connection.sendToApi(body)) {
                is ApiResult.Success -> {
                    try {
                        val response = jsonSerializer.parse(ApiResponse.serializer(User::class.serializer()), result.value)
                        if (response.status) {
                            ApiResult.Success(response.data ?: NullResponse) as ApiResult<User>
                        } else {
                            ApiResult.Error(Connection.getApiError(response))
                        }
                    } catch (e: Exception) {
                        // Only exceptions raised while decoding or mapping the reply land here. A
                        // failure inside sendToApi was already returned through the Error branch
                        // above.
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }
    }
}
