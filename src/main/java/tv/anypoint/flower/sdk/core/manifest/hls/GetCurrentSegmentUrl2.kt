package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda
import unnamed.FocusHolder

/**
 * Casts the held value to String?, so a null element prints as "null"; another type throws.
 */
internal class GetCurrentSegmentUrl2(private val value: FocusHolder) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "currentSegmentUrl: ${value.element as String?}"        
    }
}
