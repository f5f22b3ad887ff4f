/*
 * When invoked, returns a "before" message with the given name and the map's size at that moment.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class RemoveOldHistory1(private val name: String, private val map: Map<Long, *>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "before ${name} size: ${map.size}"        
    }
}
