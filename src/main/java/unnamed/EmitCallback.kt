/*
 * Acknowledgement that runs the base timeout handling, logs the reply arguments, then passes the
 * argument array to the optional callback.
 */
package unnamed

class EmitCallback(
    onTimeout: (() -> Unit)? = null,
    val callback: ((Any?) -> Unit)? = null,
    timeout: Long
) : AckWithTimeout(timeout, onTimeout) {
    override fun call(vararg args: Any?) {
        super.call(*args)
        SocketLogger.log("callback: ", args)
        callback?.invoke(args)
    }
}
