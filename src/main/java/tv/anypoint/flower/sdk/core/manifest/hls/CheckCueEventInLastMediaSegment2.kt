/*
 * Captures a remaining time and, when invoked, returns a message reporting that value as too short
 * for the cue found.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class CheckCueEventInLastMediaSegment2(private val remainingTime: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "Found cue in first playlist, but remainingTime is too short: ${remainingTime}"        
    }
}
