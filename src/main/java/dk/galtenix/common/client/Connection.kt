/*
 * Sends requests to configured servers through a lazily built Ktor client and turns the text
 * replies into ApiResult values. createRequest stamps config fields, the app version and a token
 * onto a payload. getBody serializes that as JSON behind a "jsonrequest=" prefix, and sendToApi
 * posts it as form data. getResponse then unpacks the reply envelope into data or an ApiError. The
 * doRequest overloads chain these three steps. Market calls use marketServerUrl instead and read
 * either bare JSON lists or, for picture uploads, an ImageUpload.Response.
 */
package dk.galtenix.common.client

import dk.galtenix.common.client.data.other.ImageUpload
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.client.request.ApiRequest
import dk.galtenix.common.client.response.ApiResponse
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.serialization.Serial
import dk.galtenix.common.serialization.jsonSerializer

import io.ktor.client.HttpClient
import io.ktor.client.features.Charsets
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.takeFrom
import io.ktor.http.content.TextContent

import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.internal.nullable
import kotlinx.serialization.list
import kotlinx.serialization.serializer

import logger.Logger

@UnstableDefault
@UseExperimental(ImplicitReflectionSerializer::class)
class Connection(
    private val config: AppConfig,
    private val sessionManager: SessionManager,
    private val appVersion: String
) {

    companion object {
        private const val TAG = "Connection"
        /**
         * Copies the status code, both messages and the reply's data into an ApiError and logs it,
         * so callers still get whatever payload the server sent with the failure.
         */
        fun getApiError(response: ApiResponse<*>): ApiError {
            val e = ApiError(
                code = response.statusCode,
                statusMessage = response.statusMessage,
                errorMessage = response.errorMessage,
                payload = response.data
            )
            Logger.e(TAG, "Api error", e)
            return e
        }

        /**
         * Used for thrown exceptions: the code is always UnknownError with empty messages, and the
         * exception is kept as throwable.
         */
        fun getGenericError(e: Exception): ApiError {
            Logger.e(e)
            return ApiError(
                code = StatusCode.UnknownError,
                statusMessage = "",
                errorMessage = "",
                throwable = e
            )
        }

        /**
         * For failures described only by text, which goes into errorMessage; no throwable is
         * attached.
         */
        fun getGenericError(message: String): ApiError {
            Logger.e(TAG, message)
            return ApiError(
                code = StatusCode.UnknownError,
                statusMessage = "",
                errorMessage = message
            )
        }
    }

    /**
     * Ends in "API_TOKEN=", so uploadPicture appends the token right after it as the query value.
     */
    private val UPLOAD_PICTURE = "/api/profile/upload-image?API_TOKEN="
    /**
     * Built on first use, so creating a Connection opens no HTTP client; UTF-8 is registered as
     * the charset.
     */
    private val client by lazy {
        HttpClient {
            // Configure charset
            Charsets {
                register(kotlin.text.Charsets.UTF_8)
            }
        }
    }

    /**
     * Posts an already encoded body to marketApiUrl and returns the raw reply text, logging both
     * through Logger.local. Any exception while sending or reading becomes an Error through
     * getGenericError.
     */
    suspend fun sendToApi(requestBody: String): ApiResult<String> {
        return try {
            Logger.local(TAG, requestBody)
            val response = client.post<HttpResponse>(config.marketApiUrl) {
                body =
                    TextContent(text = requestBody, contentType = ContentType.Application.FormUrlEncoded)
            }

            val result = response
                .readText()
                .apply {
                    Logger.local(
                        TAG,
                        this
                    )
                }
            ApiResult.Success(result)
        } catch (e: Exception) {
            ApiResult.Error(getGenericError(e))
        }
    }

    /**
     * Like sendToApi, but the target is marketServerUrl plus function, which may carry a query
     * string as in uploadPicture. Nothing is logged here.
     */
    suspend fun sendToMarket(function: String, requestBody: String): ApiResult<String> {
        return try {
            val response = client.post<HttpResponse>(config.marketServerUrl + function) {
                body =
                    TextContent(text = requestBody, contentType = ContentType.Application.FormUrlEncoded)
            }

            val result = response
                .readText()
            ApiResult.Success(result)
        } catch (e: Exception) {
            ApiResult.Error(getGenericError(e))
        }
    }

    /**
     * GET counterpart for the market server; the reply text is logged before it is wrapped.
     */
    suspend fun getFromMarket(function: String): ApiResult<String> {
        return try {
            val result = client.get<HttpResponse>( config.marketServerUrl + function)
                .readText()
                .apply {
                    Logger.local(
                        TAG,
                        this
                    )
                }

            ApiResult.Success(result)
        } catch (e: Exception) {
            ApiResult.Error(getGenericError(e))
        }
    }

    /**
     * Chosen when no payload is sent. The nullable NullRequest serializer lets data be written as
     * null, and the cast lets the generic ApiRequest be stringified.
     */
    fun getBody(functionName: String, requestData: NullRequest?, token: String? = null): String =
        "jsonrequest=" + jsonSerializer.stringify(
            ApiRequest.serializer(serializer<NullRequest>().nullable) as SerializationStrategy<Any>,
            createRequest(functionName, requestData, token)
        )

    /**
     * The reified T picks the payload serializer at the call site, so T must be serializable.
     */
    inline fun <reified T> getBody(functionName: String, requestData: T, token: String? = null): String = "jsonrequest=" +
            jsonSerializer.stringify(
                ApiRequest.serializer(serializer<T>()) as SerializationStrategy<Any>,
                createRequest(functionName, requestData, token)
            )

    /**
     * An explicit token wins; otherwise sessionManager.token is read at the moment the request is
     * built. All other fields come from config and appVersion.
     */
    fun <T> createRequest(
        function: String,
        data: T,
        token: String? = null
    ): ApiRequest<T> = ApiRequest(
        website = config.website,
        companyID = config.companyID,
        clientCode = config.clientCode,
        appVersion = appVersion,
        language = config.language,
        testMode = config.testMode,
        userToken = token ?: sessionManager.token,
        functionName = function,
        data = data
    )

    /**
     * Same encoding as getBody, for a request that was already built with createRequest.
     */
    inline fun <reified T> ApiRequest<T>.getBody(): String =
        "jsonrequest=" + jsonSerializer.stringify(ApiRequest.serializer(serializer<T>()), this)

    /**
     * Parses the envelope with R's serializer. When status is true but data is null, a
     * NullResponse cast to R is returned. When status is false, the reply becomes an ApiError. A
     * parse failure becomes an UnknownError.
     */
    inline fun <reified R> getResponse(response: String): ApiResult<R> = try {
        val apiResponse = jsonSerializer.parse(
            ApiResponse.serializer(serializer<R>()), response
        )
        when {
            apiResponse.status -> ApiResult.Success(apiResponse.data ?: NullResponse() as R)
            else -> ApiResult.Error(getApiError(apiResponse))
        }
    } catch (e: Exception) {
        ApiResult.Error(getGenericError(e))
    }

    /**
     * Market replies are a bare JSON array rather than an envelope, so no status flag is checked.
     * Only a parse failure yields Error.
     */
    inline fun <reified R> getMarketListResponse(response: String): ApiResult<List<R>> =
        try {
            val list = jsonSerializer.parse(
                serializer<R>().list,
                response
            )
            ApiResult.Success(list)
        } catch (e: Exception) {
            ApiResult.Error(getGenericError(e))
        }

    /**
     * Encode, post, decode: a transport Error is returned as is, and only the text of a Success is
     * parsed as F.
     */
    suspend inline fun <reified T, reified F> doRequest(
        functionName: String,
        data: T,
        token: String? = null
    ): ApiResult<F> = when (val result = sendToApi(getBody(functionName, data, token))) {
        is ApiResult.Success -> getResponse(result.value)
        is ApiResult.Error -> result
    }

    /**
     * Passing a literal null resolves getBody to the NullRequest? overload.
     */
    suspend inline fun <reified F> doRequest(functionName: String, token: String? = null): ApiResult<F> =
        when (val result = sendToApi(getBody(functionName, null, token))) {
            is ApiResult.Success -> getResponse(result.value)
            is ApiResult.Error -> result
        }


    /**
     * GETs the market function and parses the reply as a List of F.
     */
    suspend inline fun <reified F> doMarketListRequest(functionName: String): ApiResult<List<F>> =
        when (val result = getFromMarket(functionName)) {
            is ApiResult.Success -> getMarketListResponse(result.value)
            is ApiResult.Error -> result
        }

    /**
     * Takes a full URL. Unlike the other calls, a failure is logged and reported as null rather
     * than as an ApiResult.
     */
    suspend fun downloadPicture(pictureUrl: String): ByteArray? = try {
        client.get<ByteArray> {
            url.takeFrom(pictureUrl)
        }
    } catch (e: Exception) {
        Logger.e(e)
        null
    }

    /**
     * The request is sent as JSON text to the upload path, with the token in the query. Parsing
     * the success reply happens outside any try, so malformed reply text throws to the caller
     * instead of becoming an Error.
     */
    suspend fun uploadPicture(request: ImageUpload.Request, token: String? = null): ApiResult<ImageUpload.Response> =
        when (val result = sendToMarket(
            UPLOAD_PICTURE + (token ?: sessionManager.token),
            jsonSerializer.stringify(serializer<ImageUpload.Request>(), request)
        )) {
            is ApiResult.Success -> ApiResult.Success(
                jsonSerializer.parse(serializer<ImageUpload.Response>(), result.value)
            )
            is ApiResult.Error -> result
        }


}
