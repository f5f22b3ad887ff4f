/*
 * Captures a response body and, when invoked, returns the whole body after an m3u8 prefix.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class RequestAds31(private val responseBody: String) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "m3u8: ${responseBody}"        
    }
}
