/*
 * Captures a key and, when invoked, returns a message naming it as the removed oldest key.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class RemoveOldHistory2(private val oldestKey: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "remove oldestKey: ${oldestKey}"        
    }
}
