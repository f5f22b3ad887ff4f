/*
 * Singleton function returning a constant message that normal segments are skipped because ads are
 * not loaded yet.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object ApplyAdMediaSegments4 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "not yet load ads, skip normal segments"        
    }
}
