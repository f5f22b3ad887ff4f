/*
 * Captures a waiting time and, when invoked, returns a message stating it in milliseconds.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import kotlin.jvm.internal.Lambda

internal class RequestAds2(private val adWaitingTime: Long) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return "available waitingTime: ${adWaitingTime} ms"        
    }
}
