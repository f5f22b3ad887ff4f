/*
 * Converts HLS master playlists between text and MasterPlaylist. readPlaylist trims every line,
 * drops blank ones, requires #EXTM3U first, then dispatches each line by its tag prefix. An
 * EXT-X-STREAM-INF builds a variant that stays pending until the next non-tag line supplies its
 * URI. Attribute lists are read through HlsAttributes.parse, and writePlaylistAsString rebuilds
 * them with quoted strings and hlsDecimal numbers. The output order is fixed: header tags, then
 * every EXT-X-MEDIA, then each variant followed by its URI, so the input's interleaving of tags is
 * not kept.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.parser

import tv.anypoint.flower.sdk.core.manifest.hls.model.AlternativeRendition
import tv.anypoint.flower.sdk.core.manifest.hls.model.MasterPlaylist
import tv.anypoint.flower.sdk.core.manifest.hls.model.MediaType
import tv.anypoint.flower.sdk.core.manifest.hls.model.Resolution
import tv.anypoint.flower.sdk.core.manifest.hls.model.StartTimeOffset
import tv.anypoint.flower.sdk.core.manifest.hls.model.Variant
import tv.anypoint.flower.sdk.core.manifest.hls.parser.HlsAttributes.quoted

/** Reads and writes HLS master playlists. */
class MasterPlaylistParser(private val mode: ParsingMode = ParsingMode.STRICT) {

    fun readPlaylist(text: String): MasterPlaylist {
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        // Empty text, or any other first line, fails with IllegalArgumentException.
        require(lines.firstOrNull() == "#EXTM3U") { "not an m3u8 playlist" }
        val playlist = MasterPlaylist()
        var pendingVariant: Variant? = null
        for (line in lines.drop(1)) {
            when {
                // A version that is not a number throws NumberFormatException.
                line.startsWith("#EXT-X-VERSION:") -> playlist.version = line.substringAfter(':').toInt()
                line == "#EXT-X-INDEPENDENT-SEGMENTS" -> playlist.independentSegments = true
                line.startsWith("#EXT-X-START:") -> {
                    val a = HlsAttributes.parse(line.substringAfter(':'))
                    // TIME-OFFSET is required, so a START tag without it throws; PRECISE is true
                    // only for the exact value YES.
                    playlist.startTimeOffset = StartTimeOffset(a["TIME-OFFSET"]!!.toDouble(), a["PRECISE"] == "YES")
                }
                // A second STREAM-INF that arrives before any URI replaces the pending variant.
                line.startsWith("#EXT-X-STREAM-INF:") -> pendingVariant = readVariant(HlsAttributes.parse(line.substringAfter(':')))
                line.startsWith("#EXT-X-MEDIA:") -> playlist.alternativeRenditions.add(readRendition(HlsAttributes.parse(line.substringAfter(':'))))
                // The specific tags are tested first, so only unrecognised # lines reach here; in
                // STRICT mode an unknown #EXT tag throws, and plain comments (plus unknown tags in
                // LENIENT mode) are kept verbatim.
                line.startsWith("#") -> {
                    if (mode == ParsingMode.STRICT && line.startsWith("#EXT")) throw IllegalArgumentException("unsupported tag: $line")
                    playlist.comments.add(line)
                }
                else -> {
                    // A URI line with no pending variant is an error in both modes.
                    val variant = pendingVariant ?: throw IllegalArgumentException("URI without EXT-X-STREAM-INF: $line")
                    variant.uri = line
                    playlist.variants.add(variant)
                    // Cleared so that each STREAM-INF pairs with exactly one URI.
                    pendingVariant = null
                }
            }
        }
        return playlist
    }

    /**
     * An absent BANDWIDTH becomes 0 and other absent attributes stay null or empty; RESOLUTION
     * 1920x1080 splits into width 1920 and height 1080; CLOSED-CAPTIONS=NONE sets
     * closedCaptionsNone instead of a group name, so the writer can emit it unquoted again.
     */
    private fun readVariant(a: Map<String, String>) = Variant(
        bandwidth = a["BANDWIDTH"]?.toLong() ?: 0L,
        averageBandwidth = a["AVERAGE-BANDWIDTH"]?.toLong(),
        codecs = a["CODECS"]?.split(',')?.map { it.trim() } ?: emptyList(),
        resolution = a["RESOLUTION"]?.split('x')?.let { Resolution(it[0].toInt(), it[1].toInt()) },
        frameRate = a["FRAME-RATE"]?.toDouble(),
        audio = a["AUDIO"],
        video = a["VIDEO"],
        subtitles = a["SUBTITLES"],
        closedCaptions = a["CLOSED-CAPTIONS"]?.takeIf { it != "NONE" },
        closedCaptionsNone = if (a["CLOSED-CAPTIONS"] == "NONE") true else null,
        programId = a["PROGRAM-ID"]?.toInt(),
    )

