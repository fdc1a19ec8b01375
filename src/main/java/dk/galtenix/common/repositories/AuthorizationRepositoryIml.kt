/*
 * Implements each AuthorizationRepository operation as one round trip over the injected
 * Connection. A request body is built from a function name and request data and passed to
 * sendToApi, and the returned text is parsed into an API envelope that wraps the expected payload
 * type. Every method ends in one of three outcomes: a transport Error is returned unchanged, an
 * envelope with status false becomes an error from Connection.getApiError, and any exception while
 * parsing or unwrapping becomes an error from Connection.getGenericError. The class keeps no state
 * of its own besides the connection.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.client.data.user.CheckUser
import dk.galtenix.common.client.data.user.CreateUser
import dk.galtenix.common.client.data.user.InvalidateUser
import dk.galtenix.common.client.data.user.MergeUser
import dk.galtenix.common.client.data.user.PasswordReset
import dk.galtenix.common.client.data.user.SendVerificationCode
import dk.galtenix.common.client.data.user.VerifyUser
import dk.galtenix.common.model.user.User
import dk.galtenix.common.serialization.Serial
import dk.galtenix.common.serialization.apiResponse
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

/**
 * Opting in to UnstableDefault is needed because this class parses with jsonSerializer through
 * kotlinx.serialization APIs that carry that marker. UNCHECKED_CAST is suppressed because every
 * method casts its ApiResult.Success to ApiResult<T>, and erasure means the cast
 * is not checked at runtime.
 */
@UnstableDefault
@UseExperimental(ImplicitReflectionSerializer::class)
@Suppress("UNCHECKED_CAST")
class AuthorizationRepositoryIml(private val connection: Connection) : AuthorizationRepository {

