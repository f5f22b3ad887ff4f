/*
 * Lazy log message for the end of waiting on wrapper ad responses. remainingTime is read from the
 * shared Ref when invoked.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref

internal class WaitAndCheckWrapperAdResponseFinishedWaitingLog(
    private val remainingTime: Ref.LongRef,
) : () -> String {
    override fun invoke(): String =
        "waitAndCheckWrapperAdResponse finished waiting - remainingTime: ${remainingTime.element}"
}
