package dk.galtenix.common.client.helpers

/**
 * Both throwable and payload may be null and default to null.
 */
data class ApiError(
    val code: StatusCode,
    val statusMessage: String,
    val errorMessage: String,
    val throwable: Throwable? = null,
    val payload: Any? = null
)
