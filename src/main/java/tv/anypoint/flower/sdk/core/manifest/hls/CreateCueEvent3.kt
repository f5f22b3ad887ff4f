/*
 * The Ref's element is read only at invoke time, so the cue-in message names whichever CueEvent
 * the ref holds then; a null element throws NullPointerException.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CreateCueEvent3(private val cueEvent: Ref.ObjectRef<*>, private val originalMediaSequence: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "cue-in - eventId: ${(cueEvent.element!! as MediaPlaylistManipulator.CueEvent).cueOutMarker.eventId}, originalMediaSequence: ${originalMediaSequence}"        
    }
}
