/*
 * Builds, on each call, a message about setting a discontinuity, giving the first segment's uri
 * and the manipulator's current response segment keys.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class UpdateLastResponseStatus5(
    private val firstSegment: Ref.ObjectRef<*>,
    private val manipulator: MediaPlaylistManipulator
) : Lambda<Any>(0), Function0<Any> {

    /**
     * The element is read only at call time, and the cast throws if it is null or not a
     * MediaSegment.
     */
    override fun invoke(): Any = "set discontinuity - firstSegment.uri: ${(firstSegment.element as MediaSegment).uri}, responseSegments keys: ${manipulator.responseSegments.keys}"
}
