/*
 * Gives each restaurant call a single request and response exchange over the injected Connection.
 * Every method takes the same path. It wraps the typed request with connection.createRequest,
 * stringifies it to JSON behind a "jsonrequest=" prefix and sends it with sendToApi. It then
 * parses the reply body as an ApiResponse of that method's own result type. An error from
 * sendToApi is passed back unchanged, a parsed reply with status false becomes an API error, and
 * any exception while parsing becomes a generic error. The class holds no state besides the
 * connection, so the methods need no call order.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.restaurant.FindRestaurants
import dk.galtenix.common.client.data.restaurant.GetAreaToday
import dk.galtenix.common.client.data.restaurant.GetFavoriteRestaurants
import dk.galtenix.common.client.data.restaurant.GetNewRestaurants
import dk.galtenix.common.client.data.restaurant.GetPopularRestaurantCategories
import dk.galtenix.common.client.data.restaurant.GetPopularRestaurants
import dk.galtenix.common.client.data.restaurant.GetRestaurant
import dk.galtenix.common.client.data.restaurant.GetRestaurantCategories
import dk.galtenix.common.client.data.restaurant.GetRestaurantRatings
import dk.galtenix.common.client.data.restaurant.RemoveFavoriteRestaurant
import dk.galtenix.common.client.data.restaurant.SetFavoriteRestaurant
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.serializer

/**
 * These markers opt in to kotlinx.serialization APIs flagged as experimental or unstable;
 * ImplicitReflectionSerializer covers the KClass.serializer() lookups that every method makes at
 * run time.
 */
@ImplicitReflectionSerializer
@UnstableDefault
class RestaurantRepositoryImpl(private val connection: Connection) : RestaurantRepository {

