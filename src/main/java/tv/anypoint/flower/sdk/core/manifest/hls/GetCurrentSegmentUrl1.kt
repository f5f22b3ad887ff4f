/*
 * Singleton function returning a constant message that getCurrentSegmentUrl failed.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object GetCurrentSegmentUrl1 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "failed to getCurrentSegmentUrl"        
    }
}
