/*
 * Converts HLS media playlists between text and MediaPlaylist. readPlaylist walks the lines once,
 * collecting per-segment tags into the current MediaSegment until a URI line completes it, and
 * then starts a fresh one. EXT-X-KEY and EXT-X-MAP also persist as running state that later
 * segments inherit. Ad markers become CueOut, CueOutCont, DateRange and Scte35 values, with
 * SCTE-35 cues decoded where possible. writePlaylistAsString emits the header tags, then each
 * segment's tags in a fixed order before its EXTINF and URI, repeating a key or map only when it
 * changes, and ends finished playlists with ENDLIST.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.parser

import com.nfl.scte35.decoder.Scte35Decoder
import tv.anypoint.flower.sdk.core.manifest.hls.model.ByteRange
import tv.anypoint.flower.sdk.core.manifest.hls.model.CueOut
import tv.anypoint.flower.sdk.core.manifest.hls.model.CueOutCont
import tv.anypoint.flower.sdk.core.manifest.hls.model.DateRange
import tv.anypoint.flower.sdk.core.manifest.hls.model.KeyMethod
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaSegment
import tv.anypoint.flower.sdk.core.manifest.hls.model.PlaylistType
import tv.anypoint.flower.sdk.core.manifest.hls.model.Scte35
import tv.anypoint.flower.sdk.core.manifest.hls.model.SegmentKey
import tv.anypoint.flower.sdk.core.manifest.hls.model.SegmentMap
import tv.anypoint.flower.sdk.core.manifest.hls.parser.HlsAttributes.quoted
import tv.anypoint.flower.sdk.core.util.OffsetDateTime

/**
 * Reads and writes HLS media playlists, with the ad-break markers of live streams:
 * EXT-X-CUE-OUT / EXT-X-CUE-OUT-CONT / EXT-X-CUE-IN, EXT-X-DATERANGE with SCTE35-OUT and
 * EXT-X-SCTE35 (base64 splice_info_section).
 */
class MediaPlaylistParser(private val mode: ParsingMode = ParsingMode.STRICT) {

