/*
 * Rewrites HLS manifests so that playback requests go through the local proxy. A master playlist,
 * recognised by an EXT-X-STREAM-INF tag, has each variant and audio rendition URI made absolute,
 * recorded and replaced by a proxy URL. Later media playlist requests arrive with those absolute
 * URLs, which are looked up to find their variant and whether they are audio. Media playlists then
 * go to MediaPlaylistManipulator with that context, so a master playlist must be handled before
 * its media playlists for the lookups to succeed.
 */
package tv.anypoint.flower.sdk.core.manifest

import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.manifest.hls.CacheAdMediaSegmentService
import tv.anypoint.flower.sdk.core.manifest.hls.MediaPlaylistManipulator
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaType
import tv.anypoint.flower.sdk.core.manifest.hls.model.Variant
import tv.anypoint.flower.sdk.core.manifest.hls.parser.MasterPlaylistParser
import tv.anypoint.flower.sdk.core.manifest.hls.parser.ParsingMode
import tv.anypoint.flower.sdk.core.manifest.proxy.ManipulationServerHandler
import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.util.Platform
import org.lighthousegames.logging.LogSettings

internal class HlsManipulator(
    manipulationServerHandler: ManipulationServerHandler,
    private val flowerAdsManager: FlowerAdsManagerImpl
) : Manipulator(manipulationServerHandler) {

    companion object : FLogging() {
        private const val ONLY_AUDIO_SPORKI_M3U8_FILE = "soundOnly.m3u8"
    }

    private val masterParser = MasterPlaylistParser(ParsingMode.LENIENT)

    private val cacheAdMediaSegmentService = CacheAdMediaSegmentService(flowerAdsManager)

    private val mediaPlaylistManipulator = MediaPlaylistManipulator(
        manipulationServerHandler,
        cacheAdMediaSegmentService,
        flowerAdsManager
    )

    /**
     * Keyed by absolute variant URL; each master playlist adds entries and none are removed here.
     */
    private val variants = mutableMapOf<String, Variant>()
    /**
     * Absolute URLs of audio renditions from the latest master playlist; cleared at the start of
     * each master rewrite.
     */
    private val audioRequestUrls = mutableSetOf<String>()

    private fun manipulateMasterPlaylist(masterText: String, requestUrl: String): String {
        audioRequestUrls.clear()
        val masterPlaylist = masterParser.readPlaylist(masterText)

        val updatedMasterPlaylist = masterPlaylist.copy(
            variants = masterPlaylist.variants.map {
                // The absolute URL is both the map key and the proxy target, so a later media
                // request can be matched by its requestUri.
                val variantUrlKey = it.uri.convertCompletedUrl(requestUrl)
                variants[variantUrlKey] = it
                it.copy(uri = manipulationServerHandler.convertProxyUrl(variantUrlKey))
            }
                .toMutableList(),
            alternativeRenditions = masterPlaylist.alternativeRenditions.map {
                var alternativeRendition = it
                val audioTag = it.uri

                // m3u8 both case.
                if (it.type == MediaType.AUDIO && audioTag != null) {
                    val audioUrlKey = audioTag.convertCompletedUrl(requestUrl)
                    logger.info { "audioUrlKey: $audioUrlKey" }
                    audioRequestUrls.add(audioUrlKey)
                    alternativeRendition =
                        alternativeRendition.copy(uri = manipulationServerHandler.convertProxyUrl(audioUrlKey))
                }
                alternativeRendition
            }
                .toMutableList()
        )

        return masterParser.writePlaylistAsString(updatedMasterPlaylist)
    }

    override fun manipulateImpl(text: String, requestUri: String): String {
        if (LogSettings.isLoggingVerbose && !Platform.isHtml5()) {
            logger.verbose { "m3u8 - original($requestUri)" }
            // Logged in 20-line chunks so a large playlist is split over several log calls.
            text.lines().chunked(20).forEach { lines ->
                logger.verbose { lines.joinToString("\n") }
            }
        }
        val manipulation = if (text.contains("EXT-X-STREAM-INF")) {
            manipulateMasterPlaylist(text, requestUri)
        } else {
            val variant = this.variants[requestUri]
            if (mediaPlaylistManipulator.variant != variant) {
                logger.debug { "Playing variant: $variant" }
            }
            // Tracking is skipped for audio-only playlists that the master playlist did not declare.
            flowerAdsManager.skipTracking = !(
                audioRequestUrls.contains(requestUri)
                    || !requestUri.contains(ONLY_AUDIO_SPORKI_M3U8_FILE)
                )
            logger.debug { "isSkipTracking: " + flowerAdsManager.isSkipTracking }
            // Set before manipulate so the playlist is processed with the variant matching this
            // request; null if no master playlist listed this URL.
            mediaPlaylistManipulator.variant = variants[requestUri]
            mediaPlaylistManipulator.manipulate(
                text,
                audioRequestUrls.contains(requestUri),
                requestUri
            )
        }
        if (LogSettings.isLoggingVerbose && !Platform.isHtml5()) {
            logger.verbose { "m3u8 - manipulation($requestUri)" }
            manipulation.lines().chunked(20).forEach { lines ->
                logger.verbose { lines.joinToString("\n") }
            }
        }
        return manipulation
    }
}
