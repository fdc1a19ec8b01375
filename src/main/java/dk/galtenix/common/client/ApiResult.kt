/*
 * Wraps a call's outcome as either a typed success value or an ApiError.
 */
package dk.galtenix.common.client

import dk.galtenix.common.client.helpers.ApiError

sealed class ApiResult<out ResultType> {
  data class Success<ResultType>(val value: ResultType) : ApiResult<ResultType>()
  data class Error(val data: ApiError) : ApiResult<Nothing>()

}
