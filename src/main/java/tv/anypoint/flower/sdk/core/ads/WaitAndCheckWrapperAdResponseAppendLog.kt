/*
 * Lazy log message for an appended wrapper ad response. The Ref values are read only on
 * invocation, and timeoutAt is shown as an Instant from epoch milliseconds.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import kotlinx.datetime.Instant

internal class WaitAndCheckWrapperAdResponseAppendLog(
    private val appendedTime: Long,
    private val remainingTime: Ref.LongRef,
    private val timeoutAt: Ref.LongRef,
): () -> String {
    override fun invoke(): String =
        "waitAndCheckWrapperAdResponse append ad - " +
            "appendedTime: ${appendedTime}, " +
            "remainingTime: ${remainingTime.element}, " +
            "timeoutAt: ${Instant.fromEpochMilliseconds(timeoutAt.element)}"
}
