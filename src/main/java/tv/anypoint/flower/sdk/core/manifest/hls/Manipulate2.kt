/*
 * When invoked, returns a message with the size the captured mediaSegmentsGroups list has at that
 * moment.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class Manipulate2(private val mediaSegmentsGroups: List<MediaPlaylistManipulator.MediaSegmentsGroup>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "mediaSegmentsGroups size: ${mediaSegmentsGroups.size}"        
    }
}
