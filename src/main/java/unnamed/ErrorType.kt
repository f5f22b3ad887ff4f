/*
 * Classifies a throwable for the API log after unwrapping one ExceptionWrapper; a wrapper with a
 * null cause is tested itself and ends up as GENERAL.
 */
package unnamed

import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/** Kind of a failed API call, as the API log reports it (err_type). */
enum class ErrorType(val value: String) {
    GENERAL("general"),
    TIMEOUT("timeout"),
    NETWORK("network"),
    HTTP("http")
}

fun Throwable.getErrorType(): ErrorType {
    val cause = if (this is ExceptionWrapper) ex ?: this else this
    // SocketTimeoutException is a subclass of IOException, so it has to be tested first.
    return when (cause) {
        is SocketTimeoutException -> ErrorType.TIMEOUT
        is IOException -> ErrorType.NETWORK
        is HttpException -> ErrorType.HTTP
        else -> ErrorType.GENERAL
    }
}
