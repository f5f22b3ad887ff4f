/*
 * Captures a cue event, remaining cue duration and media segment; each invoke builds one message
 * with the cue-out eventId and duration, the remaining duration and the segment uri.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment

internal class GetCueInMarkerCueIn11(private val cueEvent: MediaPlaylistManipulator.CueEvent, private val remainingCueDuration: Long, private val mediaSegment: MediaSegment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "cue eventId: ${cueEvent.cueOutMarker.eventId}, duration: ${cueEvent.cueOutMarker.duration}, remainingCueDuration: ${remainingCueDuration}, mediaSegment uri: ${mediaSegment.uri}"        
    }
}
