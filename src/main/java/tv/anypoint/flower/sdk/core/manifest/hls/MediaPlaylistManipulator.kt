/*
 * Rewrites an HLS media playlist so that cached ad segments take the place of original content
 * between cue-out and cue-in points. manipulate parses the body and splits its segments into
 * groups at each cue-out and cue-in, creating cue events and starting ad requests on the way. It
 * then swaps each break group for picked ad segments or rewrites the original segments, and stamps
 * consecutive program date times. Next it reconciles the result with the response history shared
 * through the handler, which renumbers the media sequence and discontinuity sequence, and finally
 * serializes the playlist. Cue events, the map from original sequence to cue event id, the last
 * segment key and both sequence counters persist between calls, so successive responses of one
 * playlist must arrive in order on one instance.
 */
package tv.anypoint.flower.sdk.core.manifest.hls

import com.nfl.scte35.decoder.Scte35Decoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.manifest.Manipulator
import tv.anypoint.flower.sdk.core.manifest.convertCompletedUrl
import tv.anypoint.flower.sdk.core.manifest.hls.model.KeyMethod
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment
import tv.anypoint.flower.sdk.core.manifest.hls.model.Scte35
import tv.anypoint.flower.sdk.core.manifest.hls.model.SegmentKey
import tv.anypoint.flower.sdk.core.manifest.hls.model.SegmentMap
import tv.anypoint.flower.sdk.core.manifest.hls.model.Variant
import tv.anypoint.flower.sdk.core.manifest.hls.parser.MediaPlaylistParser
import tv.anypoint.flower.sdk.core.manifest.hls.parser.ParsingMode
import tv.anypoint.flower.sdk.core.manifest.proxy.ManipulationServerHandler
import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.util.OffsetDateTime
import tv.anypoint.flower.sdk.core.util.Platform
import tv.anypoint.flower.sdk.core.util.toOffsetDateTime
import kotlinx.coroutines.GlobalScope
import org.lighthousegames.logging.LoggingConfig

/**
 * Keeps the per-playlist manipulation state across responses. The handler is force-unwrapped
 * before it reaches Manipulator, so passing null throws at construction.
 */
