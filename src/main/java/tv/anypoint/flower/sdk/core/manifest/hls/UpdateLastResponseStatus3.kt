/*
 * Builds, on each call, a message about an unmatched first segment, giving that segment's uri and
 * the manipulator's current response segment keys.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class UpdateLastResponseStatus3(
    private val firstSegment: Ref.ObjectRef<*>,
    private val manipulator: MediaPlaylistManipulator
) : Lambda<Any>(0), Function0<Any> {

    /**
     * The cast throws unless firstSegment.element holds a non-null MediaSegment when this runs.
     */
    override fun invoke(): Any = "unmatchedFirstSegment - firstSegment.uri: ${(firstSegment.element as MediaSegment).uri}, responseSegments keys: ${manipulator.responseSegments.keys}"
}