    fun readPlaylist(text: String): MediaPlaylist {
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        require(lines.firstOrNull() == "#EXTM3U") { "not an m3u8 playlist" }
        // Starts as live; only ENDLIST marks it finished.
        val playlist = MediaPlaylist(ongoing = true)
        val segments = mutableListOf<MediaSegment>()
        val comments = mutableListOf<String>()
        var segment = MediaSegment()
        var key: SegmentKey? = null
        var map: SegmentMap? = null
        for (line in lines.drop(1)) {
            // Takes the text after the first colon, or empty text for tags without one; later
            // colons, as in a date-time, stay in the value.
            val value = line.substringAfter(':', "")
            when {
                line.startsWith("#EXT-X-VERSION:") -> playlist.version = value.toInt()
                line.startsWith("#EXT-X-TARGETDURATION:") -> playlist.targetDuration = value.toInt()
                line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> playlist.mediaSequence = value.toLong()
                line.startsWith("#EXT-X-DISCONTINUITY-SEQUENCE:") -> playlist.discontinuitySequence = value.toLong()
                // Only EVENT and VOD are accepted; any other value throws.
                line.startsWith("#EXT-X-PLAYLIST-TYPE:") -> playlist.playlistType = PlaylistType.valueOf(value)
                line == "#EXT-X-ENDLIST" -> playlist.ongoing = false
                line == "#EXT-X-INDEPENDENT-SEGMENTS" -> playlist.independentSegments = true
                line == "#EXT-X-I-FRAMES-ONLY" -> playlist.iFramesOnly = true
                line.startsWith("#EXTINF:") -> {
                    // "#EXTINF:6.006,Intro" gives duration 6.006 and title Intro; an empty title
                    // becomes null.
                    segment.duration = value.substringBefore(',').toDouble()
                    segment.title = value.substringAfter(',', "").ifEmpty { null }
                }
                line.startsWith("#EXT-X-KEY:") -> {
                    val a = HlsAttributes.parse(value)
                    // The key applies to this segment and, as running state, to every later
                    // segment until the next EXT-X-KEY; an absent or unknown METHOD reads as NONE.
                    key = SegmentKey(KeyMethod.parse(a["METHOD"] ?: "NONE"), a["URI"], a["IV"], a["KEYFORMAT"], a["KEYFORMATVERSIONS"])
                    segment.segmentKey = key
                }
                line.startsWith("#EXT-X-MAP:") -> {
                    val a = HlsAttributes.parse(value)
                    // URI is required; the map becomes running state and is attached to later
                    // segments at their URI lines.
                    map = SegmentMap(a["URI"]!!, a["BYTERANGE"]?.let { readByteRange(it) })
                }
                line.startsWith("#EXT-X-BYTERANGE:") -> segment.byteRange = readByteRange(value)
                line == "#EXT-X-DISCONTINUITY" -> segment.discontinuity = true
                line == "#EXT-X-GAP" -> segment.gap = true
                line.startsWith("#EXT-X-BITRATE:") -> segment.bitrate = value.toLong()
                line.startsWith("#EXT-X-PROGRAM-DATE-TIME:") -> segment.programDateTime = OffsetDateTime.parse(value)
                line.startsWith("#EXT-X-DATERANGE:") -> segment.dateRange = readDateRange(HlsAttributes.parse(value))
                // Must come before the CUE-OUT test, because "#EXT-X-CUE-OUT-CONT:" also starts
                // with "#EXT-X-CUE-OUT".
                line.startsWith("#EXT-X-CUE-OUT-CONT:") -> segment.cueOutCont = readCueOutCont(HlsAttributes.parse(value))
                // Matches both a bare #EXT-X-CUE-OUT and one with a value; the bare tag gives an
                // empty value.
                line.startsWith("#EXT-X-CUE-OUT") -> segment.cueOut = readCueOut(value)
                line == "#EXT-X-CUE-IN" -> segment.cueIn = true
                line.startsWith("#EXT-X-SCTE35:") -> {
                    val a = HlsAttributes.parse(value)
                    // CUE is required; TYPE defaults to empty and ELAPSED to null.
                    segment.scte35 = readScte35(a["CUE"]!!, a["TYPE"] ?: "", a["ELAPSED"]?.toFloat())
                }
                // The value of this tag is the bare cue, with no attribute list.
                line.startsWith("#EXT-OATCLS-SCTE35:") -> segment.scte35 = readScte35(value, "", null)
                // Reached only by lines that no test above matched; STRICT throws on an unknown
                // #EXT tag, and anything else is kept as a comment.
                line.startsWith("#") -> {
                    if (mode == ParsingMode.STRICT && line.startsWith("#EXT")) throw IllegalArgumentException("unsupported tag: $line")
                    comments.add(line)
                }
                else -> {
                    // A non-tag line completes the segment, which takes the running key and map
                    // where it has none; a new MediaSegment then collects the next tags.
                    segment.uri = line
                    if (segment.segmentKey == null) segment.segmentKey = key
                    if (segment.segmentMap == null) segment.segmentMap = map
                    segments.add(segment)
                    segment = MediaSegment()
                }
            }
        }
        // Segments are added only after the whole text is read, in input order, through
        // addMediaSegment.
        segments.forEach { playlist.addMediaSegment(it) }
        playlist.comments = comments
        return playlist
    }

    private fun readByteRange(text: String): ByteRange {
        // Quotes are trimmed because EXT-X-MAP quotes BYTERANGE; "1024@512" gives length 1024 and
        // offset 512, and "1024" leaves the offset null.
        val parts = text.trim('"').split('@')
        return ByteRange(parts[0].toLong(), parts.getOrNull(1)?.toLong())
    }

    private fun readCueOut(value: String): CueOut {
        // A bare tag gives a CueOut with its default values.
        if (value.isEmpty()) return CueOut()
        val a = HlsAttributes.parse(value)
        // "30" has no '=', so the attribute map is empty and the whole value reads as 30.0;
        // "DURATION=30" reads the DURATION attribute; an unreadable number becomes 0.0.
        val duration = if (a.isEmpty()) value.toDoubleOrNull() ?: 0.0 else a["DURATION"]?.toDoubleOrNull() ?: 0.0
        return CueOut(duration, a["AD-PREFIX"])
    }

