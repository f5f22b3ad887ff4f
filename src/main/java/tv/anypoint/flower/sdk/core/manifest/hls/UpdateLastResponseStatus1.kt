/*
 * Builds a message string, on each call, giving the minimum response media sequence, the original
 * start media sequence and the number of response keys.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class UpdateLastResponseStatus1(
    private val minResponseMediaSequence: Long,
    private val originalStartMediaSequence: Long,
    private val responseKeys: List<Long>,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = "first response or earlier mediaSequence - minResponseMediaSequence: $minResponseMediaSequence, originalStartMediaSequence: $originalStartMediaSequence, responseKeys.size: ${responseKeys.size}"
}