    /**
     * The body runs inside connection.run, so createRequest and sendToApi are called on the
     * connection and the value of the final when-expression is the method's result.
     */
    override suspend fun getNewRestaurants(data: GetNewRestaurants.Request): ApiResult<GetNewRestaurants.Response> =
        connection.run {
            // Builds the ApiRequest envelope from the GetNewRestaurants.function identifier and
            // the caller's payload; every method here passes null as the third argument.
            val apiRequest = createRequest(GetNewRestaurants.function, data, null)
            // ApiRequest is generic, so its serializer is built from the payload's serializer,
            // which is found by reflection from the Request class and rebuilt on every call.
            val serializer = ApiRequest.serializer(GetNewRestaurants.Request::class.serializer())
            // The JSON text is placed after the jsonrequest= prefix exactly as stringified;
            // nothing here encodes or escapes it further before sendToApi gets it.
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            // Only a Success carries a raw reply body in value; an Error from sendToApi takes the
            // other branch and is returned without further work.
            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    // Parsing sits in try so that malformed JSON, or a body missing fields the
                    // serializers require, ends as an ApiResult.Error rather than an exception
                    // leaving this suspend function.
                    try {
                        // The response envelope is typed by the method's own Response class; if
                        // this type differed from the declared return type, parsing could fail and
                        // the call would end in a generic error.
                        val resSerializer = ApiResponse.serializer(GetNewRestaurants.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        // Worked cases: status true with a data object gives Success holding that
                        // object; status true with data null gives Success(NullResponse); status
                        // false gives Error built by Connection.getApiError from the whole parsed
                        // response. Because of erasure the cast is not checked at run time, so
                        // NullResponse can sit in a result declared for
                        // GetNewRestaurants.Response.
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetNewRestaurants.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        // Every Exception thrown while parsing becomes
                        // Connection.getGenericError(e) and is not rethrown, so callers only ever
                        // see ApiResult values from this branch.
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * The flow matches getNewRestaurants. Only the GetPopularRestaurants identifier, request type
     * and response type change, and all three must name the same operation.
     */
    override suspend fun getPopularRestaurants(data: GetPopularRestaurants.Request): ApiResult<GetPopularRestaurants.Response> =
        connection.run {
            val apiRequest = createRequest(GetPopularRestaurants.function, data, null)
            val serializer = ApiRequest.serializer(GetPopularRestaurants.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(GetPopularRestaurants.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        // Here too, a status false reply is turned into an error by getApiError,
                        // even when the HTTP-level exchange through sendToApi succeeded.
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetPopularRestaurants.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Same exchange for the GetFavoriteRestaurants operation; the request type alone carries
     * whatever selects the favourites, since createRequest gets no other input here.
     */
    override suspend fun getFavoriteRestaurants(data: GetFavoriteRestaurants.Request): ApiResult<GetFavoriteRestaurants.Response> =
        connection.run {
            val apiRequest = createRequest(GetFavoriteRestaurants.function, data, null)
            val serializer = ApiRequest.serializer(GetFavoriteRestaurants.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(GetFavoriteRestaurants.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetFavoriteRestaurants.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Same exchange for GetPopularRestaurantCategories; the request and response serializers are
     * both built from that object's nested types.
     */
    override suspend fun getPopularRestaurantCategories(data: GetPopularRestaurantCategories.Request): ApiResult<GetPopularRestaurantCategories.Response> =
        connection.run {
            val apiRequest = createRequest(GetPopularRestaurantCategories.function, data, null)
            val serializer = ApiRequest.serializer(GetPopularRestaurantCategories.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(GetPopularRestaurantCategories.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetPopularRestaurantCategories.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Same exchange for GetRestaurantCategories, differing from getPopularRestaurantCategories
     * only in the function identifier and the nested types it uses.
     */
    override suspend fun getRestaurantCategories(data: GetRestaurantCategories.Request): ApiResult<GetRestaurantCategories.Response> =
        connection.run {
            val apiRequest = createRequest(GetRestaurantCategories.function, data, null)
            val serializer = ApiRequest.serializer(GetRestaurantCategories.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(GetRestaurantCategories.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetRestaurantCategories.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Unlike the other reads, this method's success value is the Restaurant model itself rather
     * than a nested Response type.
     */
    override suspend fun getRestaurant(data: GetRestaurant.Request): ApiResult<Restaurant> =
        connection.run {
            val apiRequest = createRequest(GetRestaurant.function, data, null)
            val serializer = ApiRequest.serializer(GetRestaurant.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        // The reply's data is parsed straight into Restaurant, so the server's
                        // data object must fit Restaurant's serializable fields, or the catch
                        // below turns the failure into a generic error.
                        val resSerializer = ApiResponse.serializer(Restaurant::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<Restaurant> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Returns NullResponse on success because the reply carries no useful payload, so callers only
     * need to tell Success from Error.
     */
    override suspend fun setFavoriteRestaurant(data: SetFavoriteRestaurant.Request): ApiResult<NullResponse> =
        connection.run {
            val apiRequest = createRequest(SetFavoriteRestaurant.function, data, null)
            val serializer = ApiRequest.serializer(SetFavoriteRestaurant.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(NullResponse::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        // NullResponse is both the parse type and the fallback for null data, so a
                        // status true reply yields Success(NullResponse) whether or not a data
                        // field is present.
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<NullResponse> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Same exchange as setFavoriteRestaurant but with the RemoveFavoriteRestaurant identifier and
     * request type; the result type is NullResponse here too.
     */
    override suspend fun removeFavoriteRestaurant(data: RemoveFavoriteRestaurant.Request): ApiResult<NullResponse> =
        connection.run {
            val apiRequest = createRequest(RemoveFavoriteRestaurant.function, data, null)
            val serializer = ApiRequest.serializer(RemoveFavoriteRestaurant.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(NullResponse::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        // As in setFavoriteRestaurant, a status false reply, for instance a
                        // refusal reported by the server, surfaces only through getApiError.
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<NullResponse> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Same exchange for GetRestaurantRatings; the restaurant to rate is chosen solely by fields of
     * the request payload.
     */
    override suspend fun getRestaurantRatings(data: GetRestaurantRatings.Request): ApiResult<GetRestaurantRatings.Response> =
        connection.run {
            val apiRequest = createRequest(GetRestaurantRatings.function, data, null)
            val serializer = ApiRequest.serializer(GetRestaurantRatings.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(GetRestaurantRatings.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetRestaurantRatings.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * The method is named getToday but sends the GetAreaToday function and uses its nested request
     * and response types.
     */
    override suspend fun getToday(data: GetAreaToday.Request): ApiResult<GetAreaToday.Response> =
        connection.run {
            val apiRequest = createRequest(GetAreaToday.function, data, null)
            val serializer = ApiRequest.serializer(GetAreaToday.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(GetAreaToday.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        // A status true reply without data is returned as Success(NullResponse)
                        // here as well, under the declared GetAreaToday.Response type.
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<GetAreaToday.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

    /**
     * Same exchange for FindRestaurants; any search criteria travel only inside the request
     * payload serialized below.
     */
    override suspend fun findRestaurants(data: FindRestaurants.Request): ApiResult<FindRestaurants.Response> =
        connection.run {
            val apiRequest = createRequest(FindRestaurants.function, data, null)
            val serializer = ApiRequest.serializer(FindRestaurants.Request::class.serializer())
            val jsonString = "jsonrequest=" + jsonSerializer.stringify(serializer, apiRequest)

            when (val result = sendToApi(jsonString)) {
                is ApiResult.Success -> {
                    try {
                        val resSerializer = ApiResponse.serializer(FindRestaurants.Response::class.serializer())
                        val resParsed = jsonSerializer.parse(resSerializer, result.value)
                        // Completes the last exchange, the search, in the same way: data or
                        // NullResponse on status true, an API error on status false, and parse
                        // exceptions caught below.
                        if (resParsed.status) ApiResult.Success(resParsed.data ?: NullResponse) as ApiResult<FindRestaurants.Response> else ApiResult.Error(Connection.getApiError(resParsed))
                    } catch (e: Exception) {
                        ApiResult.Error(Connection.getGenericError(e))
                    }
                }
                is ApiResult.Error -> result
            }
        }

}
