/*
 * When invoked, pairs the marker's eventId with the eventId of the previousCueEvent of the
 * CueEvent held in the Ref; either !! throws NullPointerException if the ref element or
 * previousCueEvent is null.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CreateCueEvent41(private val cueOutMarker: MediaPlaylistManipulator.CueOutMarker, private val cueEvent: Ref.ObjectRef<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "continuous cue - eventId: ${cueOutMarker.eventId}, previousEventId: ${(cueEvent.element!! as MediaPlaylistManipulator.CueEvent).previousCueEvent!!.cueOutMarker.eventId}"        
    }
}