    /**
     * Keys are matched case-sensitively as written here, and absent values become 0; an embedded
     * SCTE35 cue is decoded with ElapsedTime as its elapsed value.
     */
    private fun readCueOutCont(a: Map<String, String>) = CueOutCont(
        elapsedTime = a["ElapsedTime"]?.toFloat() ?: 0f,
        duration = a["Duration"]?.toFloat() ?: 0f,
        scte35 = a["SCTE35"]?.let { readScte35(it, "", a["ElapsedTime"]?.toFloat()) },
        adPrefix = a["AD-PREFIX"],
    )

    /**
     * An absent ID becomes empty and an absent START-DATE falls back to the current time; every X-
     * attribute is copied into a mutable map of client attributes, and END-ON-NEXT is true only
     * for YES.
     */
    private fun readDateRange(a: Map<String, String>) = DateRange(
        id = a["ID"] ?: "",
        classAttribute = a["CLASS"],
        startDate = a["START-DATE"]?.let { OffsetDateTime.parse(it) } ?: OffsetDateTime.now(),
        endDate = a["END-DATE"]?.let { OffsetDateTime.parse(it) },
        duration = a["DURATION"]?.toDouble(),
        plannedDuration = a["PLANNED-DURATION"]?.toDouble(),
        clientAttributes = a.filterKeys { it.startsWith("X-") }.toMutableMap(),
        scte35Cmd = a["SCTE35-CMD"],
        scte35Out = a["SCTE35-OUT"],
        scte35In = a["SCTE35-IN"],
        endOnNext = a["END-ON-NEXT"] == "YES",
    )

    /**
     * Decoding is best effort: any failure leaves spliceInfoSection null, while the raw cue is
     * kept for writing back.
     */
    private fun readScte35(cue: String, type: String, elapsed: Float?): Scte35 {
        val section = runCatching { Scte35Decoder(false).base64Decode(cue) }.getOrNull()
        return Scte35(cue = cue, type = type, elapsed = elapsed, spliceInfoSection = section)
    }

