/*
 * When invoked, returns a message listing the captured newOriginalMediaSequences through the
 * list's toString.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class SeparateMediaSegmentsByCue2(private val newOriginalMediaSequences: List<Long>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "newOriginalMediaSequences: ${newOriginalMediaSequences}"        
    }
}
