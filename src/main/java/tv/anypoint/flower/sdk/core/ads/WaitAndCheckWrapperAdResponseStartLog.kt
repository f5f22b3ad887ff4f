/*
 * Lazy log message for the start of waiting on wrapper ad responses. It prints the timeout, the
 * current Ref values and timeoutAt as an Instant built from epoch milliseconds.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import kotlinx.datetime.Instant

internal class WaitAndCheckWrapperAdResponseStartLog(
    private val timeoutMillis: Long,
    private val remainingTime: Ref.LongRef,
    private val timeoutAt: Ref.LongRef,
): () -> String {
    override fun invoke(): String =
        "waitAndCheckWrapperAdResponse start - timeout: ${timeoutMillis}, " +
            "remainingTime: ${remainingTime.element}, " +
            "timeoutAt: ${Instant.fromEpochMilliseconds(timeoutAt.element)}"
}
