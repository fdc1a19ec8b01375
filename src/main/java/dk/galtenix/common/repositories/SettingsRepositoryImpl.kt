/*
 * Loads settings through Connection's API endpoint and unwraps the ApiResponse envelope. Both
 * methods send a body and parse the reply as an ApiResponse of the expected type. Status true maps
 * to Success, status false to an API error, and any parse exception to a generic error, while a
 * transport error is returned as it is. The two differ only in how the request body is built.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.other.GetSettings
import dk.galtenix.common.client.data.other.GetSettingsStore
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.model.Settings
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.serializer

@UnstableDefault
@UseExperimental(ImplicitReflectionSerializer::class)
class SettingsRepositoryImpl(
    private val connection: Connection
) : SettingsRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun getSettings(): ApiResult<Settings> {

        // connection.getBody builds the body from the function name alone and passes null for both
        // remaining arguments, because this call sends no request data.
        val body = connection.getBody(GetSettings.function, null, null)
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> try {
                // The data serializer given to ApiResponse.serializer decides how the payload is
                // decoded, and a reply that does not match throws into the catch below.
                val response = jsonSerializer.parse(ApiResponse.serializer(Settings::class.serializer()), result.value)
                // A missing payload is reported as success with NullResponse
                if (response.status) {
                    ApiResult.Success(response.data ?: NullResponse) as ApiResult<Settings>
                } else {
                    ApiResult.Error(Connection.getApiError(response))
                }
            } catch (e: Exception) {
                ApiResult.Error(Connection.getGenericError(e))
            }
            is ApiResult.Error -> result
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getSettingsStore(request: GetSettingsStore.Request): ApiResult<GetSettingsStore.Response> {
        // The body is built by hand here: connection.createRequest wraps the request with the
        // function name, ApiRequest's serializer turns that into JSON, and the JSON is sent as a
        // form field named jsonrequest.
        val body = "jsonrequest=${jsonSerializer.stringify(ApiRequest.serializer(GetSettingsStore.Request::class.serializer()), connection.createRequest(GetSettingsStore.function, request, null))}"
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> try {
                val response = jsonSerializer.parse(ApiResponse.serializer(GetSettingsStore.Response::class.serializer()), result.value)
                if (response.status) {
                    ApiResult.Success(response.data ?: NullResponse) as ApiResult<GetSettingsStore.Response>
                } else {
                    // Status false means the server answered but reported failure, so the error is
                    // taken from the response itself rather than from an exception.
                    ApiResult.Error(Connection.getApiError(response))
                }
            } catch (e: Exception) {
                ApiResult.Error(Connection.getGenericError(e))
            }
            is ApiResult.Error -> result
        }
    }
}
