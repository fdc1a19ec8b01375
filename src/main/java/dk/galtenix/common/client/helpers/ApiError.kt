package dk.galtenix.common.client.helpers

/**
 * Both throwable and payload may be null; payload defaults to null.
 */
data class ApiError(
    val code: StatusCode,
    val statusMessage: String,
    val errorMessage: String,
    val throwable: Throwable?,
    val payload: Any? = null
)
