/*
 * Captures the picked ad segment list and, when invoked, returns a message reporting the list's
 * size at that moment.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment

internal class PickAdSegments3(private val pickAdMediaSegments: List<MediaSegment>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "added adMediaSegments size: ${pickAdMediaSegments.size}"        
    }
}
