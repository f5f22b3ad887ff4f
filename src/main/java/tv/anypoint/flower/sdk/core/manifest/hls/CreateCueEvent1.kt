/*
 * The Ref's element is read only when invoked, so later changes to the ref are seen; a null
 * element throws NullPointerException and a non-CueEvent throws ClassCastException before the
 * finished-cue message is built.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CreateCueEvent1(private val cueEvent: Ref.ObjectRef<*>, private val originalMediaSequence: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "already finished cue - eventId: ${(cueEvent.element!! as MediaPlaylistManipulator.CueEvent).cueOutMarker.eventId}, originalMediaSequence: ${originalMediaSequence}"        
    }
}
