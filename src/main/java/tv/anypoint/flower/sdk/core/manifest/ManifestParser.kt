package tv.anypoint.flower.sdk.core.manifest

import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.manifest.dash.MPD
import tv.anypoint.flower.sdk.core.manifest.hls.model.MasterPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.Variant
import tv.anypoint.flower.sdk.core.manifest.hls.parser.MasterPlaylistParser
import tv.anypoint.flower.sdk.core.manifest.hls.parser.MediaPlaylistParser
import tv.anypoint.flower.sdk.core.util.FLogging
import kotlin.time.TimeSource

internal class ManifestParser {
    companion object : FLogging()

    private val sdkContainer = SdkContainer.instance
    private val cacheManager by lazy { sdkContainer.cacheManager }

    private val masterPlaylistParser = MasterPlaylistParser()
    private val mediaPlaylistParser = MediaPlaylistParser()

    private val dummyMediaPlaylist = MediaPlaylist(0)

    /**
     * Parse HLS m3u8 manifest
     *
     * @param url master m3u8 (variants in master m3u8)
     * @param key cache key used to load the manifests
     */
    suspend fun parseM3u8(url: String, key: String): List<Pair<Variant, MediaPlaylist>> {
        try {
            // Any load or master-parse failure, including a non-master playlist failing the cast,
            // returns an empty list instead of throwing.
            val results = cacheManager.loadData(key, url).await()
            val masterPlaylist = masterPlaylistParser.readPlaylist(
                results,
            ) as MasterPlaylist

            return masterPlaylist.variants
                .map {
                    val mediaPlaylistUrl = if (it.uri.contains("://")) it.uri else url.substringBeforeLast("/") + "/" + it.uri
                    val v = it.copy(uri = mediaPlaylistUrl)
                    // Variants whose media playlist fails to load or parse are dropped below
                    val playlist = try {
                        mediaPlaylistParser.readPlaylist(
                            cacheManager.loadData(key, mediaPlaylistUrl).await(),
                        ) as MediaPlaylist
                    } catch (e: Exception) {
                        // A shared sentinel instance stands in for a failed playlist so the filter
                        // below can drop it by comparison; a genuinely parsed empty playlist equal
                        // to it would also be dropped.
                        dummyMediaPlaylist
                    }
                    v to playlist
                }
                .filter { it.second != dummyMediaPlaylist }
        } catch (e: Exception) {
            logger.warn { "failed to parse m3u8 - $url, error: ${e.message}" }
            return listOf()
        }
    }

    /**
     * Parse MPEG-DASH mpd manifest
     *
     * @param url mpd url, also used to derive the base URL
     * @param id period id, assigned to the first period, which becomes the only period
     * @param key cache key used to load the manifest
     */
    suspend fun parseMpd(url: String, id: String, key: String): MPD? {
        // Marked before loading, so the logged time includes fetching as well as parsing.
        val parseStart = TimeSource.Monotonic.markNow()
        try {
            logger.verbose { "parse mpd start" }
            val results = cacheManager.loadData(key, url).await()
            val mpd = MPD.parse(results)
            logger.verbose { "parse mpd end" }
            val result = mpd
                .withPeriods(listOf(mpd.periods.first().withId(id)))
                .withBaseURLs(listOf(url.substringBeforeLast("/") + "/"))
            logger.verbose { "parse mpd time: ${parseStart.elapsedNow()}" }
            return result
        } catch (e: Exception) {
            logger.warn { "failed to parse mpd - $url, error: ${e.message}" }
        }
        return null
    }
}
