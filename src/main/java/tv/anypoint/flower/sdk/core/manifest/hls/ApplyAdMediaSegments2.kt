/*
 * Each invoke builds a message from the captured media sequence and cue event, so cueEvent's
 * toString runs only at that moment.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class ApplyAdMediaSegments2(private val currentMediaSequence: Long, private val cueEvent: MediaPlaylistManipulator.CueEvent) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "currentMediaSequence: ${currentMediaSequence}, cueEvent: ${cueEvent}"        
    }
}
