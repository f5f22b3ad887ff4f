/*
 * Reads the Ref's element at invoke time and casts it to String?, so a null element prints as
 * null.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GetCurrentSegmentUrl2(private val value: Ref.ObjectRef<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "currentSegmentUrl: ${value.element as String?}"        
    }
}
