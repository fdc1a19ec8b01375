/*
 * Sends user-address create, update, delete, single-fetch and list-fetch calls through the
 * injected Connection, and every method follows the same path. The payload is wrapped by
 * createRequest on the connection and serialized with a serializer built from the payload's own
 * serializer. It is then sent as a "jsonrequest=" form value through sendToApi. A transport error
 * is returned unchanged. A received body is parsed into an ApiResponse whose status flag chooses
 * between a success holding its data and an API error, and any exception while parsing becomes a
 * generic error.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.address.CreateUserAddress
import dk.galtenix.common.client.data.address.DeleteUserAddress
import dk.galtenix.common.client.data.address.GetUserAddress
import dk.galtenix.common.client.data.address.GetUserAddresses
import dk.galtenix.common.client.data.address.UpdateUserAddress
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

/**
 * Both annotations are kotlinx.serialization opt-in markers for the experimental serialization
 * APIs reached through jsonSerializer.
 */
@ImplicitReflectionSerializer
@UnstableDefault
class UserAddressRepositoryImpl(
    private val connection: Connection
) : UserAddressRepository {

    override suspend fun createUserAddress(data: CreateUserAddress.Request): ApiResult<UserAddress> {
        // run makes the connection the receiver, so createRequest resolves on it, and the block's
        // last expression, the prefixed string, becomes jsonRequest.
        val jsonRequest = connection.run {
            // The outer ApiRequest serializer is composed from CreateUserAddress.Request's
            // serializer, so it must match the type of the data passed to createRequest.
            val request = createRequest(CreateUserAddress.function, data, null)
            "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(CreateUserAddress.Request.serializer()), request)}"
        }

        // Binding the result inside when lets each branch use the smart-cast Success or Error
        // without a second call.
        return when (val result = connection.sendToApi(jsonRequest)) {
            is ApiResult.Success -> {
                // Only parsing and mapping sit inside the try, so malformed or mismatched JSON
                // ends in getGenericError rather than escaping to the caller.
                try {
                    val responseJson = result.value
                    val response =
                        jsonSerializer.parse(ApiResponse.serializer(UserAddress.serializer()), responseJson)

                    // A parsed body with status false is a rejection by the API, and its error
                    // comes from getApiError reading that response.
                    if (response.status) {
                        // With status true but no data, for example a body whose data field is
                        // absent, the success carries NullResponse instead of a UserAddress.
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<UserAddress>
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

    /**
     * The whole UserAddress is sent as the payload, so the update carries every field the caller's
     * object holds.
     */
    override suspend fun updateUserAddress(data: UserAddress): ApiResult<UserAddress> {
        val jsonRequest = connection.run {
            val request = createRequest(UpdateUserAddress.function, data, null)
            "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(UserAddress.serializer()), request)}"
        }

        return when (val result = connection.sendToApi(jsonRequest)) {
            is ApiResult.Success -> {
                try {
                    val responseJson = result.value
                    val response =
                        jsonSerializer.parse(ApiResponse.serializer(UserAddress.serializer()), responseJson)

                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<UserAddress>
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

    /**
     * The response is parsed with NullResponse's serializer, because no address body is decoded
     * for a delete.
     */
    override suspend fun deleteUserAddress(data: DeleteUserAddress.Request): ApiResult<NullResponse> {
        val jsonRequest = connection.run {
            val request = createRequest(DeleteUserAddress.function, data, null)
            "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(
                DeleteUserAddress.Request.serializer()
            ), request)}"
        }

        return when (val result = connection.sendToApi(jsonRequest)) {
            is ApiResult.Success -> {
                try {
                    val responseJson = result.value
                    val response =
                        jsonSerializer.parse(ApiResponse.serializer(NullResponse.serializer()), responseJson)

                    if (response.status) {
                        // Delete expects no payload. The bare name NullResponse is the class's
                        // companion object, not an instance, so the result is cast to the declared type.
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<NullResponse>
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

    /**
     * This has the same flow as create, with GetUserAddress.function selecting the fetch and the
     * reply decoded as one UserAddress.
     */
    override suspend fun getUserAddress(data: GetUserAddress.Request): ApiResult<UserAddress> {
        val jsonRequest = connection.run {
            val request = createRequest(GetUserAddress.function, data, null)
            "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(
                GetUserAddress.Request.serializer()
            ), request)}"
        }

        return when (val result = connection.sendToApi(jsonRequest)) {
            is ApiResult.Success -> {
                try {
                    val responseJson = result.value
                    val response =
                        jsonSerializer.parse(ApiResponse.serializer(UserAddress.serializer()), responseJson)

                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<UserAddress>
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

    /**
     * The list reply is decoded into GetUserAddresses.Response, a wrapper type, rather than
     * straight into a collection of addresses.
     */
    override suspend fun getUserAddresses(data: GetUserAddresses.Request): ApiResult<GetUserAddresses.Response> {
        val jsonRequest = connection.run {
            val request = createRequest(GetUserAddresses.function, data, null)
            "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(GetUserAddresses.Request.serializer()), request)}"
        }

        return when (val result = connection.sendToApi(jsonRequest)) {
            is ApiResult.Success -> {
                try {
                    val responseJson = result.value
                    val response = jsonSerializer.parse(ApiResponse.serializer(
                        GetUserAddresses.Response.serializer()
                    ), responseJson)

                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<GetUserAddresses.Response>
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