    /**
     * TYPE is required, and its hyphen becomes an underscore, so CLOSED-CAPTIONS maps to
     * CLOSED_CAPTIONS; an unknown type throws. YES/NO flags stay null when absent, so the writer
     * omits them rather than writing NO.
     */
    private fun readRendition(a: Map<String, String>) = AlternativeRendition(
        type = MediaType.valueOf(a["TYPE"]!!.replace('-', '_')),
        uri = a["URI"],
        groupId = a["GROUP-ID"] ?: "",
        language = a["LANGUAGE"],
        name = a["NAME"] ?: "",
        defaultRendition = a["DEFAULT"]?.let { it == "YES" },
        autoSelect = a["AUTOSELECT"]?.let { it == "YES" },
        forced = a["FORCED"]?.let { it == "YES" },
        inStreamId = a["INSTREAM-ID"],
        characteristics = a["CHARACTERISTICS"]?.split(',') ?: emptyList(),
    )

    /**
     * Every line ends with '\n', and optional fields are written only when they are set.
     */
    fun writePlaylistAsString(playlist: MasterPlaylist): String {
        val sb = StringBuilder().line("#EXTM3U")
        playlist.version?.let { sb.line("#EXT-X-VERSION:$it") }
        if (playlist.independentSegments) sb.line("#EXT-X-INDEPENDENT-SEGMENTS")
        playlist.startTimeOffset?.let {
            // hlsDecimal keeps at least one decimal place, so an offset of 10 is written as 10.0.
            sb.line("#EXT-X-START:TIME-OFFSET=${it.timeOffset.hlsDecimal()}" + if (it.precise) ",PRECISE=YES" else "")
        }
        for (r in playlist.alternativeRenditions) {
            // Reverses the read mapping, e.g. CLOSED_CAPTIONS back to CLOSED-CAPTIONS; strings are
            // quoted and enumerated values are not.
            val a = mutableListOf("TYPE=${r.type.name.replace('_', '-')}", "GROUP-ID=${quoted(r.groupId)}")
            r.language?.let { a.add("LANGUAGE=${quoted(it)}") }
            a.add("NAME=${quoted(r.name)}")
            r.defaultRendition?.let { a.add("DEFAULT=${if (it) "YES" else "NO"}") }
            r.autoSelect?.let { a.add("AUTOSELECT=${if (it) "YES" else "NO"}") }
            r.forced?.let { a.add("FORCED=${if (it) "YES" else "NO"}") }
            r.inStreamId?.let { a.add("INSTREAM-ID=${quoted(it)}") }
            // The characteristics are joined back into one quoted, comma-separated list.
            if (r.characteristics.isNotEmpty()) a.add("CHARACTERISTICS=${quoted(r.characteristics.joinToString(","))}")
            r.uri?.let { a.add("URI=${quoted(it)}") }
            sb.line("#EXT-X-MEDIA:" + a.joinToString(","))
        }
        for (v in playlist.variants) {
            val a = mutableListOf("BANDWIDTH=${v.bandwidth}")
            v.averageBandwidth?.let { a.add("AVERAGE-BANDWIDTH=$it") }
            if (v.codecs.isNotEmpty()) a.add("CODECS=${quoted(v.codecs.joinToString(","))}")
            v.resolution?.let { a.add("RESOLUTION=${it.width}x${it.height}") }
            // Locale.ROOT keeps the decimal separator a dot whatever the device locale; 29.97
            // prints as 29.970.
            v.frameRate?.let { a.add("FRAME-RATE=${"%.3f".format(java.util.Locale.ROOT, it)}") }
            v.programId?.let { a.add("PROGRAM-ID=$it") }
            v.audio?.let { a.add("AUDIO=${quoted(it)}") }
            v.video?.let { a.add("VIDEO=${quoted(it)}") }
            v.subtitles?.let { a.add("SUBTITLES=${quoted(it)}") }
            // NONE takes precedence over a group name and is written bare.
            if (v.closedCaptionsNone == true) a.add("CLOSED-CAPTIONS=NONE") else v.closedCaptions?.let { a.add("CLOSED-CAPTIONS=${quoted(it)}") }
            sb.line("#EXT-X-STREAM-INF:" + a.joinToString(","))
            // The URI line must directly follow its STREAM-INF line.
            sb.line(v.uri)
        }
        return sb.toString()
    }
}
