/*
 * Singleton function returning a constant message that lastSegmentKey will be set.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object PickAdSegments21 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "lastSegmentKey will be set"        
    }
}
