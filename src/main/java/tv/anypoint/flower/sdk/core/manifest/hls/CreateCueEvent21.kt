/*
 * Captures a cue-out marker and media sequence; each invoke builds a cue-out message from the
 * marker's eventId and that sequence.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class CreateCueEvent21(private val cueOutMarker: MediaPlaylistManipulator.CueOutMarker, private val originalMediaSequence: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "cue-out - eventId: ${cueOutMarker.eventId}, originalMediaSequence: ${originalMediaSequence}"        
    }
}