    fun writePlaylistAsString(playlist: MediaPlaylist): String {
        val sb = StringBuilder().line("#EXTM3U")
        playlist.version?.let { sb.line("#EXT-X-VERSION:$it") }
        // TARGETDURATION and MEDIA-SEQUENCE are always written; the other header tags only when
        // set.
        sb.line("#EXT-X-TARGETDURATION:${playlist.targetDuration}")
        sb.line("#EXT-X-MEDIA-SEQUENCE:${playlist.mediaSequence}")
        playlist.discontinuitySequence?.let { sb.line("#EXT-X-DISCONTINUITY-SEQUENCE:$it") }
        playlist.playlistType?.let { sb.line("#EXT-X-PLAYLIST-TYPE:${it.name}") }
        if (playlist.independentSegments) sb.line("#EXT-X-INDEPENDENT-SEGMENTS")
        if (playlist.iFramesOnly) sb.line("#EXT-X-I-FRAMES-ONLY")
        // Tracks the last key and map written, so a run of segments that share one emits it once.
        var lastKey: SegmentKey? = null
        var lastMap: SegmentMap? = null
        for (s in playlist.mediaSegments) {
            if (s.discontinuity) sb.line("#EXT-X-DISCONTINUITY")
            s.segmentKey?.let {
                // Compared with equals; a segment without a key leaves lastKey as it was.
                if (it != lastKey) {
                    val a = mutableListOf("METHOD=${it.method.value}")
                    it.uri?.let { u -> a.add("URI=${quoted(u)}") }
                    // IV is written unquoted.
                    it.iv?.let { iv -> a.add("IV=$iv") }
                    it.keyFormat?.let { f -> a.add("KEYFORMAT=${quoted(f)}") }
                    it.keyFormatVersions?.let { v -> a.add("KEYFORMATVERSIONS=${quoted(v)}") }
                    sb.line("#EXT-X-KEY:" + a.joinToString(","))
                    lastKey = it
                }
            }
            s.segmentMap?.let {
                // A map is repeated after a discontinuity even when it is unchanged.
                if (it != lastMap || s.discontinuity) {
                    sb.line("#EXT-X-MAP:URI=${quoted(it.uri)}" + (it.byteRange?.let { b -> ",BYTERANGE=${quoted(byteRange(b))}" } ?: ""))
                    lastMap = it
                }
            }
            s.programDateTime?.let { sb.line("#EXT-X-PROGRAM-DATE-TIME:$it") }
            s.dateRange?.let { sb.line("#EXT-X-DATERANGE:" + dateRange(it)) }
            // Written as DURATION in hlsDecimal form, e.g. 30.0, whichever form was read.
            s.cueOut?.let { sb.line("#EXT-X-CUE-OUT:DURATION=${it.duration.hlsDecimal()}") }
            // The Float values print through toString, e.g. 12.0 and 30.0.
            s.cueOutCont?.let { sb.line("#EXT-X-CUE-OUT-CONT:ElapsedTime=${it.elapsedTime},Duration=${it.duration}") }
            // Cues read from EXT-X-SCTE35 or EXT-OATCLS-SCTE35 are both written back as
            // EXT-X-SCTE35; an empty cue writes nothing, and TYPE and ELAPSED appear only when
            // present.
            s.scte35?.takeIf { it.cue.isNotEmpty() }?.let {
                sb.line(
                    "#EXT-X-SCTE35:" + listOfNotNull(
                        it.type.takeIf { t -> t.isNotEmpty() }?.let { t -> "TYPE=$t" },
                        "CUE=${quoted(it.cue)}",
                        it.elapsed?.let { e -> "ELAPSED=$e" },
                    ).joinToString(","),
                )
            }
            if (s.cueIn) sb.line("#EXT-X-CUE-IN")
            s.byteRange?.let { sb.line("#EXT-X-BYTERANGE:${byteRange(it)}") }
            if (s.gap) sb.line("#EXT-X-GAP")
            s.bitrate?.let { sb.line("#EXT-X-BITRATE:$it") }
            // The comma after the duration is always written, even without a title.
            sb.line("#EXTINF:${s.duration.hlsDecimal()}," + (s.title ?: ""))
            sb.line(s.uri)
        }
        // Live playlists get no ENDLIST, matching how readPlaylist sets ongoing.
        if (!playlist.ongoing) sb.line("#EXT-X-ENDLIST")
        return sb.toString()
    }

    /**
     * Inverse of readByteRange: length 1024 with offset 512 gives 1024@512; the EXT-X-MAP writer
     * adds the quotes.
     */
    private fun byteRange(b: ByteRange) = b.length.toString() + (b.offset?.let { "@$it" } ?: "")

    private fun dateRange(d: DateRange): String {
        val a = mutableListOf("ID=${quoted(d.id)}")
        d.classAttribute?.let { a.add("CLASS=${quoted(it)}") }
        a.add("START-DATE=${quoted(d.startDate.toString())}")
        d.endDate?.let { a.add("END-DATE=${quoted(it.toString())}") }
        d.duration?.let { a.add("DURATION=${it.hlsDecimal()}") }
        d.plannedDuration?.let { a.add("PLANNED-DURATION=${it.hlsDecimal()}") }
        // Values that start with 0x (in any case) or parse as a number stay bare and others are
        // quoted, so X-ID=abc becomes X-ID="abc" while X-SEQ=12 stays as it is.
        d.clientAttributes.forEach { (k, v) -> a.add("$k=" + if (v.startsWith("0x", true) || v.toDoubleOrNull() != null) v else quoted(v)) }
        // The SCTE35 values are written bare, as they were read.
        d.scte35Cmd?.let { a.add("SCTE35-CMD=$it") }
        d.scte35Out?.let { a.add("SCTE35-OUT=$it") }
        d.scte35In?.let { a.add("SCTE35-IN=$it") }
        if (d.endOnNext) a.add("END-ON-NEXT=YES")
        return a.joinToString(",")
    }
}
