/*
 * Singleton function returning a constant message noting isSkipTracking mode.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object RequestAds1 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "isSkipTracking mode"        
    }
}
