/*
 * Wraps each order-related server call in one pattern: the request goes inside an ApiRequest
 * envelope, is sent through the shared Connection, and the reply is decoded as an ApiResponse
 * envelope and mapped to an ApiResult. Every method has the same three failure paths. A transport
 * failure from sendToApi is passed through unchanged. A decoded response whose status is false
 * becomes an API error built by Connection.getApiError. Any exception thrown while parsing becomes
 * a generic error. The only state is the injected Connection, and no method here depends on
 * another having been called first.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.order.CreateOrder
import dk.galtenix.common.client.data.order.GetOrder
import dk.galtenix.common.client.data.order.GetOrderLocation
import dk.galtenix.common.client.data.order.GetOrderTimes
import dk.galtenix.common.client.data.order.GetOrders
import dk.galtenix.common.client.data.order.UpdateOrderRating
import dk.galtenix.common.client.data.order.ValidateOrder
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.serializer

/**
 * Annotating the class with UnstableDefault passes that experimental marker on to its users.
 * UseExperimental opts in to ImplicitReflectionSerializer locally, which the reified
 * serializer<T>() calls below need.
 */
@UnstableDefault
@UseExperimental(ImplicitReflectionSerializer::class)
class OrderRepositoryImpl(private val connection: Connection) : OrderRepository {

    /**
     * Fetches one order; the envelope's data field decodes straight into an Order rather than into
     * a nested response type.
     */
    override suspend fun getOrder(data: GetOrder.Request): ApiResult<Order> {
        // connection.createRequest wraps the payload with the function name from GetOrder. The
        // serializer for ApiRequest must be built from the payload serializer because the envelope
        // is generic over the payload type. The resulting JSON is sent as the text after a
        // jsonrequest= prefix.
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<GetOrder.Request>()),
                connection.createRequest(GetOrder.function, data, null)
            )
        )
        // Only a successful transport result is parsed; its value is the raw reply text.
        return when (result) {
            is ApiResult.Success -> {
                try {
                    // One parse decodes both the envelope and its data field; malformed JSON or a
                    // shape mismatch throws and lands in the catch below.
                    val response =
                        jsonSerializer.parse(ApiResponse.serializer(serializer<Order>()), result.value)
                    // status is the server's own success flag, separate from transport success: a
                    // reply that arrives intact but carries status false still becomes an Error.
                    if (response.status) {
                        // If status is true but data is null, NullResponse is wrapped instead of
                        // an Order, and the cast lets it pass as ApiResult<Order>. Generic types
                        // are erased at runtime, so the cast does not check the contents, and
                        // callers reading the value may receive NullResponse.
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<Order>
                    } else {
                        // getApiError receives the whole response, so the error details are taken
                        // from the envelope there.
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    // Catching Exception means any failure during parsing is reported as a generic
                    // error rather than thrown to the caller.
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                // The transport error is returned as it is, without extra wrapping.
                result
            }
        }

    }

    /**
     * Same flow as getOrder, but data decodes into GetOrders.Response; status false or an
     * unparsable body yields an Error exactly as there.
     */
    override suspend fun getOrders(data: GetOrders.Request): ApiResult<GetOrders.Response> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<GetOrders.Request>()),
                connection.createRequest(GetOrders.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<GetOrders.Response>()
                            ), result.value
                        )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<GetOrders.Response>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }

    }

    /**
     * Sent as VerifyOrderItems.function, and data decodes into VerifyOrderItems.Response. Each
     * method carries its own copy of the envelope handling, so a change to that handling has to be
     * repeated in all of them.
     */
    override suspend fun verifyOrderItems(data: VerifyOrderItems.Request): ApiResult<VerifyOrderItems.Response> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<VerifyOrderItems.Request>()),
                connection.createRequest(VerifyOrderItems.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<VerifyOrderItems.Response>()
                            ), result.value
                        )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<VerifyOrderItems.Response>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    /**
     * Submits a new order; on success the value is the Order decoded from the reply's data field.
     */
    override suspend fun createOrder(data: CreateOrder.Request): ApiResult<Order> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<CreateOrder.Request>()),
                connection.createRequest(CreateOrder.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<Order>()
                            ), result.value
                        )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<Order>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    /**
     * Takes CreateOrder.Request and uses its serializer for the payload but sends it under
     * ValidateOrder.function, so one CreateOrder.Request value can be passed both here and to
     * createOrder. The reply is decoded as an Order too.
     */
    override suspend fun validateOrder(data: CreateOrder.Request): ApiResult<Order> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<CreateOrder.Request>()),
                connection.createRequest(ValidateOrder.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<Order>()
                            ), result.value
                        )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<Order>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    /**
     * Decodes GetOrderTimes.Response from data; with status true and no data, the result again
     * carries NullResponse.
     */
    override suspend fun getOrderTimes(data: GetOrderTimes.Request): ApiResult<GetOrderTimes.Response> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<GetOrderTimes.Request>()),
                connection.createRequest(GetOrderTimes.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<GetOrderTimes.Response>()
                            ), result.value
                        )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<GetOrderTimes.Response>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    /**
     * data is decoded with serializer<Boolean>(), so it must decode as a boolean; anything that
     * fails to decode becomes a generic error.
     */
    override suspend fun rateOrder(data: UpdateOrderRating.Request): ApiResult<Boolean> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<UpdateOrderRating.Request>()),
                connection.createRequest(UpdateOrderRating.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<Boolean>()
                            ), result.value
                        )
                    if (response.status) {
                        // A true status with a null data field yields NullResponse, not false, so
                        // the value must be checked before it is used as a Boolean.
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<Boolean>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    /**
     * Decodes GetOrderLocation.Response. Like the other methods, it makes one sendToApi call with
     * no retry of its own, so a transport Error is returned on the first failure.
     */
    override suspend fun getOrderLocation(data: GetOrderLocation.Request): ApiResult<GetOrderLocation.Response> {
        val result = connection.sendToApi(
            "jsonrequest=" + jsonSerializer.stringify(
                ApiRequest.serializer(serializer<GetOrderLocation.Request>()),
                connection.createRequest(GetOrderLocation.function, data, null)
            )
        )
        return when (result) {
            is ApiResult.Success -> {
                try {
                    val response =
                        jsonSerializer.parse(
                            ApiResponse.serializer(
                                serializer<GetOrderLocation.Response>()
                            ), result.value
                        )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<GetOrderLocation.Response>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: java.lang.Exception) {
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> {
                result
            }
        }
    }
}
