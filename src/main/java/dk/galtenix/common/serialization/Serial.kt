/*
 * Turns request and response objects into JSON text and back through the shared jsonSerializer,
 * finding each payload's serializer by reflection from its reified type. The envelope functions
 * wrap that serializer in ApiRequest or ApiResponse, while the simple ones use it directly or as a
 * list.
 */
package dk.galtenix.common.serialization

import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.list
import kotlinx.serialization.serializer

/**
 * Wraps an already obtained serializer in the response envelope without the reflection lookup that
 * Serial relies on.
 */
fun <T> KSerializer<T>.apiResponse(): KSerializer<ApiResponse<T>> = ApiResponse.serializer(this)

@ImplicitReflectionSerializer
@UnstableDefault
object Serial {

    inline operator fun <reified T: Any> invoke(): KSerializer<T> = T::class.serializer()

    inline fun <reified T: Any> serializer(): KSerializer<T> = T::class.serializer()

    inline fun <reified T: Any> serializeRequest(request: ApiRequest<T>): String {
        val serializer = ApiRequest.serializer(T::class.serializer())
        return jsonSerializer.stringify(serializer, request)
    }

    inline fun <reified T: Any> deserializeResponse(data: String): ApiResponse<T> {
        val serializer = ApiResponse.serializer(T::class.serializer())
        val result = jsonSerializer.parse(serializer, data)
        return result
    }

    inline fun <reified T: Any> deserializeSimpleListResponse(data: String): List<T> {
        // The input must be a bare JSON array at the top level, not an envelope.
        val serializer = T::class.serializer().list
        val result = jsonSerializer.parse(serializer, data)
        return result
    }

    inline fun <reified T: Any> serializeSimpleRequest(request: T): String {
        val serializer = T::class.serializer()
        return jsonSerializer.stringify(serializer, request)
    }

    inline fun <reified T: Any> deserializeSimpleResponse(data: String): T {
        val serializer = T::class.serializer()
        val result = jsonSerializer.parse(serializer, data)
        return result
    }
}
