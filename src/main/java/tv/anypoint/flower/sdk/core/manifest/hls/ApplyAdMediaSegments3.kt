/*
 * When invoked, returns a message naming the captured cue event's cue-out eventId, read at call
 * time rather than at construction.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class ApplyAdMediaSegments3(private val cueEvent: MediaPlaylistManipulator.CueEvent) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "not yet load previous ads - eventId: ${cueEvent.cueOutMarker.eventId}"        
    }
}
