/*
 * Singleton function returning a constant message that manipulatedMediaSegments is empty.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object SetProgramDateTime1 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "manipulatedMediaSegments is empty"        
    }
}
