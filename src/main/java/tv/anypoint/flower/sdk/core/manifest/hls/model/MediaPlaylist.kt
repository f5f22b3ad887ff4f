package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * Media playlist
 *
 * Links the URIs of media segments
 *
 * Contains or refers to media segments and description metadata as follows:
 * - Defined in [draft-pantos-http-live-streaming-20, 4.3.3. Media Playlist Tags]
 */
data class MediaPlaylist(
    /**
     * [draft-pantos-http-live-streaming-20, 4.3.3.1. EXT-X-TARGETDURATION]
     */
    var targetDuration: Int = 0,

    /**
     * [draft-pantos-http-live-streaming-20, 4.3.3.2. EXT-X-MEDIA-SEQUENCE]
     */
    var mediaSequence: Long = 0,

    /**
     * [draft-pantos-http-live-streaming-20, 4.3.3.3. EXT-X-DISCONTINUITY-SEQUENCE]
     */
    var discontinuitySequence: Long? = null,

    /**
     * Opposite of `EXT-X-ENDLIST`
     * [draft-pantos-http-live-streaming-20, 4.3.3.4. EXT-X-ENDLIST]
     */
    var ongoing: Boolean = true,

    var allowCache: Boolean? = null,

    /**
     * [draft-pantos-http-live-streaming-20, 4.3.3.5. EXT-X-PLAYLIST-TYPE]
     */
    var playlistType: PlaylistType? = null,

    /**
     * [draft-pantos-http-live-streaming-20, 4.3.3.6. EXT-X-I-FRAMES-ONLY]
     */
    var iFramesOnly: Boolean = false,

    var mediaSegments: MutableList<MediaSegment> = mutableListOf(),


    // --- Low-latency HLS
    var serverControl: ServerControl? = null,
    var partialSegmentInformation: PartialSegmentInformation? = null,
    var partialSegments: List<PartialSegment> = listOf(),
    var skip: Skip? = null,
    var preloadHint: PreloadHint? = null,
    var renditionReports: List<RenditionReport> = mutableListOf(),


    // Base inheritance
    override var version: Int? = null,
    override var independentSegments: Boolean = false,

    override var startTimeOffset: StartTimeOffset? = null,

    override var variables: List<PlaylistVariable> = mutableListOf(),

    override var comments: List<String> = mutableListOf()
) : Playlist(
    version = version,

    independentSegments = independentSegments,

    startTimeOffset = startTimeOffset,

    variables = variables,

    comments = comments
) {

    // ------------------------------------------
    // Methods
    // ------------------------------------------

    /**
     * Appends a segment, numbering it after the playlist's media sequence and the segments already present.
     */
    fun addMediaSegment(segmentBuilder: MediaSegment) {
        // The sequence number is taken before the add, so the first segment gets mediaSequence
        // itself and each later one is one higher; with mediaSequence 100 and three segments
        // present, this segment becomes 103. Numbering assumes segments are only appended in order
        // through this method, since it counts the list size rather than reading the last
        // segment's number.
        segmentBuilder.mediaSequence = mediaSequence + mediaSegments.size
        // The same instance passed in is stored and its mediaSequence field is overwritten, so a
        // segment added to two playlists keeps only the number from the last one.
        mediaSegments.add(segmentBuilder)
    }
}
