/*
 * Caches the media segments of linear-TV ads per splice event ID, so that they can be spliced into
 * a live HLS or DASH stream. An event is first registered with setCueEvent or skipCueEvent.
 * requestAds then asks the ads manager for ads once per registered event. As each ad arrives
 * through the callback, its HLS playlists or DASH manifest become segments carrying cue-out and
 * cue-out-continuation markers with the elapsed time in the break. Readers fetch groups through
 * get and pick a rendition with findBestVariant, and remove stops the ad transaction and drops the
 * group after a delay on a background coroutine.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import com.nfl.scte35.decoder.model.SpliceInfoSection
import com.nfl.scte35.decoder.model.SpliceInsert
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.ceil
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.common.ErrorLog
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.common.replaceUrlPrefix
import tv.anypoint.flower.sdk.core.manifest.hls.model.CueOut
import tv.anypoint.flower.sdk.core.manifest.hls.model.CueOutCont
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment
import tv.anypoint.flower.sdk.core.manifest.hls.model.Resolution
import tv.anypoint.flower.sdk.core.manifest.hls.model.Scte35
import tv.anypoint.flower.sdk.core.manifest.hls.model.SegmentMap
import tv.anypoint.flower.sdk.core.manifest.hls.model.Variant
import tv.anypoint.flower.sdk.core.util.FLogging
import kotlinx.datetime.Clock
import kotlinx.coroutines.GlobalScope
import java.util.Collections

class CacheAdMediaSegmentService(
    private val adsManager: FlowerAdsManagerImpl,
) {
    private val sdkContainer = SdkContainer.instance
    // Synchronized: remove changes it on a background coroutine while the player thread reads it.
    private val adMediaSegments = Collections.synchronizedMap(mutableMapOf<Int, AdGroup>())
    /**
     * Lazy, so the container's error log sender is resolved only when the first creative fails to
     * parse.
     */
    private val errorLogSender by lazy {
        sdkContainer.errorLogSender
    }

    /**
     * Proceeds only when setCueEvent has registered a group for adEventId and it is not yet
     * requested. Unregistered IDs and skipped events (skipCueEvent sets isRequested) only log.
     * cueDuration is in milliseconds, and isTs picks HLS over DASH parsing.
     */
    fun requestAds(
        cueDuration: Long,
        channelId: Int,
        adEventId: Int,
        encodedScte35: String,
        isTs: Boolean,
        sequenceNumber: Long,
        adPrefix: String?
    ) {
        logger.debug { "adMediaSegments size: ${adMediaSegments.size}, adEventId: $adEventId, isTs: $isTs" }
        if (adMediaSegments[adEventId] != null && !adMediaSegments[adEventId]!!.isRequested) {
            // Set before the request is made, so a repeated call for the same event takes the else
            // branch.
            adMediaSegments[adEventId]!!.isRequested = true
            // Template marker for the whole break: a splice insert flagged out-of-network with the
            // event ID and the channel as program ID; each segment gets a copy with its own
            // elapsed value.
            val scte35 = Scte35(
                encodedScte35,
                CUE_OUT_TYPE,
                spliceInfoSection = SpliceInfoSection().apply {
                    spliceInsert = SpliceInsert().apply {
                        outOfNetworkIndicator = 1
                        spliceEventID = adEventId
                        uniqueProgramID = channelId
                    }
                }
            )
            // Running totals captured by the per-ad callback: adDuration in ms, elapsedTime in
            // seconds from the start of the break, and adIndex so that only the first ad gets the
            // CUE-OUT tag.
            var adDuration = 0L
            var elapsedTime = 0f
            var adIndex = 0
            // The returned ID is kept so that remove can stop this ad transaction.
            adMediaSegments[adEventId]!!.requestId = adsManager.requestLinearTvAds(
                cueDuration,
                channelId,
                sequenceNumber,
                adPrefix,
                { ad ->
                    try {
                        logger.debug { "adEventId($adEventId) callback - ad id: ${ad.id}, duration: ${ad.duration}, cueDuration: $cueDuration, sumAdDuration: $adDuration" }
                        // Ads are laid out in the order their callbacks arrive, each starting at
                        // the current elapsedTime offset.
                        val mediaSegment = if (isTs) {
                            // HLS
                            extractFromM3u8(
                                ad,
                                scte35,
                                elapsedTime = elapsedTime,
                                cueDuration = cueDuration,
                                adIndex = adIndex,
                                adPrefix = adPrefix
                            )
                        } else {
                            // DASH
                            extractFromMpd(
                                ad,
                                scte35,
                                elapsedTime = elapsedTime,
                                cueDuration = cueDuration,
                                adIndex = adIndex
                            )
                        }
                        ad.mediaSegment = mediaSegment
                        adIndex++

                        adMediaSegments[adEventId]!!.adMediaSegments.add(mediaSegment)
                        // Example: cueDuration 30000, ads of 15000 then 14000 ms give adDuration
                        // 15000 (gap 15000, not complete), then 29000 (gap 1000 ≤ 1500, complete).
                        adDuration += ad.duration
                        elapsedTime += ad.duration.toFloat() / 1000
                        adMediaSegments[adEventId]!!.isCompleted =
                            abs(cueDuration - adDuration) <= 1500
                        if (adMediaSegments[adEventId]!!.isCompleted) {
                            logger.debug { "adMediaSegments[$adEventId]: ${adMediaSegments[adEventId]!!}" }
                        }
                        logger.debug { "adEventId($adEventId) isCompleted: ${adMediaSegments[adEventId]!!.isCompleted}, ad size: ${adMediaSegments[adEventId]!!.adMediaSegments.size}" }
                    } catch (e: Exception) {
                        // Extraction threw before adIndex and the totals advanced, so the failed
                        // ad adds no segments and the next ad takes its offset.
                        logger.error(e) { "failed to append ad - ad: $ad" }
                    }
                },
                {
                    logger.debug { "completed to request ads - adEventId: $adEventId" }
                    // The ads manager's completion callback closes the group even if the summed
                    // durations never came within 1500 ms of the cue.
                    adMediaSegments[adEventId]!!.isCompleted = true
                }
            )
        } else {
            logger.debug { "already request ad - adEventId: $adEventId" }
        }
    }

    /**
     * isCompleted defaults to true, so the empty group that get returns for an unknown ID reads as
     * finished rather than pending.
     */
    data class AdGroup(
        val adMediaSegments: ArrayDeque<AdMediaSegment> = ArrayDeque(),
        var isCompleted: Boolean = true,
        var isRequested: Boolean = false,
        var lastAdSegmentIndex: Int = -1,
        var requestId: String = "",
        var matchedVariantPairs: MutableMap<Variant, Variant> = mutableMapOf()
    )

    /**
     * duration is in milliseconds. HLS ads fill only videoMediaSegments, keyed by playlist
     * variant, while DASH ads fill both maps with equal segment counts.
     */
    data class AdMediaSegment(
        val adId: String?,
        val duration: Long,
        val videoMediaSegments: Map<Variant, List<MediaSegment>> = mapOf(),
        val audioMediaSegments: List<MediaSegment> = emptyList()
    ) {
        override fun toString(): String {
            // Reports the segment count of the first video variant only.
            return "adId: $adId, videoSegmentSize: ${videoMediaSegments.values.first().size}, audioSegmentSize: ${audioMediaSegments.size}"
        }
    }

    fun setCueEvent(eventId: Int) {
        // Replaces any earlier group for the ID, resetting it to not requested and not complete.
        adMediaSegments[eventId] = AdGroup(isCompleted = false)
    }

    fun skipCueEvent(eventId: Int) {
        // Marked requested so requestAds fetches nothing, and complete so readers do not wait for
        // segments.
        adMediaSegments[eventId] = AdGroup(isCompleted = true, isRequested = true)
    }

    /**
     * Copies every segment of every HLS variant of the creative, resolving its URI against the
     * variant playlist's directory, then adding the ad ID and attach time and applying the prefix
     * replacement. The first segment of each variant starts a discontinuity. Example: elapsedTime
     * 15.0 and segments of 6, 6 and 3 s give CUE-OUT-CONT elapsed values 15, 21 and 27. Failures
     * are logged as AD_NO_ACCEPTABLE_CREATIVE and rethrown, so requestAds skips the ad.
     */
    private fun extractFromM3u8(
        ad: Ad,
        scte35: Scte35,
        elapsedTime: Float,
        cueDuration: Long,
        adIndex: Int,
        adPrefix: String?
    ): AdMediaSegment {
        return try {
            val creative = ad.hlsCreative
            val videoMediaSegments =
                creative.m3u8s.associate { (variant, mediaPlaylist: MediaPlaylist) ->
                    val baseUrl =
                        "${variant.uri.substringBeforeLast("/")}/"
                    // Restarted per variant, so every variant's markers begin at the same break
                    // offset.
                    var adElapsedTime = elapsedTime
                    variant to mediaPlaylist.mediaSegments.mapIndexed { index, mediaSegment ->
                        mediaSegment.copy(
                            null,
                            uri = generateCreativeUrl(
                                "$baseUrl${mediaSegment.uri}",
                                ad.id!!
                            ).replaceUrlPrefix(adPrefix),
                            discontinuity = index == 0
                        ).also {
                            val cloneScte35 = scte35.copy(elapsed = adElapsedTime)
                            it.cueOutCont = CueOutCont(
                                elapsedTime = adElapsedTime,
                                duration = (cueDuration / 1000F),
                                scte35 = cloneScte35
                            )
                            // Only the very first segment of the break (first ad, first segment)
                            // carries CUE-OUT with the full cue length and the SCTE-35 tag.
                            if (adIndex == 0 && index == 0) {
                                it.cueOut = CueOut(cueDuration.toDouble() / 1000)
                                it.scte35 = cloneScte35
                            }
                        }.also { adElapsedTime += mediaSegment.duration.toFloat() }
                    }
                }

            AdMediaSegment(ad.id, ad.duration, videoMediaSegments)
        } catch (e: Exception) {
            logger.error(e) { "failed to find creative - ad: $ad" }
            errorLogSender.log(
                ErrorLog(
                    ErrorCode.AD_NO_ACCEPTABLE_CREATIVE,
                    e.stackTraceToString(),
                    adExternalSpliceId = scte35.spliceInfoSection?.spliceInsert?.spliceEventID?.toLong(),
                    adDuration = cueDuration,
                    adIdList = listOf(ad.id!!)
                )
            )
            throw e
        }
    }

    /**
     * Reads only the first BaseURL and first period. One segment count and duration come from the
     * audio template and are reused for every video representation, so audio and video lists line
     * up one to one. Errors are logged and rethrown as in the HLS path.
     */
    private fun extractFromMpd(
        ad: Ad,
        scte35: Scte35,
        elapsedTime: Float,
        cueDuration: Long,
        adIndex: Int
    ): AdMediaSegment {
        return try {
            val creative = ad.dashCreative
            val mpd = creative.mpd!!
            val duration = mpd.mediaPresentationDuration

            // Base URL
            val baseUrl = mpd.baseURLs.first()

            // Audio (Assume only one audio representation)
            val audioAdaptationSet = mpd.periods.first().firstAudioAdaptationSet
            val audioRepresentationId = audioAdaptationSet.firstRepresentationId

            // Chunk size (number of media segments covering the presentation duration)
            val representationSegmentDuration = audioAdaptationSet.segmentTemplate.duration * 1.0
            // The timescale is divided by 1000 so that the next division yields milliseconds.
            // Example: duration 96000 at timescale 48000 gives 96000 / 48 = 2000 ms.
            val representationSegmentTimescale =
                audioAdaptationSet.segmentTemplate.timescale / 1000.0
            val realRepresentationSegmentDuration =
                representationSegmentDuration / representationSegmentTimescale
            // Example: a 15.3 s presentation with 2000 ms segments gives ceil(7.65) = 8 segments.
            val chunkSize =
                ceil(duration.inWholeMilliseconds / realRepresentationSegmentDuration).toLong()

            // Only initialization URLs pass through convertCacheUrl here; media URLs pass through
            // it later inside generateCreativeUrl.
            val initializationUrl = convertCacheUrl(
                baseUrl + audioAdaptationSet.segmentTemplate.initialization
                    .replace("\$RepresentationID\$", audioRepresentationId)
            )
            val mediaUrl = baseUrl + audioAdaptationSet.segmentTemplate.media
                .replace("\$RepresentationID\$", audioRepresentationId)
            val audioSegments = extractMediaSegments(
                initializationUrl,
                mediaUrl,
                chunkSize,
                scte35,
                elapsedTime = elapsedTime,
                cueDuration,
                adIndex = adIndex,
                segmentDuration = realRepresentationSegmentDuration,
                ad,
                adId = creative.id
            )

            // Video
            val videoAdaptationSet = mpd.periods.first().firstVideoAdaptationSet
            logger.debug {
                "audioRepresentationId: $audioRepresentationId, videoRepresentation size: ${videoAdaptationSet.representations.size}, chunkSize: $chunkSize, cueDuration: $cueDuration, elapsedTime: $elapsedTime"
            }
            // Each video representation becomes a Variant keyed by bandwidth and resolution, which
            // findBestVariant later compares against the player's variant.
            val videoMediaSegments = videoAdaptationSet.representations.associate {
                val representationId = it.id
                val bandwidth = it.bandwidth
                val resolution = Resolution(it.width.toInt(), it.height.toInt())
                val variant = Variant(
                    bandwidth = bandwidth,
                    resolution = resolution,
                )
                val videoInitializationUrl = convertCacheUrl(
                    baseUrl + videoAdaptationSet.segmentTemplate.initialization
                        .replace("\$RepresentationID\$", representationId)
                )
                val videoUrl = baseUrl + videoAdaptationSet.segmentTemplate.media
                    .replace("\$RepresentationID\$", representationId)

                // The audio-derived chunkSize and segment duration are used here too, not the
                // video template's own values.
                variant to extractMediaSegments(
                    videoInitializationUrl,
                    videoUrl,
                    chunkSize,
                    scte35,
                    elapsedTime = elapsedTime,
                    cueDuration,
                    adIndex = adIndex,
                    segmentDuration = realRepresentationSegmentDuration,
                    ad,
                    adId = creative.id
                )
            }

            AdMediaSegment(
                ad.id,
                ad.duration,
                audioMediaSegments = audioSegments,
                videoMediaSegments = videoMediaSegments
            )
        } catch (e: Exception) {
            logger.error(e) { "failed to find creative - ad: $ad" }
            errorLogSender.log(
                ErrorLog(
                    ErrorCode.AD_NO_ACCEPTABLE_CREATIVE,
                    e.stackTraceToString(),
                    adExternalSpliceId = scte35.spliceInfoSection?.spliceInsert?.spliceEventID?.toLong(),
                    adDuration = cueDuration,
                    adIdList = listOf(ad.id!!)
                )
            )
            throw e
        }
    }

    /**
     * Builds chunkSize segments numbered from 1 by substituting $Number$ in the media URL. Every
     * segment lasts segmentDuration ms except the last, which is cut to what remains of the ad.
     * accumulatedDuration counts ms from the break start, while accumulatedDurationForSegment
     * stays fixed at the ad's start offset.
     */
    private fun extractMediaSegments(
        initializationUrl: String,
        mediaUrl: String,
        chunkSize: Long,
        scte35: Scte35,
        elapsedTime: Float,
        cueDuration: Long,
        adIndex: Int,
        segmentDuration: Double,
        ad: Ad,
        adId: String
    ): List<MediaSegment> {
        var accumulatedDuration = elapsedTime * 1000
        val accumulatedDurationForSegment = accumulatedDuration
        return (1..chunkSize).map {
            // Example: ad 15300 ms, start 0, segments of 2000 ms and 8 chunks: segments 1 to 7 are
            // 2000 ms. For segment 8, 15300 > 14000 + 2000 is false, so it gets 15300 − 14000 =
            // 1300 ms.
            if (ad.duration + accumulatedDurationForSegment > accumulatedDuration + segmentDuration) {
                segmentDuration
            } else {
                ad.duration + accumulatedDurationForSegment - accumulatedDuration
            }.toFloat().let { duration ->
                MediaSegment().apply {
                    // Segment durations are stored in seconds, while the running total stays in
                    // milliseconds.
                    this.duration = duration.toDouble() / 1000
                    this.discontinuity = it == 1L
                    uri = generateCreativeUrl(mediaUrl.replace("\$Number\$", it.toString()), ad.id!!)
                    val cloneScte35 = scte35.copy(elapsed = accumulatedDuration / 1000)
                    cueOutCont = CueOutCont(
                        elapsedTime = accumulatedDuration / 1000,
                        duration = (cueDuration / 1000F),
                        scte35 = cloneScte35
                    )
                    if (adIndex == 0 && it == 1L) {
                        cueOut = CueOut(cueDuration.toDouble() / 1000)
                        this.scte35 = cloneScte35
                    }
                    // The initialization URL is attached only to the first segment, together with
                    // the discontinuity flag set above.
                    if (it == 1L) {
                        segmentMap = SegmentMap(initializationUrl)
                    }
                }.also { accumulatedDuration += duration }
            }
        }
    }

    /**
     * Appends the ad ID and the current epoch milliseconds as query parameters, using "&" when a
     * query already exists. Example: "s1.m4s" becomes "s1.m4s?adId=A&attachTime=…", and
     * "s1.m4s?k=1" becomes "s1.m4s?k=1&adId=A&attachTime=…". The timestamp changes on every call.
     */
    private fun generateCreativeUrl(url: String, adId: String): String {
        val baseUrl = convertCacheUrl(url)
        val separator = if (!baseUrl.contains("?")) "?" else "&"
        return "${baseUrl}${separator}adId=${adId}&attachTime=${Clock.System.now().toEpochMilliseconds()}"
    }

    /**
     * Picks the variant with the smallest non-negative difference, i.e. the closest one not above
     * the player's. Example: player height 720 against ads of 480, 720 and 1080 gives diffs 240, 0
     * and −360, so 720 is chosen. If every diff is negative, the largest one (the least-exceeding
     * variant) wins. adVariants must be non-empty, since maxBy throws on an empty set.
     */
    fun findBestVariant(
        adVariants: Set<Variant>,
        playerVariant: Variant?,
        playerHeight: Int
    ): Variant {
        return adVariants.map { calculateVariantDiffForHls(it, playerVariant, playerHeight) to it }
            .filter { it.first >= 0 }
            .minByOrNull { it.first }
            ?.also {
                if (it.first != 0L) {
                    logger.warn { "Cannot find any variant exactly same with current variant($playerVariant) & playerHeight($playerHeight)" }
                }
            }?.second
            ?: run {
                logger.warn { "Cannot find any variant smaller than current variant($playerVariant) & playerHeight($playerHeight)" }
                adVariants.maxBy { calculateVariantDiffForHls(it, playerVariant, playerHeight) }
            }
    }

    /**
     * A positive result means the ad variant is below the player's. Heights are compared when both
     * variants have resolutions, average bandwidths when both have them, and plain bandwidth
     * otherwise. Without a current variant, playerHeight minus the ad's height is used; if the ad
     * also has no resolution, it falls back to 4_000_000 minus the ad's bandwidth.
     */
    fun calculateVariantDiffForHls(
        adVariant: Variant,
        currentVariant: Variant?,
        currentHeight: Int
    ): Long {
        return currentVariant?.let { variant ->
            val averageBandwidth = variant.averageBandwidth
            val adAverageBandwidth = adVariant.averageBandwidth
            val resolution = variant.resolution
            val adResolution = adVariant.resolution
            if (resolution != null && adResolution != null) {
                (resolution.height - adResolution.height).toLong()
            } else if (averageBandwidth != null && adAverageBandwidth != null) {
                averageBandwidth - adAverageBandwidth
            } else {
                variant.bandwidth - adVariant.bandwidth
            }
        } ?: run {
            adVariant.resolution?.let { (currentHeight - it.height).toLong() }
        } ?: run {
            4_000_000L - adVariant.bandwidth
        }
    }

    /**
     * Returns the URL unchanged; every generated segment and initialization URL passes through
     * here.
     */
    private fun convertCacheUrl(url: String) = url

    operator fun get(index: Int): AdGroup {
        // An unknown ID gets a fresh empty, completed group that is not stored in the map.
        return adMediaSegments[index] ?: AdGroup()
    }

    /**
     * Stops the ad transaction at once but keeps the cached group for delayMs, so segments already
     * handed to the player stay readable until removal.
     */
    fun remove(adEventId: Int?, delayMs: Long) {
        GlobalScope.launch {
            logger.info { "cached adMediaSegments removed - adEventId: $adEventId, delayMs: $delayMs" }
            adMediaSegments[adEventId]?.let { adsManager.stopLinearTvAdTransaction(it.requestId) }
            delay(delayMs)
            adMediaSegments.remove(adEventId)
        }
    }

    companion object : FLogging() {
        /**
         * Used as the type of every Scte35 marker built in requestAds.
         */
        const val CUE_OUT_TYPE = "0x30"
    }
}
