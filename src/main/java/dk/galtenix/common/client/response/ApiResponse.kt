/*
 * Describes the generic JSON envelope the API returns, mapping its capitalized keys onto
 * properties and carrying an endpoint-specific payload of type T under Data.
 */
package dk.galtenix.common.client.response

import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.client.helpers.StatusCodesSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding throws if any key is missing from the JSON.
 */
@Serializable
data class ApiResponse<T>(
    @SerialName("Status") val status: Boolean,
    @SerialName("StatusCode") @Serializable(with = StatusCodesSerializer::class) val statusCode: StatusCode,
    @SerialName("StatusMessage") val statusMessage: String,
    @SerialName("ErrorMessage") val errorMessage: String,
    @SerialName("Language") val language: String,
    @SerialName("TestMode") val testMode: Boolean,
    @SerialName("Function") val function: String,
    @SerialName("ExecutionTime") val executionTime: String,
    @SerialName("Data") val data: T
)
