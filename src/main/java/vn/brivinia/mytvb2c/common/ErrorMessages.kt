/*
 * Maps a failure to the message shown to the user, reading the strings through App.instance's
 * resources so no caller context is needed; the receiver form below only forwards to it.
 */
package vn.brivinia.mytvb2c.common

import retrofit2.HttpException
import vn.brivinia.mytvb2c.R
import java.io.IOException

/**
 * The text shown for a failed call: no connection or a timeout gives the network message, an
 * HTTP error the general one with its status code, anything else its own message.
 */
fun getErrorMessage(throwable: Throwable?): String {
    // For an HttpException with status 503, the result is the general message followed by "
    // (503)".
    val res = App.instance.resources
    return when (throwable) {
        is HttpException -> res.getString(R.string.error_network_general) + " (" + throwable.code() + ")"
        is IOException -> res.getString(R.string.error_network)
        // A null throwable gives the general message, with no status code.
        null -> res.getString(R.string.error_network_general)
        else -> throwable.message ?: res.getString(R.string.error_network_general)
    }
}

/** The same text, in the receiver form some callers use: `throwable?.getErrorMessage()`. */
@JvmName("getErrorMessageOf")
fun Throwable.getErrorMessage(): String = getErrorMessage(this)