    /**
     * Sends CheckUser.Request under CheckUser.function and yields ApiResult<NullResponse>, so a
     * Success carries no user data, only the fact that the envelope came back with status true.
     */
    override suspend fun checkUser(data: CheckUser.Request): ApiResult<NullResponse> {
        // Runs with connection as receiver so createRequest and getBody resolve against it;
        // createRequest pairs the function name with the data and getBody turns that into the body
        // given to sendToApi. Exceptions thrown here or by sendToApi are outside the try below and
        // reach the caller.
        val body = connection.run {
            createRequest(
                function = CheckUser.function,
                data = data
            ).getBody()
        }
        // Binding the result in the when subject lets each branch smart-cast it; an Error from the
        // transport is returned as it is, without any parsing.
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    // Parses the raw text in result.value with a serializer that apiResponse
                    // builds around NullResponse, giving an envelope with a status flag and an
                    // optional data field; malformed text throws and lands in the catch.
                    val response = jsonSerializer.parse(
                        Serial.serializer<NullResponse>().apiResponse(),
                        result.value
                    )
                    // status alone decides between success and an API error, whatever data holds:
                    // for example an envelope with status false and some data still produces an
                    // Error.
                    if (response.status) {
                        // an empty payload is reported as NullResponse
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<NullResponse>
                    } else {
                        ApiResult.Error(Connection.getApiError(response))
                    }
                } catch (e: Exception) {
                    // Any exception from parsing, including the IllegalStateException thrown for
                    // missing data in other methods, becomes an error through
                    // Connection.getGenericError instead of escaping the suspend call.
                    ApiResult.Error(Connection.getGenericError(e))
                }
            }
            is ApiResult.Error -> result
        }
    }

    /**
     * Same flow as checkUser, but the Success carries an AuthenticateUser.Response parsed from the
     * envelope's data field.
     */
    override suspend fun login(data: AuthenticateUser.Request): ApiResult<AuthenticateUser.Response> {
        val body = connection.run {
            createRequest(
                function = AuthenticateUser.function,
                data = data
            ).getBody()
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    // The envelope serializer is built for AuthenticateUser.Response, so a data
                    // field whose shape does not match that type throws during parsing and is
                    // caught below.
                    val response = jsonSerializer.parse(
                        Serial.serializer<AuthenticateUser.Response>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
                        // When the envelope has no data, an exception is raised and reported as
                        // a generic error by the catch below.
                        ApiResult.Success(response.data ?: throw IllegalStateException("Response data is empty")) as ApiResult<AuthenticateUser.Response>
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
     * Takes no arguments, so the body is built by calling getBody directly with
     * InvalidateUser.function and requestData set to null, instead of going through createRequest.
     */
    override suspend fun logout(): ApiResult<NullResponse> {
        val body = connection.run {
            getBody(
                functionName = InvalidateUser.function,
                requestData = null
            )
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    val response = jsonSerializer.parse(
                        Serial.serializer<NullResponse>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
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
     * Phone and email resets share PasswordReset.function; only the request class differs,
     * RequestWithPhone here and RequestWithEmail in passwordEmailReset, so the data object is the
     * only difference in what is sent.
     */
    override suspend fun passwordPhoneReset(phone: String): ApiResult<NullResponse> {
        val body = connection.run {
            createRequest(
                function = PasswordReset.function,
                data = PasswordReset.RequestWithPhone(phone)
            ).getBody()
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    val response = jsonSerializer.parse(
                        Serial.serializer<NullResponse>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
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
     * Mirror of passwordPhoneReset with the address wrapped in PasswordReset.RequestWithEmail;
     * result handling is identical, giving a NullResponse Success on status true.
     */
    override suspend fun passwordEmailReset(email: String): ApiResult<NullResponse> {
        val body = connection.run {
            createRequest(
                function = PasswordReset.function,
                data = PasswordReset.RequestWithEmail(email)
            ).getBody()
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    val response = jsonSerializer.parse(
                        Serial.serializer<NullResponse>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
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
     * On success the created User comes from the response data. An empty data field is
     * reported as a generic error.
     */
    override suspend fun createUser(data: CreateUser.Request): ApiResult<User> {
        val body = connection.run {
            createRequest(
                function = CreateUser.function,
                data = data
            ).getBody()
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    // The data field is parsed as a full User, so the user returned here is
                    // whatever the server sent back, not the request data.
                    val response = jsonSerializer.parse(
                        Serial.serializer<User>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
                        ApiResult.Success(response.data ?: throw IllegalStateException("Response data is empty")) as ApiResult<User>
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
     * Sends MergeUser.Request and requires a MergeUser.Response in the data field; as in login,
     * status true with data null throws inside the try and becomes a generic error.
     */
    override suspend fun mergeUser(data: MergeUser.Request): ApiResult<MergeUser.Response> {
        val body = connection.run {
            createRequest(
                function = MergeUser.function,
                data = data
            ).getBody()
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    val response = jsonSerializer.parse(
                        Serial.serializer<MergeUser.Response>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
                        ApiResult.Success(response.data ?: throw IllegalStateException("Response data is empty")) as ApiResult<MergeUser.Response>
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
     * Returns the User parsed from the envelope after verification, with the same rule as
     * createUser that missing data is an error rather than an empty success.
     */
    override suspend fun verifyUser(data: VerifyUser.Request): ApiResult<User> {
        val body = connection.run {
            createRequest(
                function = VerifyUser.function,
                data = data
            ).getBody()
        }
        return when (val result = connection.sendToApi(body)) {
            is ApiResult.Success -> {
                try {
                    val response = jsonSerializer.parse(
                        Serial.serializer<User>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
                        ApiResult.Success(response.data ?: throw IllegalStateException("Response data is empty")) as ApiResult<User>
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
     * Sends SendVerificationCode.Request and parses the envelope's data as
     * SendVerificationCode.Response; the built body is named request here but is used exactly as
     * body is in the other methods.
     */
    override suspend fun sendVerificationCode(data: SendVerificationCode.Request): ApiResult<SendVerificationCode.Response> {
        val request = connection.run {
            createRequest(
                function = SendVerificationCode.function,
                data = data
            ).getBody()
        }
        // The three outcomes, traced: a transport Error returns at once, an envelope with status
        // false goes to getApiError, and text that does not parse as the expected envelope goes to
        // getGenericError.
        return when (val result = connection.sendToApi(request)) {
            is ApiResult.Success -> {
                try {
                    val response = jsonSerializer.parse(
                        Serial.serializer<SendVerificationCode.Response>().apiResponse(),
                        result.value
                    )
                    if (response.status) {
                        ApiResult.Success(response.data ?: NullResponse) as ApiResult<SendVerificationCode.Response>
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
