/*
 * Singleton function returning a constant message about a cue found in the first playlist's last
 * media segment.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object CheckCueEventInLastMediaSegment1 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "founding cue in first playlist in the last media segment"        
    }
}
