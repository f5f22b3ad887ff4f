/*
 * Parses MPEG-DASH manifest XML into immutable data classes. MPD.parse builds a DOM, reads the
 * root attributes and walks child elements through children(), handing each Period element to
 * Period.from, which passes its AdaptationSet elements on in turn. Every duration goes through
 * parseXsDuration. Absent attributes fall back to zero, one or empty defaults rather than failing.
 * The with* helpers return altered copies and leave the parsed value unchanged.
 */
package tv.anypoint.flower.sdk.core.manifest.dash

import java.io.StringReader
import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * An MPEG-DASH manifest, as far as ad creatives use it: its duration, base URLs and periods with
 * their SegmentTemplate adaptation sets.
 */
data class MPD(
    val mediaPresentationDuration: Duration = Duration.ZERO,
    val baseURLs: List<String> = emptyList(),
    val periods: List<Period> = emptyList(),
) {
    fun withPeriods(periods: List<Period>) = copy(periods = periods)

    fun withBaseURLs(baseURLs: List<String>) = copy(baseURLs = baseURLs)

    companion object {
        fun parse(text: String): MPD {
            val factory = DocumentBuilderFactory.newInstance()
            // With namespaces off, elements keep any prefixed names, so children() strips the
            // prefix before comparing.
            factory.isNamespaceAware = false
            // Secure processing is requested where the parser supports it; a parser that rejects
            // the feature is used without it.
            runCatching { factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true) }
            val builder = factory.newDocumentBuilder()
            // Every external entity resolves to empty input, so parsing does not read referenced
            // files.
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val root = builder.parse(InputSource(StringReader(text))).documentElement
            return MPD(
                mediaPresentationDuration = parseXsDuration(root.getAttribute("mediaPresentationDuration")),
                baseURLs = root.children("BaseURL").map { it.textContent.trim() },
                periods = root.children("Period").map { Period.from(it) },
            )
        }

        /** xs:duration such as PT1M30.5S. */
        fun parseXsDuration(text: String?): Duration {
            // getAttribute returns an empty string for an absent attribute, so an absent duration
            // yields ZERO here.
            if (text.isNullOrBlank()) return Duration.ZERO
            // Days, hours, minutes and fractional seconds are each optional groups; text that does
            // not match as a whole gives ZERO.
            val m = Regex("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?)?").matchEntire(text.trim())
                ?: return Duration.ZERO
            val (d, h, min, s) = m.destructured
            // Groups that did not match are empty strings and count as 0. Example: PT1M30.5S gives
            // 1×60000 + 30.5×1000 = 90500 ms.
            val ms = (d.toLongOrNull() ?: 0) * 86_400_000 + (h.toLongOrNull() ?: 0) * 3_600_000 +
                (min.toLongOrNull() ?: 0) * 60_000 + ((s.toDoubleOrNull() ?: 0.0) * 1000).toLong()
            return ms.milliseconds
        }
    }
}

data class Period(
    val id: String? = null,
    val start: Duration = Duration.ZERO,
    val duration: Duration = Duration.ZERO,
    val adaptationSets: List<AdaptationSet> = emptyList(),
) {
    fun withId(id: String?) = copy(id = id)

    /**
     * first throws NoSuchElementException when no set matches, so callers need a period that has
     * an audio set (and, below, a video set).
     */
    val firstAudioAdaptationSet: AdaptationSet get() = adaptationSets.first { it.isType("audio") }

    val firstVideoAdaptationSet: AdaptationSet get() = adaptationSets.first { it.isType("video") }

    companion object {
        /**
         * An empty id becomes null, and absent start or duration attributes become ZERO.
         */
        internal fun from(e: Element) = Period(
            id = e.getAttribute("id").ifEmpty { null },
            start = MPD.parseXsDuration(e.getAttribute("start")),
            duration = MPD.parseXsDuration(e.getAttribute("duration")),
            adaptationSets = e.children("AdaptationSet").map { AdaptationSet.from(it) },
        )
    }
}

data class AdaptationSet(
    val mimeType: String = "",
    val contentType: String = "",
    val segmentTemplate: SegmentTemplate = SegmentTemplate(),
    val representations: List<Representation> = emptyList(),
) {
    /**
     * Throws when the set has no Representation.
     */
    val firstRepresentationId: String get() = representations.first().id

    /**
     * A set counts as a type by its contentType, by its own mimeType prefix or by any
     * representation's prefix; e.g. mimeType video/mp4 matches "video".
     */
    fun isType(type: String) =
        contentType == type || mimeType.startsWith("$type/") || representations.any { it.mimeType.startsWith("$type/") }

    companion object {
        internal fun from(e: Element): AdaptationSet {
            val template = e.children("SegmentTemplate").firstOrNull()
            val representations = e.children("Representation")
            return AdaptationSet(
                mimeType = e.getAttribute("mimeType"),
                contentType = e.getAttribute("contentType"),
                segmentTemplate = (template ?: representations.firstNotNullOfOrNull { it.children("SegmentTemplate").firstOrNull() })
                    ?.let { SegmentTemplate.from(it) } ?: SegmentTemplate(),
                representations = representations.map {
                    // Numeric attributes that are absent or not numbers become 0; a representation
                    // without its own mimeType inherits the set's.
                    Representation(
                        id = it.getAttribute("id"),
                        bandwidth = it.getAttribute("bandwidth").toLongOrNull() ?: 0L,
                        width = it.getAttribute("width").toLongOrNull() ?: 0L,
                        height = it.getAttribute("height").toLongOrNull() ?: 0L,
                        mimeType = it.getAttribute("mimeType").ifEmpty { e.getAttribute("mimeType") },
                    )
                },
            )
        }
    }
}

data class SegmentTemplate(
    val duration: Long = 0L,
    val timescale: Long = 1L,
    val initialization: String = "",
    val media: String = "",
) {
    companion object {
        /**
         * An absent timescale becomes 1, so the duration then counts whole seconds; with timescale
         * 90000, a duration of 180000 is 2 seconds.
         */
        internal fun from(e: Element) = SegmentTemplate(
            duration = e.getAttribute("duration").toLongOrNull() ?: 0L,
            timescale = e.getAttribute("timescale").toLongOrNull() ?: 1L,
            initialization = e.getAttribute("initialization"),
            media = e.getAttribute("media"),
        )
    }
}

data class Representation(
    val id: String,
    val bandwidth: Long,
    val width: Long,
    val height: Long,
    val mimeType: String = "",
)

/**
 * Returns direct child elements only, in document order, matched by name with any prefix removed,
 * so both mpd:Period and Period match "Period".
 */
internal fun Element.children(name: String): List<Element> {
    val result = mutableListOf<Element>()
    val nodes = childNodes
    for (i in 0 until nodes.length) {
        val n = nodes.item(i)
        // localName is null for nodes built without namespace awareness, so nodeName is used
        // instead; substringAfter returns the whole name when it has no colon.
        if (n is Element && (n.localName ?: n.nodeName).substringAfter(':') == name) result.add(n)
    }
    return result
}
