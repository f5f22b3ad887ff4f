/*
 * Captures a cue event, the ad segments and timing values; each invoke builds one summary message
 * from them, including a summed segment count.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class PickAdSegments1(private val cueEvent: MediaPlaylistManipulator.CueEvent, private val adMediaSegments: Collection<Any>, private val elapsedTime: Long, private val replacedCueDuration: Long, private val currentMediaSequence: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Each ad contributes the size of the first value in its videoMediaSegments map, so ads
        // holding 3 and 4 segments give 7; an empty map makes first throw NoSuchElementException,
        // a non-AdMediaSegment throws ClassCastException.
        return "eventId: ${cueEvent.cueOutMarker.eventId}, response ad size: ${adMediaSegments.size}, add segment size: ${adMediaSegments.sumOf { adMediaSegment ->
            (adMediaSegment as CacheAdMediaSegmentService.AdMediaSegment).videoMediaSegments.values.first().size
        }}, elapsedTime: ${elapsedTime}, replacedCueDuration: ${replacedCueDuration}, currentMediaSequence: ${currentMediaSequence}"        
    }
}
