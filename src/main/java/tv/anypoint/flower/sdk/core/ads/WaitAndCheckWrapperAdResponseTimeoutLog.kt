/*
 * Lazy timeout log message. It reads remainingTime when invoked and prints a fixed threshold of
 * 1500 next to it.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref

internal class WaitAndCheckWrapperAdResponseTimeoutLog(
    private val remainingTime: Ref.LongRef,
) : () -> String {
    override fun invoke(): String =
        "waitAndCheckWrapperAdResponse timeout - remainingTime: " +
            "${remainingTime.element}, threshold: 1500"
}
