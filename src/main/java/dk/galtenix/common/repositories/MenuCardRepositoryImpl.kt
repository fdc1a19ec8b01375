/*
 * Implements MenuCardRepository over a Connection, using the same round trip as the geolocation
 * repository. It builds a request for the function name, serializes it after jsonrequest=, sends
 * it and parses the reply as an ApiResponse. Unlike the geolocation calls, the reply data is
 * parsed straight into the domain models MenuCard and Product. A false status maps to
 * Connection.getApiError and a parse exception maps to getGenericError, while transport errors
 * pass through unchanged.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.menu.GetMenuCard
import dk.galtenix.common.client.data.menu.GetMenuCardProduct
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.model.menu.MenuCard
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.serialization.Serial
import dk.galtenix.common.serialization.jsonSerializer

import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

@ImplicitReflectionSerializer
@UnstableDefault
class MenuCardRepositoryImpl(
    private val connection: Connection
) : MenuCardRepository {
    override suspend fun getMenuCard(data: GetMenuCard.Request): ApiResult<MenuCard> {
        val apiRequest = connection.createRequest(GetMenuCard.function, data)
        val requestBody = "jsonrequest=" + jsonSerializer.stringify(ApiRequest.serializer(Serial<GetMenuCard.Request>()), apiRequest)
        return when (val apiResponse = connection.sendToApi(requestBody)) {
            is ApiResult.Success -> {
                try {
                    // The data field is decoded directly as a MenuCard, so a reply whose shape
                    // does not match throws here and is caught below as a generic error.
                    val responseBody = jsonSerializer.parse(ApiResponse.serializer(Serial<MenuCard>()), apiResponse.value)

                    if (responseBody.status) {
                        // A true status with null data still returns Success, holding NullResponse
                        // instead of a MenuCard.
                        return ApiResult.Success(responseBody.data ?: NullResponse) as ApiResult<MenuCard>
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

    override suspend fun getMenuCardProduct(request: GetMenuCardProduct.Request): ApiResult<Product> {
        // The parameter is named request here, but it is the payload passed to createRequest, just
        // like data in getMenuCard.
        val apiRequest = connection.createRequest(GetMenuCardProduct.function, request)
        val requestBody = "jsonrequest=" + jsonSerializer.stringify(ApiRequest.serializer(Serial<GetMenuCardProduct.Request>()), apiRequest)
        return when (val apiResponse = connection.sendToApi(requestBody)) {
            is ApiResult.Success -> {
                try {
                    val responseBody = jsonSerializer.parse(ApiResponse.serializer(Serial<Product>()), apiResponse.value)

                    if (responseBody.status) {
                        return ApiResult.Success(responseBody.data ?: NullResponse) as ApiResult<Product>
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
