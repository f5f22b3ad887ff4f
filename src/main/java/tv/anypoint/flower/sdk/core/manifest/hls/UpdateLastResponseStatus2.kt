/*
 * Builds, on each call, a message about rewinding the playlist and resetting the media and
 * discontinuity sequences, naming the first segment's uri and the manipulator's response segment
 * keys.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class UpdateLastResponseStatus2(
    private val firstSegment: Ref.ObjectRef<*>,
    private val manipulator: MediaPlaylistManipulator
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Reads firstSegment.element only when called, so later reassignments show; the element must
     * be a non-null MediaSegment or the cast throws.
     */
    override fun invoke(): Any = "rewind playlist, reset mediaSequence and discontinuityMediaSequence - firstSegment.uri: ${(firstSegment.element as MediaSegment).uri}, responseSegments keys: ${manipulator.responseSegments.keys}"
}
