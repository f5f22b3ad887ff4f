/*
 * Singleton function returning a constant message naming the SCTE-35 tag as the source.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object ExtractScte352 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "scte 35 from SCTE-35 TAG"        
    }
}
