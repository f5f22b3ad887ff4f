/*
 * Singleton zero-argument function whose invoke returns a fixed message reporting an empty
 * mediaSegmentsGroup.mediaSegments.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object ApplyAdMediaSegments1 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "empty mediaSegmentsGroup.mediaSegments"        
    }
}
