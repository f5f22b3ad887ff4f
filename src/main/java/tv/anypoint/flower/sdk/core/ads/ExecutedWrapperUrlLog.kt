/*
 * Builds a message naming the wrapper ad's URL, read at invoke time.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

internal class ExecutedWrapperUrlLog(private val wrapperAd: Ad) : () -> Any {
    override fun invoke(): Any = "executed wrapper url: ${wrapperAd.url}"
}
