/*
 * Runs a coroutine bound to a channel and closes that channel when the coroutine ends: normally
 * without a cause, or with the cancellation cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException

internal class ChannelActor<T>(
    context: CoroutineContext,
    channel: Channel<T>
) :
    AbstractChannelCoroutine<T>(context, channel, initParentJob = true, active = true), ChannelScope<T> {

    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The channel's close returns false if it was already closed, and only then is an
        // unhandled cause reported.
        if (!_channel.close(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }
}
