/*
 * Formats the end-of-fill log line, reading the shared mutable remaining time when invoked.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref

class FillAdsFinishedMessage(private val remainingTime: Ref.LongRef) : () -> Any {
    override fun invoke() =
        "AdHandler.fillAds finished filling ads - remainingTime: ${remainingTime.element}"
}