class MediaPlaylistManipulator(
    handler: ManipulationServerHandler?,
    private val cacheAdMediaSegmentService: CacheAdMediaSegmentService,
    private val flowerAdsManager: FlowerAdsManagerImpl,
) : Manipulator(handler!!) {
    companion object : FLogging() {
        /**
         * Upper bound on entries kept in responseSegments and originalMediaSequenceCueEventIds;
         * removeOldHistory deletes the smallest keys above it.
         */
        private const val RESPONSE_HISTORY_COUNT = 300
        private const val ASSUMED_PLAYLIST_REQUEST_INTERVAL_SEC = 2
        const val CUE_OUT_TYPE = "0x30"
        const val CUE_IN_TYPE = "0x31"
        /**
         * Fallback ad waiting time of 3000 ms, returned by getPlayableBufferTime when the playing
         * position is unknown or nothing playable follows it.
         */
        private const val PLAYER_BUFFER_TIME_SEC = 3
        /**
         * uniqueProgramId given to a CueOutMarker built without SCTE-35 data.
         */
        private const val DUMMY_UNIQUE_PROGRAM_ID = 1
    }

    private val mediaParser = MediaPlaylistParser(ParsingMode.LENIENT)
    /**
     * Media sequence written to the output playlist. It grows by one for each history entry marked
     * disappeared, and it resets to the source sequence when the history runs ahead of the source
     * or is rebuilt.
     */
    private var mediaSequence = 0L
    /**
     * Output discontinuity sequence. It grows when a disappearing history entry starts with a
     * discontinuity.
     */
    private var discontinuityMediaSequence = 0L
    /**
     * Total duration in ms of the latest source playlist. It is also the delay before an ended cue
     * event is dropped. Example: five 6.0 s segments give 30000.
     */
    private var windowDuration = 0L
    /**
     * Last non-null segment key seen in original content. It is reused on the cue-in segment and
     * makes the first picked ad segment carry an explicit NONE key.
     */
    private var lastSegmentKey: SegmentKey? = null
    /**
     * Presence of a key means that original sequence was already processed. A null value means the
     * sequence lies outside any cue event.
     */
    private val originalMediaSequenceCueEventIds =
        mutableMapOf<Long, Int?>() // Key: original mediaSequence, Value: cueEventId
    /**
     * Stays true until a call produces at least one segment. While true, cue-outs found in the
     * source are skipped rather than requested.
     */
    private var isFirstResponse = true
    /**
     * Output of the last call that produced segments, served again when a call produces none.
     */
    private var lastResponseMediaSegments = emptyList<MediaSegment>()
    private var cueEvents = mutableMapOf<Int, CueEvent>() // Key: cueEventId, Value: CueEvent
    /**
     * Shared with the handler, which also reads it for playback position lookups.
     */
    internal val responseSegments // Key: mediaSequence, Value: HistoryMediaSegment
        get() =
            manipulationServerHandler.responseSegments
    /**
     * Rendition this playlist belongs to, used to choose the matching video rendition of each ad.
     */
    var variant: Variant? = null

    /**
     * Runs the whole pipeline for one source response. Grouping must happen before
     * applyAdMediaSegments because grouping creates the cue events and the sequence-to-event map
     * it reads. History is updated only when some segments were produced.
     */
    fun manipulate(responseBody: String, isAudio: Boolean, requestUri: String): String {
        val mediaPlaylist = mediaParser.readPlaylist(responseBody)
        // Sums seconds first and then converts to ms. Example: 5.5 + 6.0 s gives 11500.
        windowDuration = mediaPlaylist.mediaSegments.sumOf { it.duration }.times(1000).toLong()
        val separatedMediaSegmentsByCue =
            separateMediaSegmentsByCue(mediaPlaylist.mediaSequence, mediaPlaylist.mediaSegments, null, responseBody)
        // Throws on a playlist with no segments, and the next line throws if the parser left
        // mediaSequence null.
        val lastMediaSegment = mediaPlaylist.mediaSegments.last()
        val lastMediaSequence = lastMediaSegment.mediaSequence!!

        // Handles a cue event that is still running in the first response.
        checkCueEventInLastMediaSegment(lastMediaSequence, lastMediaSegment, mediaPlaylist.mediaSegments, responseBody)
        if (separatedMediaSegmentsByCue.size > 1) {
            logger.debug {
                "separated media segment groups: ${separatedMediaSegmentsByCue.map { it.startMediaSequence }}"
            }
        }
        val applyAdMediaSegments =
            applyAdMediaSegments(
                separatedMediaSegmentsByCue,
                mediaPlaylist.mediaSequence,
                isAudio,
                requestUri,
                mediaPlaylist.mediaSegments,
            )
        // Every group was withheld because its ads were not ready. The previous output is served
        // with the current media sequence, and history, the cleanup and the first-response flag
        // stay untouched.
        if (applyAdMediaSegments.isEmpty()) {
            return generateResponseText(mediaPlaylist, lastResponseMediaSegments)
        }
        val mediaSegmentsWithDateTime = setProgramDateTime(applyAdMediaSegments, mediaPlaylist.mediaSegments)
        // Must run after the program dates are set, because the history stores these dated copies
        // and later date lookups match against them.
        updateLastResponseStatus(mediaSegmentsWithDateTime, mediaPlaylist.mediaSequence)
        removeOldHistory(originalMediaSequenceCueEventIds, "originalMediaSequenceCueEventIds")
        isFirstResponse = false

        // Kept after updateLastResponseStatus, so it holds any segments that method dropped or
        // marked discontinuous.
        lastResponseMediaSegments = mediaSegmentsWithDateTime
        return generateResponseText(mediaPlaylist, mediaSegmentsWithDateTime)
    }

    @Throws(Exception::class)
    override fun manipulateImpl(text: String, requestUri: String): String {
        throw NotImplementedError()
    }

    /**
     * Builds the output segment list group by group. time counts the original segments of the
     * groups already passed, so each group's start sequence is firstMediaSequence + time. Example:
     * first sequence 100 and groups of 3 and 4 segments give starts 100 and 103.
     */
    private fun applyAdMediaSegments(
        separatedMediaSegmentsByCue: List<MediaSegmentsGroup>,
        firstMediaSequence: Long,
        isAudio: Boolean,
        requestUri: String,
        originalMediaSegments: List<MediaSegment>,
    ): List<MediaSegment> {
        val applyAdMediaSegments = mutableListOf<MediaSegment>()
        var time = 0
        loop@for (mediaSegmentsGroup: MediaSegmentsGroup in separatedMediaSegmentsByCue) {
            if (mediaSegmentsGroup.mediaSegments.isEmpty()) {
                logger.debug { "skip empty media segments group" }
                continue
            }
            val startMediaSequence = firstMediaSequence + time
            // The cue event is resolved from the group's first original sequence. An unmapped
            // sequence, or one mapped to null, yields no cue event.
            val cueEvent = cueEvents[originalMediaSequenceCueEventIds[startMediaSequence]]
            logger.debug { "startMediaSequence: $startMediaSequence, cueEvent: $cueEvent" }
            var addedAd = false
            // A group is replaced by ads only when it has a cue-out, its ads are cached and
            // non-empty, and its cue-in is not at or before the group start. Example: cue-in at
            // 105 and group start 105 means the group is original content resuming.
            if (cueEvent?.cueOutMarker != null &&
                !cacheAdMediaSegmentService[cueEvent.cueOutMarker.eventId].adMediaSegments.isEmpty() &&
                cueEvent.cueInMarker?.mediaSequence?.let { it <= startMediaSequence } != true
            ) {
                // Ads of a back-to-back break wait for the previous break to complete. Until then,
                // this group and every later group are left out of this response.
                if (cueEvent.previousCueEvent != null &&
                    !cacheAdMediaSegmentService[cueEvent.previousCueEvent!!.cueOutMarker.eventId].isCompleted
                ) {
                    logger.debug { "previous cue event is not completed yet, cueEvent: $cueEvent" }
                    break@loop
                }
                val pickAdSegments =
                    pickAdSegments(
                        cueEvent,
                        cacheAdMediaSegmentService[cueEvent.cueOutMarker.eventId],
                        startMediaSequence,
                        mediaSegmentsGroup.mediaSegments,
                        isAudio,
                    )
                applyAdMediaSegments.addAll(pickAdSegments)
                addedAd = true
            }

            // Original content is emitted only when the cue event's ads, and those of its previous
            // event, are completed. A break whose ads are still loading is withheld entirely for
            // this response.
            if (!addedAd) {
                if (cueEvent?.cueOutMarker != null &&
                    !cacheAdMediaSegmentService[cueEvent.cueOutMarker.eventId].isCompleted
                ) {
                    logger.debug { "ad media segments are not ready yet" }
                    continue@loop
                }
                if (cueEvent?.previousCueEvent != null &&
                    !cacheAdMediaSegmentService[cueEvent.previousCueEvent!!.cueOutMarker.eventId].isCompleted
                ) {
                    logger.debug { "ad media segments are not ready yet" }
                    continue@loop
                }

                // Only the group's first segment receives the cue event, so only that segment can
                // become the cue-in segment.
                applyAdMediaSegments.addAll(
                    mediaSegmentsGroup.mediaSegments.mapIndexed { i, segment ->
                        // Apply cue event to the first segment
                        val targetCueEvent = cueEvent.takeIf { i == 0 }
                        // Throws if the source playlist is empty; the map of its first segment is
                        // the fallback initialization map.
                        val availableMap = originalMediaSegments.first().segmentMap
                        // The map is written only in the first group (time == 0), so the playlist
                        // opens with an initialization section.
                        convertNormalMediaSegment(requestUri, segment, targetCueEvent, availableMap, time == 0)
                    },
                )
            }
            time += mediaSegmentsGroup.mediaSegments.size
        }
        return applyAdMediaSegments
    }

    /**
     * Resolves the cue event a segment belongs to. It first looks up the segment's own sequence or
     * the one before it, then tries to detect a new cue-out, then a cue-in, including a cue-in
     * that opens another break at once. Each segment counted toward a break has its duration in ms
     * recorded in originalMediaSegmentDurations.
     */
    private fun createCueEvent(
        mediaSegment: MediaSegment,
        mediaSequence: Long,
    ): CueEvent? {
        // Falling back to the previous sequence lets a newly seen segment inherit the running
        // break. Example: 204 is unmapped and 203 maps to event 7, so event 7 is used.
        val currentCueEventId =
            originalMediaSequenceCueEventIds[mediaSequence] ?: originalMediaSequenceCueEventIds[mediaSequence.minus(1)]
        var currentCueEvent = cueEvents[currentCueEventId]

        if (currentCueEvent?.cueInMarker != null) {
            // The cue event may already have ended before this mediaSegment.
            if (currentCueEvent.cueInMarker!!.mediaSequence < mediaSequence) {
                logger.debug { "cue event already ended before mediaSequence $mediaSequence: $currentCueEvent" }
                currentCueEvent = null
            }
            return currentCueEvent
        }

        // Find a cueOutMarker.
        if (currentCueEvent == null) {
            // Detection is attempted only when no break is running, so a second cue-out tag inside
            // a break does not replace the running event.
            val cueOutMarker = getCueOutMarkerAndSetCueEvent(mediaSegment, mediaSequence)
            if (cueOutMarker != null) {
                logger.debug { "found cueOutMarker at mediaSequence $mediaSequence: $cueOutMarker" }
                currentCueEvent = cueEvents[cueOutMarker.eventId]
                // The cue-out segment's own duration counts as elapsed break time for later offset
                // and end calculations.
                currentCueEvent!!.originalMediaSegmentDurations[mediaSequence] =
                    (mediaSegment.duration * 1000).toLong()
            }
        }

        // This mediaSegment is the cue-out itself.
        if (currentCueEvent?.cueOutMarker?.mediaSequence == mediaSequence) {
            return currentCueEvent
        }

        // Find a cueInMarker.
        (currentCueEvent?.cueInMarker ?: getCueInMarker(currentCueEvent, mediaSegment, mediaSequence))?.let {
            logger.debug { "found cueInMarker at mediaSequence $mediaSequence: $currentCueEvent" }
            // A segment that ends one break and starts another creates a new event linked through
            // previousCueEvent. applyAdMediaSegments holds the new break until the previous
            // break's ads have completed.
            val cueOutMarker = getCueOutMarkerAndSetCueEvent(mediaSegment, mediaSequence)
            if (cueOutMarker != null) {
                val nextCueEvent = cueEvents[cueOutMarker.eventId]!!
                nextCueEvent.previousCueEvent = currentCueEvent
                currentCueEvent = nextCueEvent
                logger.debug { "found next cueOutMarker: $cueOutMarker, cueEvent: $currentCueEvent" }
                currentCueEvent!!.originalMediaSegmentDurations[mediaSequence] =
                    (mediaSegment.duration * 1000).toLong()
            }
        }

        return currentCueEvent
    }

    /**
     * Picks the ad segments that cover one group. originalDuration is the break time already
     * elapsed before the group. Ad segments are skipped until their cumulative end passes that
     * offset, and picking stops once offset + group duration + 1500 ms is covered and the flat
     * index has reached lastAdSegmentIndex. Example with 6000 ms ad segments, offset 12000 and a
     * 12000 ms group: the limit is 25500, so segments ending at 18000, 24000 and 30000 are picked,
     * provided lastAdSegmentIndex is at most 4.
     */
    private fun pickAdSegments(
        cueEvent: CueEvent,
        adGroup: CacheAdMediaSegmentService.AdGroup,
        startMediaSequence: Long,
        mediaSegments: List<MediaSegment>,
        isAudio: Boolean,
    ): List<MediaSegment> {
        val originalDurations = cueEvent.originalMediaSegmentDurations
        val originalDuration = originalDurations.filterKeys { it < startMediaSequence }.values.sum()

        val mediaSegmentsDuration = mediaSegments.sumOf { it.duration }.times(1000).toLong()
        val breakDuration = mediaSegmentsDuration + 1500
        var currentDuration = 0L
        var currentAudioDuration = 0L
        val pickAdSegments = mutableListOf<MediaSegment>()
        val allAdSegments = adGroup.adMediaSegments
        var first = true
        logger.debug {
            "cueEvent: $cueEvent, adMediaSegments: $allAdSegments, originalDuration: $originalDuration, " +
                "breakDuration: $breakDuration, startMediaSequence: $startMediaSequence"
        }
        // Flat index over every ad segment visited across all ads, starting at -1 so the first
        // visited segment is 0.
        var seen = -1
        outside@for (adSegment in allAdSegments) {
            // Audio renditions use the ad's audio segments when it has any. Otherwise the video
            // rendition chosen from this playlist's variant and the player height is used; a
            // missing player adapter or rendition throws.
            val mediaSegmentList =
                if (isAudio && adSegment.audioMediaSegments.isNotEmpty()) {
                    adSegment.audioMediaSegments
                } else {
                    adSegment.videoMediaSegments[
                        cacheAdMediaSegmentService
                            .findBestVariant(
                                adSegment.videoMediaSegments.keys,
                                variant,
                                flowerAdsManager.mediaPlayerAdapter!!.height,
                            ),
                    ]!!
                }
            for (mediaSegment in mediaSegmentList) {
                val mediaSegmentDuration = mediaSegment.duration.times(1000).toLong()
                currentDuration += mediaSegmentDuration
                if (originalDuration < currentDuration) {
                    var segment = mediaSegment
                    // In HLS a key tag applies to every following segment. Once content has
                    // carried a key, the first picked ad segment gets an explicit NONE key so it
                    // is not treated as encrypted with the content key.
                    if (lastSegmentKey != null && first) {
                        logger.verbose { "clear segment key of the first ad media segment" }
                        segment = segment.copy(segmentKey = SegmentKey(KeyMethod.NONE))
                        first = false
                    }
                    pickAdSegments.add(segment)
                    // Grows only for picked segments, so the outer stop test compares the picked
                    // duration against the limit.
                    currentAudioDuration += mediaSegmentDuration
                }

                seen += 1
                // Ends the current ad only when the covered time reaches the limit and the index
                // has reached the point of the previous pick.
                if ((originalDuration + breakDuration <= currentDuration) && adGroup.lastAdSegmentIndex <= seen) {
                    break
                }
            }
            // Stops moving to further ads once picked time exceeds the group duration plus 1500
            // ms.
            if (breakDuration - currentAudioDuration < 0 && adGroup.lastAdSegmentIndex <= seen) {
                break@outside
            }
        }
        // Persists the index reached for the next response; the stop tests above require at least
        // this index to be visited again.
        adGroup.lastAdSegmentIndex = seen
        logger.debug { "picked ad media segments: $pickAdSegments" }
        return pickAdSegments
    }

    /**
     * Prepares one original segment for output. The cue-in segment gets the fallback map, the last
     * key, a discontinuity and the cue-in tag with its event id. Any other segment loses its
     * cue-in and SCTE-35 data and gets a map only when addMap is set.
     */
    private fun convertNormalMediaSegment(
        requestUri: String,
        mediaSegment: MediaSegment,
        cueEvent: CueEvent?,
        availableMap: SegmentMap?,
        addMap: Boolean,
    ): MediaSegment {
        val convertedMediaSegment = mediaSegment.copy(uri = convertCompletedUrl(mediaSegment.uri, requestUri))
        // Throws if the segment has no mediaSequence while the cue event has a cue-in.
        val isCueInFirstSegment =
            cueEvent?.cueInMarker?.let { it.mediaSequence == mediaSegment.mediaSequence!! } ?: false
        if (isCueInFirstSegment) {
            // Use the map of the first original media segment
            if (availableMap != null) {
                convertedMediaSegment.segmentMap = SegmentMap(convertCompletedUrl(availableMap.uri, requestUri))
            }

            // Reuse the last known key when this media segment has none
            if (lastSegmentKey != null && mediaSegment.segmentKey == null) {
                convertedMediaSegment.segmentKey = lastSegmentKey
            }

            // Mark the media segment where the original content resumes
            convertedMediaSegment.discontinuity = true
            convertedMediaSegment.cueIn = true
            // checkAdEnd later reads this id to release the break's cached ads when this segment
            // leaves the window.
            convertedMediaSegment.cueEventId = cueEvent!!.cueOutMarker.eventId
        } else {
            // The segment's own map takes precedence over the fallback map; both are turned into
            // complete URLs.
            if (availableMap != null && addMap) {
                convertedMediaSegment.segmentMap =
                    SegmentMap(convertCompletedUrl((mediaSegment.segmentMap ?: availableMap).uri, requestUri))
            }
            convertedMediaSegment.cueIn = false
            // Segments outside the cue-in carry neither a cue-in tag nor source SCTE-35 data in
            // the output.
            convertedMediaSegment.scte35 = null
        }

        // Store last segmentKeys to use if mediaSegments end without one.
        mediaSegment.segmentKey?.let { lastSegmentKey = it }
        return convertedMediaSegment
    }

    /**
     * Gives the output segments consecutive program date times. The start comes from the history
     * entry that already holds the first output segment, so dates stay stable between responses;
     * otherwise from the source segments, otherwise from now. Example: start T and durations 6.0
     * and 4.0 s give T, then T+6 s, and T+10 s would follow.
     */
    private fun setProgramDateTime(
        applyAdMediaSegments: List<MediaSegment>,
        mediaSegments: List<MediaSegment>,
    ): MutableList<MediaSegment> {
        if (applyAdMediaSegments.isEmpty()) {
            logger.warn { "no media segments to set programDateTime" }
            return applyAdMediaSegments.toMutableList()
        }
        val firstMediaSegment = applyAdMediaSegments.first()
        var startProgramDate =
            if (responseSegments.isNotEmpty()) {
                // An entry matches by segment URI or by the original sequence it was created from;
                // its first stored segment supplies the date.
                responseSegments.values
                    .firstOrNull {
                        it.contains(firstMediaSegment) ||
                            (
                                it.originalMediaSequence?.let { originalMediaSequence ->
                                    firstMediaSegment.mediaSequence == originalMediaSequence
                                } ?: let {
                                    false
                                }
                            )
                    }?.mediaSegments?.first()?.programDateTime
            } else {
                mediaSegments.extractStartProgramDate()
            }
        if (startProgramDate == null) {
            if (LoggingConfig.isLoggingDebug()) {
                logger.debug { "programDateTime not found for $firstMediaSegment" }
                responseSegments.entries.forEach {
                    logger.debug { "responseSegment: ${it.key} -> ${it.value}" }
                }
            }
            // Reached when the history has no match or the matched segment has no date.
            startProgramDate = mediaSegments.extractStartProgramDate() ?: OffsetDateTime.now()
        }

        return applyAdMediaSegments.map { mediaSegment ->
            mediaSegment.copy(programDateTime = startProgramDate).also {
                startProgramDate =
                    startProgramDate?.toInstant()?.plus(mediaSegment.duration.times(1000).toLong(), DateTimeUnit.MILLISECOND)?.toOffsetDateTime()
            }
        }.toMutableList()
    }

    /**
     * Walks the segments up to the first one that has a date and moves that date back by the
     * duration of the last undated segment before it. Example: A (4 s, undated), B (6 s, undated),
     * C (dated D) gives D minus 6000 ms. Returns null for an empty list or when no segment is
     * dated.
     */
    private fun List<MediaSegment>.extractStartProgramDate(): OffsetDateTime? {
        var timeDifference = 0L
        var firstSegment: MediaSegment? = null
        for (segment in this) {
            firstSegment = segment
            if (segment.programDateTime == null) {
                timeDifference = (segment.duration * 1000).toLong()
            }
            if (segment.programDateTime != null) break
        }
        // Set based on the first value of programDateTime
        firstSegment?.programDateTime?.let { currentTime ->
            return currentTime.toInstant().minus(timeDifference, DateTimeUnit.MILLISECOND).toOffsetDateTime()
        }
        return null
    }

    // Marks history segments that no longer match the first segment of this response as disappeared,
    // then records the segments of this response under the manipulated mediaSequence.
    private fun updateLastResponseStatus(
        mediaSegments: MutableList<MediaSegment>,
        originalMediaSequence: Long,
    ) {
        // Reassigned whenever a segment that already disappeared is removed from the front.
        var firstResponseSegment = mediaSegments.first()
        val filteredHistoryKeys = responseSegments.keys.sorted()

        // With an empty history the first branch is skipped and historyMissing stays false.
        val firstKey = filteredHistoryKeys.firstOrNull() ?: Long.MAX_VALUE

        // all() scans the history in ascending key order and stops at the first entry that matches
        // the current first segment and has not disappeared. It is true only when no such entry
        // exists. Example: history 100..104 and a response starting with the segment held by 102
        // mark 100 and 101 disappeared, raise mediaSequence by 2 and stop at 102.
        val historyMissing =
            if (firstKey <= originalMediaSequence) {
                filteredHistoryKeys.all { seen ->
                    val segment = responseSegments[seen]!!
                    val shouldDrop = !segment.contains(firstResponseSegment) &&
                        !(
                            segment.originalMediaSequence?.let { originalMediaSequence ->
                                firstResponseSegment.mediaSequence == originalMediaSequence
                            } ?: let {
                                false
                            }
                        )
                    // Each newly disappearing entry advances mediaSequence by one, so the output
                    // sequence follows the segments that left the window.
                    if (shouldDrop) {
                        if (!segment.disappeared) {
                            disappearHistoryMediaSegment(segment)
                        }
                        return@all true
                    }

                    // The matching entry already left the window, so its segment is dropped from
                    // the front of the response and the next segment is compared with the
                    // following entries.
                    if (segment.disappeared) {
                        mediaSegments.removeAt(0)
                        firstResponseSegment = mediaSegments.first()
                        logger.info {
                            "dropped a media segment that already disappeared, next: ${firstResponseSegment.uri}, " +
                                "mediaSequence: $mediaSequence"
                        }
                        return@all true
                    }
                    false
                }
            } else {
                // The first responseSegment has a MediaSequence value that is greater than the one in the latest response
                logger.warn {
                    "first history key $firstKey is greater than mediaSequence $originalMediaSequence, keys: $filteredHistoryKeys"
                }
                // The history runs ahead of the source, so the output sequence restarts at the
                // source value without touching the history.
                mediaSequence = originalMediaSequence
                false
            }

        if (!responseSegments.isEmpty() && historyMissing) {
            logger.warn {
                "no history found for ${firstResponseSegment.uri}, mediaSequence: $mediaSequence"
            }
            // The source sequence fell below every stored key. The history is rebuilt from this
            // response alone, and the numbering and discontinuity steps below are skipped.
            if (originalMediaSequence < responseSegments.keys.min()) {
                mediaSequence = originalMediaSequence
                responseSegments.clear()
                mediaSegments.forEachIndexed { index, mediaSegment ->
                    val newMediaSequence = mediaSequence.plus(index)
                    // Accumulated duration is the previous entry's start plus its duration.
                    // Example: entries of 6000 ms each give 0, 6000 and 12000.
                    val computedAccumulatedDuration =
                        responseSegments[newMediaSequence - 1]?.run {
                            accumulatedDuration + duration()
                        } ?: 0L
                    responseSegments[newMediaSequence] =
                        HistoryMediaSegment(
                            mediaSequence = newMediaSequence,
                            discontinuityMediaSequence = discontinuityMediaSequence,
                            originalMediaSequence = mediaSegment.mediaSequence,
                            accumulatedDuration = computedAccumulatedDuration,
                        ).apply {
                            add(mediaSegment)
                        }
                }
                return
            }
            logger.warn {
                "mark discontinuity on ${firstResponseSegment.uri}, mediaSequence: $mediaSequence"
            }
            // Otherwise numbering continues and the gap is signalled with a discontinuity on the
            // first segment.
            mediaSegments[0] = mediaSegments.first().copy(discontinuity = true)
        }

        // Local counter so that new entries after a discontinuous segment get the next
        // discontinuity value, while the stored counter changes only when entries disappear.
        var inspectingDiscontinuityMediaSequence = discontinuityMediaSequence
        logger.verbose { "response mediaSequence: $mediaSequence, discontinuityMediaSequence: $discontinuityMediaSequence" }
        mediaSegments.forEachIndexed { index, mediaSegment ->
            val newMediaSequence = mediaSequence.plus(index)
            // Existing entries are reused, so an entry keeps its first accumulated duration and
            // discontinuity value; only new sequences create entries.
            val historyMediaSegment =
                responseSegments[newMediaSequence]
                    ?: run {
                        val originalMediaSequence = mediaSegment.mediaSequence
                        val computedAccumulatedDuration =
                            responseSegments[newMediaSequence - 1]?.run {
                                accumulatedDuration + duration()
                            } ?: 0L

                        HistoryMediaSegment(
                            mediaSequence = newMediaSequence,
                            discontinuityMediaSequence = inspectingDiscontinuityMediaSequence,
                            originalMediaSequence = originalMediaSequence,
                            accumulatedDuration = computedAccumulatedDuration,
                        )
                    }.also {
                        responseSegments[newMediaSequence] = it
                    }
            // add ignores a segment whose URI the entry already holds.
            historyMediaSegment.add(mediaSegment)
            if (mediaSegment.discontinuity) {
                inspectingDiscontinuityMediaSequence++
            }
        }
        removeOldHistory(responseSegments, "responseSegments")
    }

    /**
     * Retires one history entry. It releases a finished break, advances the output media sequence
     * and, when the entry starts with a discontinuity, the discontinuity sequence, and records the
     * time in epoch ms.
     */
    private fun disappearHistoryMediaSegment(segment: HistoryMediaSegment) {
        checkAdEnd(segment)
        segment.disappeared = true
        ++mediaSequence
        segment.apply {
            // The set is created by mutableSetOf, which keeps insertion order, so first() is the
            // earliest stored segment; it throws if the entry is empty.
            if (mediaSegments.first().discontinuity) {
                ++this@MediaPlaylistManipulator.discontinuityMediaSequence
            }
            disappearedAt = Clock.System.now().toEpochMilliseconds()
        }
    }

    /**
     * Estimates how long the player can keep playing from history entries after the playing one,
     * minus 2000 ms. Example: three later entries of 6000 ms give 16000. A sum of 1000 ms gives
     * -1000, and requestAds launches no request for a non-positive value.
     */
    private fun getPlayableBufferTime(): Long {
        val playingMediaSequence = getPlayingMediaSequence()
        val simpleSegmentPrecisionSec = 2
        if (playingMediaSequence != null) {
            val playableMediaSegmentDuration =
                responseSegments.entries
                    .sumOf { entry ->
                        if (entry.key > playingMediaSequence) entry.value.duration() else 0L
                    }
            if (playableMediaSegmentDuration == 0L) {
                logger.debug { "no playable media segment after the playing one" }
                return PLAYER_BUFFER_TIME_SEC.times(1000).toLong()
            } else {
                return playableMediaSegmentDuration.minus(simpleSegmentPrecisionSec.times(1000))
            }
        } else {
            return PLAYER_BUFFER_TIME_SEC.times(1000).toLong()
        }
    }

    private fun getCurrentSegmentUrl(): String? {
        var currentSegmentUrl: String? = null
        try {
            currentSegmentUrl =
                if (manipulationServerHandler.isHls && Platform.isIos()) {
                    manipulationServerHandler.segmentByAccumulatedDuration.mediaSegmentUrls.first()
                } else {
                    flowerAdsManager.mediaPlayerAdapter!!.currentPlayingChunk.url
                }
        } catch (e: Exception) {
            logger.warn(e) { "failed to get the current segment url" }
        }
        logger.debug { "current segment url: $currentSegmentUrl" }
        return currentSegmentUrl
    }

    /**
     * Returns the first history key whose entry holds the current segment URL, or null when none
     * does.
     */
    private fun getPlayingMediaSequence(): Long? {
        var currentSegmentUrl = ""
        getCurrentSegmentUrl()?.let { currentSegmentUrl = it }
        val currentResponseSegment =
            responseSegments.filter {
                it.value.mediaSegmentUrls.contains(currentSegmentUrl)
            }
        return currentResponseSegment.keys.firstOrNull()
    }

    /**
     * Detects a cue-out from the segment's cue-out tag or from a splice insert whose
     * out-of-network indicator is 1. The marker is built from SCTE-35 data when present, otherwise
     * from the tag, and a fresh CueEvent is stored under its event id, replacing any earlier event
     * with that id.
     */
    private fun getCueOutMarkerAndSetCueEvent(
        mediaSegment: MediaSegment,
        mediaSequence: Long,
    ): CueOutMarker? {
        val scte35 = extractScte35(mediaSegment)
        val cue = mediaSegment.cueOut
        val isCueOut = scte35?.spliceInfoSection?.spliceInsert?.outOfNetworkIndicator == 1
        if (cue != null || isCueOut) {
            val cueOutMarker =
                if (scte35 != null) {
                    // Throws if the decoded SCTE-35 carries no splice info section.
                    val spliceInfoSection = scte35.spliceInfoSection!!
                    val spliceInsert = spliceInfoSection.spliceInsert
                    // SCTE-35 durations count a 90 kHz clock, so dividing by 90 gives ms. Example:
                    // 2700000 ticks give 30000 ms.
                    val duration = spliceInsert.breakDuration.duration / 90
                    val uniqueProgramId = spliceInfoSection.spliceInsert.uniqueProgramID
                    val eventId = spliceInfoSection.spliceInsert.spliceEventID
                    val encodeScte35 = scte35.cue
                    val adPrefix = mediaSegment.cueOut?.adPrefix
                    CueOutMarker(duration, uniqueProgramId, eventId, encodeScte35, mediaSequence, adPrefix)
                } else {
                    // Only ad prefix
                    CueOutMarker(
                        (mediaSegment.cueOut!!.duration * 1000).toLong(),
                        eventId = mediaSequence.toInt(),
                        mediaSequence = mediaSequence,
                        adPrefix = mediaSegment.cueOut!!.adPrefix,
                    )
                }
            // A marker without a duration is treated as a 90000 ms break.
            if (cueOutMarker.duration == 0L) {
                cueOutMarker.duration = 90000L
            }
            cueEvents[cueOutMarker.eventId] = CueEvent(cueOutMarker)
            return cueOutMarker
        }
        return null
    }

    /**
     * Ends a running break when the segment has a cue-in tag, a splice insert with out-of-network
     * indicator 0, or when the recorded elapsed time plus this segment exceeds the break duration.
     * Example: a 30000 ms break with 24000 recorded and a 6000 ms segment leaves 0, so the segment
     * is recorded and the break continues; the next 6000 ms segment gives -6000 and becomes the
     * cue-in.
     */
    private fun getCueInMarker(
        cueEvent: CueEvent?,
        mediaSegment: MediaSegment,
        mediaSequence: Long,
    ): CueInMarker? {
        if (cueEvent == null) {
            return null
        }
        val scte35 = extractScte35(mediaSegment)
        val isCueIn = mediaSegment.cueIn
        val isCueInFromScte35 = scte35?.spliceInfoSection?.spliceInsert?.outOfNetworkIndicator == 0

        val isFiniteDuration =
            if (!isCueIn && !isCueInFromScte35) {
                val originalDurations = cueEvent.originalMediaSegmentDurations
                val mediaSegmentDuration = (mediaSegment.duration * 1000).toLong()
                val adDuration = cueEvent.cueOutMarker.duration
                val originalDuration = originalDurations.filterKeys { it < mediaSequence }.values.sum()
                val remainingDuration = adDuration - originalDuration - mediaSegmentDuration
                logger.debug {
                    "cueEvent: $cueEvent, remainingDuration: $remainingDuration, mediaSegment: ${mediaSegment.uri}"
                }
                // Only segments inside the break are recorded, so the segment that ends it does
                // not count as elapsed time.
                if (remainingDuration >= 0) {
                    originalDurations[mediaSequence] = mediaSegmentDuration
                }
                remainingDuration < 0
            } else {
                true
            }

        if (isCueIn || isCueInFromScte35 || isFiniteDuration) {
            val cueInMarker = CueInMarker(mediaSequence)
            // Storing the marker on the event makes later calls to createCueEvent return it
            // directly, without detection.
            cueEvent.cueInMarker = cueInMarker
            return cueInMarker
        }
        return null
    }

    private fun generateResponseText(
        mediaPlaylist: MediaPlaylist,
        mediaSegments: List<MediaSegment>,
    ): String {
        // Uses the manipulated media sequence, and the discontinuity sequence is recomputed below.
        val manipulatedMediaSegments = (mediaSegments).toMutableList()
        val manipulatedMediaPlaylist =
            mediaPlaylist
                .copy(
                    mediaSequence = mediaSequence,
                    mediaSegments = manipulatedMediaSegments,
                    discontinuitySequence = null,
                ).apply {
                    // The discontinuity sequence is written only when it is positive
                    // or when any media segment has a discontinuity.
                    if (discontinuityMediaSequence > 0) {
                        discontinuitySequence = discontinuityMediaSequence
                    } else if (mediaSegments.any { it.discontinuity }) {
                        discontinuitySequence = discontinuityMediaSequence
                    }
                }
        return mediaParser.writePlaylistAsString(manipulatedMediaPlaylist)
    }

    /**
     * Handles a break already running when the first response arrives. When the last segment
     * belongs to a cue event or carries a cue-out-cont tag, it computes the remaining break time.
     * If more than 15000 ms remain, it closes any known event at the next sequence, opens a new
     * event starting there and requests its ads, using the last segment's duration as the waiting
     * time.
     */
    private fun checkCueEventInLastMediaSegment(
        mediaSequence: Long,
        lastSegment: MediaSegment,
        mediaSegments: List<MediaSegment>,
        responseBody: String,
    ) {
        if (isFirstResponse && (originalMediaSequenceCueEventIds[mediaSequence] != null || lastSegment.cueOutCont != null)) {
            logger.info { "cue event is in progress in the first response" }
            val cueEvent = cueEvents[originalMediaSequenceCueEventIds[mediaSequence]]
            val nextMediaSequence = mediaSequence + 1
            val cueOutCont = lastSegment.cueOutCont

            val adDuration: Long
            if (cueEvent != null) {
                val originalAdDuration = cueEvent.cueOutMarker.duration
                // Break time already covered by the segments from the cue-out onward. Example: a
                // 60000 ms break with four 6000 ms segments since the cue-out leaves 36000 ms.
                val originalDuration =
                    mediaSegments
                        .filter {
                            cueEvent.cueOutMarker.mediaSequence <= it
                                .mediaSequence!!
                        }.sumOf { (it.duration.times(1000).toLong()) }
                adDuration = originalAdDuration - originalDuration
            } else {
                // Example: cue-out-cont duration 60, elapsed 30 and a last segment of 6 s give
                // 24000 ms.
                val remainingDuration = cueOutCont!!.duration - cueOutCont.elapsedTime
                // Subtract the last segment's duration as well.
                adDuration = ((remainingDuration - lastSegment.duration) * 1000).toLong()
            }

            if (adDuration > 15000) {
                // The event id is derived from the next sequence number, which also names the new
                // break.
                val eventId = nextMediaSequence.toInt()
                val cueOutMarker =
                    cueEvent?.cueOutMarker
                        ?: CueOutMarker(eventId = eventId, adPrefix = cueOutCont!!.adPrefix)
                val nextCueOutMarker =
                    cueOutMarker.copy(
                        duration = adDuration,
                        eventId = eventId,
                        encodeScte35 = "",
                        mediaSequence = nextMediaSequence,
                    )
                // Ends the known event right before the new one, so the two breaks do not overlap.
                cueEvent?.cueInMarker = CueInMarker(nextMediaSequence)
                val newCueEvent = CueEvent(nextCueOutMarker, previousCueEvent = cueEvent)
                // Maps the next sequence to the new event, so the group starting there in the next
                // response resolves to it.
                originalMediaSequenceCueEventIds[nextMediaSequence] = eventId
                cueEvents[eventId] = newCueEvent
                requestAds(nextCueOutMarker, responseBody, lastSegment, (lastSegment.duration * 1000).toLong())
            } else {
                logger.info { "remaining ad duration is too short: $adDuration" }
            }
        }
    }

    /**
     * When a cue-in segment leaves the window, the break's cached ads are released with
     * windowDuration. The cue event is removed after windowDuration ms on GlobalScope, so it can
     * still be resolved while older entries remain.
     */
    private fun checkAdEnd(historyMediaSegment: HistoryMediaSegment) {
        val mediaSegment = historyMediaSegment.mediaSegments.first()
        if (mediaSegment.cueIn) {
            cacheAdMediaSegmentService.remove(mediaSegment.cueEventId, windowDuration)
            GlobalScope.launch {
                delay(windowDuration)
                cueEvents.remove(mediaSegment.cueEventId)
            }
        }
    }

    /**
     * Starts at most one ad request per event id, guarded by isRequested. It marks the event in
     * the cache service, optionally as skipped, and launches the request on GlobalScope. A failed
     * request marks the ad group completed, so applyAdMediaSegments stops waiting and emits the
     * original content.
     */
    private fun requestAds(
        cueOutMarker: CueOutMarker?,
        responseBody: String,
        cueOutMediaSegment: MediaSegment,
        playableBufferTime: Long? = null,
    ) {
        if (cueOutMarker != null && !cacheAdMediaSegmentService[cueOutMarker.eventId].isRequested) {
            if (flowerAdsManager.isSkipTracking) {
                logger.debug { "skip tracking is enabled" }
                cacheAdMediaSegmentService.skipCueEvent(cueOutMarker.eventId)
            }
            cacheAdMediaSegmentService.setCueEvent(cueOutMarker.eventId)
            // Callers that pass no waiting time get the estimate from the player position.
            val adWaitingTime = playableBufferTime ?: getPlayableBufferTime()
            logger.debug { "adWaitingTime: $adWaitingTime" }
            // No request is launched when the waiting time is zero or negative.
            if (adWaitingTime > 0) {
                GlobalScope.launch {
                    try {
                        cacheAdMediaSegmentService.requestAds(
                            cueOutMarker.duration,
                            cueOutMarker.uniqueProgramId,
                            cueOutMarker.eventId,
                            cueOutMarker.encodeScte35,
                            cueOutMediaSegment.uri.contains(".ts"),
                            adWaitingTime,
                            cueOutMarker.adPrefix,
                        )
                    } catch (e: Exception) {
                        logger.error(e) { "failed to request ads, responseBody: $responseBody" }
                        cacheAdMediaSegmentService[cueOutMarker.eventId]
                            .isCompleted = true
                    }
                }
            }
        }
    }

    /**
     * Extracts the scte35 from Scte35Out tag if present.
     * Otherwise, check common SCTE35 tag format
     *
     * @param mediaSegment Segment that could contain scte marker
     * @return Extracted Scte35 marker or null
     */
    private fun extractScte35(mediaSegment: MediaSegment): Scte35? =
        if (mediaSegment.dateRange?.scte35Out != null) {
            logger.verbose { "extract scte35 from the date range" }
            val decoder = Scte35Decoder(false)
            val spliceSectionHex = mediaSegment.dateRange!!.scte35Out!!
            // The date-range SCTE35-OUT value is hex, so it is decoded here, while the segment's
            // own scte35 is used as parsed.
            val spliceInfoSection = decoder.hexDecode(spliceSectionHex)
            Scte35(spliceInfoSection = spliceInfoSection)
        } else if (mediaSegment.scte35 != null) {
            logger.verbose { "use scte35 of the media segment" }
            mediaSegment.scte35!!
        } else {
            null
        }

    /**
     * Splits the original segments into groups that open at each cue-out and cue-in, numbering
     * them from startMediaSequence. Cue events are resolved along the way; a cue-out triggers an
     * ad request, or a skip while the first response is handled. The first group holds the
     * segments before the first boundary and is empty when the first segment is a boundary.
     */
    private fun separateMediaSegmentsByCue(
        startMediaSequence: Long,
        originalMediaSegments: List<MediaSegment>,
        startProgramDate: OffsetDateTime?,
        responseBody: String,
    ): List<MediaSegmentsGroup> {
        val mediaSegmentsGroups = mutableListOf<MediaSegmentsGroup>()
        var seen = 0
        // First group holds the media segments before the first cue.
        var group = MediaSegmentsGroup(startMediaSequence)
        mediaSegmentsGroups.add(group)
        val cueEventMediaSequences = mutableListOf<Long>()
        var currentProgramDate = startProgramDate
        originalMediaSegments.forEach { mediaSegment ->
            val mediaSequence = startMediaSequence + seen
            // Runs only when a start date is given; manipulate passes null, so no date tracking
            // happens on that path.
            if (currentProgramDate != null) {
                currentProgramDate = mediaSegment.programDateTime ?: currentProgramDate
                currentProgramDate =
                    currentProgramDate!!
                        .toInstant()
                        .plus(
                            mediaSegment.duration.times(1000).toLong(),
                            DateTimeUnit.MILLISECOND,
                        ).toOffsetDateTime()
            }
            val cueEvent = createCueEvent(mediaSegment, mediaSequence)
            if (cueEvent != null) {
                if (cueEvent.cueOutMarker.mediaSequence == mediaSequence) {
                    // Cue-outs in the first response are skipped, so no ads are requested for
                    // them.
                    if (isFirstResponse) {
                        cacheAdMediaSegmentService.skipCueEvent(cueEvent.cueOutMarker.eventId)
                    } else {
                        requestAds(cueEvent.cueOutMarker, responseBody, mediaSegment)
                    }
                }
                // A new group opens on both the cue-out and the cue-in segment, so each group lies
                // entirely inside or outside a break.
                if (cueEvent.cueOutMarker.mediaSequence == mediaSequence || cueEvent.cueInMarker?.mediaSequence == mediaSequence) {
                    group = MediaSegmentsGroup(startMediaSequence = mediaSequence)
                    mediaSegmentsGroups.add(group)
                }
            }
            group.mediaSegments.add(mediaSegment)
            // Only the first resolution of a sequence is stored; later responses keep that mapping
            // even if they resolve differently.
            if (!originalMediaSequenceCueEventIds.keys.contains(mediaSequence)) {
                cueEventMediaSequences.add(mediaSequence)
                // Remember the cue event this original mediaSequence belongs to
                originalMediaSequenceCueEventIds[mediaSequence] = cueEvent?.cueOutMarker?.eventId
            }

            seen++
        }
        if (cueEventMediaSequences.isNotEmpty()) {
            logger.debug { "new mediaSequences: $cueEventMediaSequences" }
        }
        return mediaSegmentsGroups
    }

    /**
     * Deletes the smallest keys until the size is at most RESPONSE_HISTORY_COUNT. Example: 302
     * entries lose their two smallest keys.
     */
    private fun <T> removeOldHistory(
        map: MutableMap<Long, T>,
        label: String,
    ) {
        logger.verbose { "$label before cleanup: ${map.size}" }
        while (map.size > RESPONSE_HISTORY_COUNT) {
            val firstKey = map.keys.min()
            logger.verbose { "remove history: $firstKey" }
            map.remove(firstKey)
        }
        logger.verbose { "$label after cleanup: ${map.size}" }
    }

    /**
     * Consecutive original segments starting at startMediaSequence, all on the same side of a cue
     * boundary.
     */
    class MediaSegmentsGroup(
        val startMediaSequence: Long,
        val mediaSegments: MutableList<MediaSegment> = mutableListOf(),
    )

    /**
     * One output media sequence position in the history. It holds the segments served there,
     * deduplicated by URI, the source sequence it was created from, its start time as accumulated
     * ms, and whether and when it left the window.
     */
    data class HistoryMediaSegment(
        val mediaSequence: Long,
        var discontinuityMediaSequence: Long,
        var disappeared: Boolean = false,
        val mediaSegments: MutableSet<MediaSegment> = mutableSetOf<MediaSegment>(),
        val mediaSegmentUrls: MutableSet<String> = mutableSetOf<String>(),
        val originalMediaSequence: Long? = null,
        val accumulatedDuration: Long = 0L,
        var disappearedAt: Long = 0L,
    ) {
        /**
         * URL and segment sets are updated together, so membership is decided by URI alone.
         */
        fun add(mediaSegment: MediaSegment) {
            if (!contains(mediaSegment)) {
                mediaSegmentUrls.add(mediaSegment.uri)
                mediaSegments.add(mediaSegment)
            }
        }

        fun contains(mediaSegment: MediaSegment): Boolean = mediaSegmentUrls.contains(mediaSegment.uri)

        /**
         * Duration in ms of the first stored segment; throws when the entry is empty.
         */
        fun duration() = (mediaSegments.first().duration * 1000).toLong()
    }

    /**
     * One ad break. previousCueEvent links a break that began on the cue-in of another.
     * originalMediaSegmentDurations holds the elapsed content time in ms per original sequence.
     */
    data class CueEvent(
        val cueOutMarker: CueOutMarker,
        var cueInMarker: CueInMarker? = null,
        var previousCueEvent: CueEvent? = null,
        val originalMediaSegmentDurations: MutableMap<Long, Long> = mutableMapOf(), // Key: mediaSequence, Value: duration ms
    )

    /**
     * duration is in ms; eventId keys both cueEvents and the ad cache; mediaSequence is the
     * original sequence of the cue-out segment.
     */
    data class CueOutMarker(
        var duration: Long = 0,
        val uniqueProgramId: Int = DUMMY_UNIQUE_PROGRAM_ID,
        val eventId: Int,
        val encodeScte35: String = "",
        val mediaSequence: Long = 0L,
        val adPrefix: String? = null,
    )

    /**
     * Original sequence of the segment where content resumes.
     */
    data class CueInMarker(
        val mediaSequence: Long,
    )
}
