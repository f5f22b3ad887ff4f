/*
 * Wraps one API call's outcome as a status plus payload, built only through the two factories, so
 * SUCCESS always has a null exception while ERROR always has result -1, null data and null
 * optionalObj.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.JsonObject

/**
 * The outcome of one coroutine API call (ApiClient.safeApiResult): SUCCESS carries the answer's
 * result code, message, parsed data and optional object; ERROR carries the failure.
 */
class Resource<T>(
    val status: ApiStatus,
    val result: Int,
    val message: String,
    val data: T?,
    val optionalObj: JsonObject?,
    private val exception: Throwable?
) {
    enum class ApiStatus { SUCCESS, ERROR }

    /**
     * The exception stays private, so this is the only way to read it; it is null for every
     * SUCCESS.
     */
    fun exceptionOrNull(): Throwable? = exception

    companion object {
        fun <T> success(result: Int, message: String, data: T? = null, optional: JsonObject? = null): Resource<T> =
            Resource(ApiStatus.SUCCESS, result, message, data, optional, null)

        /**
         * An exception with no message gives an empty message string, never null.
         */
        fun <T> error(exception: Throwable): Resource<T> =
            Resource(ApiStatus.ERROR, -1, exception.message ?: "", null, null, exception)
    }
}
