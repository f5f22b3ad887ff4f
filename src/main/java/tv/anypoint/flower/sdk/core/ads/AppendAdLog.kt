/*
 * Builds, on each invoke, a log message naming the given ad.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class AppendAdLog(private val ad: Ad) : () -> Any {
    override fun invoke(): Any = "callback ad - $ad"
}
