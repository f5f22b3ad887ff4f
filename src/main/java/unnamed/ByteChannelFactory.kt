/*
 * Wraps an ApiRequest in a ByteChannel whose mapper turns an error rooted in
 * SocketTimeoutException into an ApiExceptionFactory timeout error, and passes any other error, or
 * null, through unchanged.
 */
package unnamed

import java.net.SocketTimeoutException

abstract class ByteChannelFactory {
    companion object {
        @JvmStatic
        fun ByteChannelWithMappedExceptions(request: ApiRequest) = ByteChannel {
            it?.rootCause?.let { root ->
                when (root) {
                    is SocketTimeoutException ->
                        ApiExceptionFactory.SocketTimeoutException(request, it)

                    else -> null
                }
            } ?: it
        }
    }
}
