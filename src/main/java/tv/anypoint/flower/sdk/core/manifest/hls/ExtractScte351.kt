/*
 * Singleton function returning a constant message naming #EXT-X-DATERANGE as the SCTE-35 source.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object ExtractScte351 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "scte 35 from #EXT-X-DATERANGE"        
    }
}
