/*
 * Connects proxy URLs to manifest rewriting. convertProxyUrl wraps an origin URL into a proxy URL,
 * originalUrl recovers it for the server, and handle fetches it with the shared HTTP client and
 * passes HLS text to a lazily created HlsManipulator that is also given this handler. The handler
 * also holds state that is shared with the manipulator and player code: the detected stream kind
 * and the history of sent segments, which is used to find the segment being played.
 */
package tv.anypoint.flower.sdk.core.manifest.proxy

import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.manifest.HlsManipulator
import tv.anypoint.flower.sdk.core.manifest.hls.MediaPlaylistManipulator.HistoryMediaSegment
import tv.anypoint.flower.sdk.core.util.FLogging

/**
 * Answers the player's manifest requests that [convertProxyUrl] pointed at the local proxy: it
 * fetches the original manifest and returns it with the ad breaks applied.
 */
class ManipulationServerHandler(private val flowerAdsManager: FlowerAdsManagerImpl) {
    /** `http://127.0.0.1:port` of the running proxy; empty while it is not running. */
    var localEndpoint: String = ""

    /** Whether the stream being played is HLS (else DASH). */
    var isHls: Boolean = true

    /** The media segments sent to the player, by the media sequence they were sent under. */
    val responseSegments: MutableMap<Long, HistoryMediaSegment> = mutableMapOf()

    /** The sent segment in which the player's accumulated play time lies. */
    val segmentByAccumulatedDuration: HistoryMediaSegment
        get() {
            // The play position falls back to 0 when no player adapter is set.
            val played = flowerAdsManager.mediaPlayerAdapter?.accumulatedDuration?.toLong() ?: 0L
            val sorted = responseSegments.values.sortedBy { it.accumulatedDuration }
            // Picks the last sent segment whose accumulatedDuration does not exceed the played
            // amount; with segments at 0, 6000 and 12000 and 7000 played it returns the one at
            // 6000, and a played value below all of them gives the earliest.
            return sorted.lastOrNull { it.accumulatedDuration <= played } ?: sorted.first()
        }

    private val hlsManipulator by lazy { HlsManipulator(this, flowerAdsManager) }

    fun convertProxyUrl(url: String): String =
        if (localEndpoint.isEmpty()) url else "$localEndpoint$PATH?url=" + URLEncoder.encode(url, "UTF-8")

    /** The original URL of a proxy request target (path and query). */
    fun originalUrl(target: String): String? {
        // Other paths give null, which the server answers with 404.
        if (!target.startsWith(PATH)) return null
        val query = target.substringAfter('?', "")
        // Only the first url= parameter counts, and decoding reverses the encoding done in
        // convertProxyUrl.
        return query.split('&').firstOrNull { it.startsWith("url=") }
            ?.let { URLDecoder.decode(it.substringAfter("url="), "UTF-8") }
    }

    /** Fetches [url] and returns its manipulated text; null when the origin did not answer 2xx. */
    fun handle(url: String): String? = runBlocking {
        // runBlocking holds the calling proxy thread until the fetch and the rewrite finish.
        val response = SdkContainer.instance.httpClient.get(url)
        if (!response.status.isSuccess()) {
            logger.warn { "origin answered ${response.status} for $url" }
            return@runBlocking null
        }
        val text = response.bodyAsText()
        // Leading whitespace is ignored when detecting HLS; isHls records the kind of the latest
        // manifest served.
        if (text.trimStart().startsWith("#EXTM3U")) {
            isHls = true
            hlsManipulator.manipulate(text, url)
        } else {
            // DASH manifests are passed through (the DASH manipulator is not in this build).
            isHls = false
            text
        }
    }

    companion object : FLogging() {
        const val PATH = "/flower/manifest"
    }
}
