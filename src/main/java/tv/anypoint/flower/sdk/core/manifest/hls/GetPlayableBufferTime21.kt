/*
 * Singleton function returning a constant message that buffering time is too short.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal object GetPlayableBufferTime21 : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "too short buffering time"        
    }
}
