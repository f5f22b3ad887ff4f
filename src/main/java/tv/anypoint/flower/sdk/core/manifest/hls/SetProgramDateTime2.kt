/*
 * Captures a media segment and, when invoked, returns a message giving its uri as the response's
 * first segment.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment

internal class SetProgramDateTime2(private val firstSegment: MediaSegment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "response first segment.uri: ${firstSegment.uri}"        
    }
}
