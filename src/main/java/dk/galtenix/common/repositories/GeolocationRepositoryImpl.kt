/*
 * Implements GeolocationRepository by sending three geolocation calls (place autocomplete, geocode
 * and place details) through one injected Connection. Each method takes the same path. It wraps
 * the request data with connection.createRequest, serializes it to JSON behind a jsonrequest=
 * prefix and sends it with sendToApi. It then parses the returned text as an ApiResponse of the
 * matching response type. Transport errors are returned untouched, while a false status or a parse
 * exception becomes an ApiResult.Error through Connection's helpers. The connection is the only
 * state the methods share.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.address.GetLocationGeocode
import dk.galtenix.common.client.data.address.GetLocationPlaceAutocomplete
import dk.galtenix.common.client.data.address.GetLocationPlaceDetails
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.serialization.Serial
import dk.galtenix.common.serialization.jsonSerializer

import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

/**
 * These kotlinx.serialization opt-in markers carry over to callers, so any code that constructs or
 * calls this class must opt in as well.
 */
@ImplicitReflectionSerializer
@UnstableDefault
class GeolocationRepositoryImpl(
    private val connection: Connection
) : GeolocationRepository {
    /**
     * The other two methods repeat this pattern and differ only in the function name and the
     * request and response types.
     */
    override suspend fun getLocationPlaceAutocomplete(data: GetLocationPlaceAutocomplete.Request): ApiResult<GetLocationPlaceAutocomplete.Response> {
        val apiRequest = connection.createRequest(GetLocationPlaceAutocomplete.function, data)
        // The ApiRequest serializer is parameterized with the payload type's serializer, so the
        // data object is nested inside the request envelope, and the JSON text follows the literal
        // jsonrequest= field name.
        val requestBody = "jsonrequest=" + jsonSerializer.stringify(ApiRequest.serializer(Serial<GetLocationPlaceAutocomplete.Request>()), apiRequest)
        return when (val apiResponse = connection.sendToApi(requestBody)) {
            is ApiResult.Success -> {
                // Only parsing and status handling are inside the try, so an exception from
                // createRequest, stringify or sendToApi reaches the caller instead of becoming an
                // ApiResult.Error.
                try {
                    val responseBody = jsonSerializer.parse(ApiResponse.serializer(Serial<GetLocationPlaceAutocomplete.Response>()), apiResponse.value)

                    if (responseBody.status) {
                        // A true status with null data still yields Success, carrying
                        // NullResponse, which the unchecked cast then presents as the declared
                        // response type.
                        return ApiResult.Success(responseBody.data ?: NullResponse) as ApiResult<GetLocationPlaceAutocomplete.Response>
                    } else {
                        return ApiResult.Error(Connection.getApiError(responseBody))
                    }
                } catch (e: Exception) {
                    return ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                // The connection's own error is returned as is, so callers see transport failures
                // unchanged.
                apiResponse
            }
        }
    }

    override suspend fun getLocationGeocode(data: GetLocationGeocode.Request): ApiResult<GetLocationGeocode.Response> {
        val apiRequest = connection.createRequest(GetLocationGeocode.function, data)
        val requestBody = "jsonrequest=" + jsonSerializer.stringify(ApiRequest.serializer(Serial<GetLocationGeocode.Request>()), apiRequest)
        return when (val apiResponse = connection.sendToApi(requestBody)) {
            is ApiResult.Success -> {
                try {
                    val responseBody = jsonSerializer.parse(ApiResponse.serializer(Serial<GetLocationGeocode.Response>()), apiResponse.value)

                    if (responseBody.status) {
                        return ApiResult.Success(responseBody.data ?: NullResponse) as ApiResult<GetLocationGeocode.Response>
                    } else {
                        return ApiResult.Error(Connection.getApiError(responseBody))
                    }
                } catch (e: Exception) {
                    return ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                apiResponse
            }
        }
    }

    override suspend fun getLocationPlaceDetails(data: GetLocationPlaceDetails.Request): ApiResult<GetLocationPlaceDetails.Response> {
        val apiRequest = connection.createRequest(GetLocationPlaceDetails.function, data)
        val requestBody = "jsonrequest=" + jsonSerializer.stringify(ApiRequest.serializer(Serial<GetLocationPlaceDetails.Request>()), apiRequest)
        return when (val apiResponse = connection.sendToApi(requestBody)) {
            is ApiResult.Success -> {
                try {
                    val responseBody = jsonSerializer.parse(ApiResponse.serializer(Serial<GetLocationPlaceDetails.Response>()), apiResponse.value)

                    if (responseBody.status) {
                        return ApiResult.Success(responseBody.data ?: NullResponse) as ApiResult<GetLocationPlaceDetails.Response>
                    } else {
                        return ApiResult.Error(Connection.getApiError(responseBody))
                    }
                } catch (e: Exception) {
                    return ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                apiResponse
            }
        }
    }
}
