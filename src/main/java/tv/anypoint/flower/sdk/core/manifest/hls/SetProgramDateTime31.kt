/*
 * When invoked, reports the entry's key as the previous media sequence and its first segment's
 * uri; an empty mediaSegments makes first throw NoSuchElementException.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class SetProgramDateTime31(private val entry: Map.Entry<Long, MediaPlaylistManipulator.HistoryMediaSegment>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "previous mediaSequence: ${entry.key}, segment.uri: ${entry.value.mediaSegments.first().uri}"        
    }
}
