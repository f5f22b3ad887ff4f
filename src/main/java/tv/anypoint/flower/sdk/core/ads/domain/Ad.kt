/*
 * Models one ad and the state the SDK keeps on it while it plays. The constructor properties take
 * part in copy, equals and hashCode. companionAds, mediaSegment and the finish state live in the
 * body, so they are left out, and a copy starts with them at their defaults and a new onFinished.
 * The secondary constructor maps the parser's argument names onto the primary one; its
 * trackingEvents has no default, which keeps the two apart. Through that route wrapperDepth stays
 * 0 and transactionId gets a new random UUID. isFinished signals the end of playback by completing
 * onFinished for anyone waiting on the end time.
 */
package tv.anypoint.flower.sdk.core.ads.domain

import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.datetime.Clock
import tv.anypoint.flower.sdk.core.ads.AdUrlMacroValue
import tv.anypoint.flower.sdk.core.manifest.hls.CacheAdMediaSegmentService

/**
 * One ad of a VAST response: an inline (linear or display) ad, a filler, or a wrapper that points
 * at another tag.
 */
data class Ad(
    var id: String? = null,
    val creatives: List<Creative> = emptyList(),
    val trackingUrls: MutableMap<TrackingEvent, MutableList<String>> = mutableMapOf(),
    var duration: Long = 0L,
    val skipOffset: Long = 0L,
    val progressTrackingUrls: MutableMap<Long, MutableList<String>> = mutableMapOf(),
    var click: Click? = null,
    val isFiller: Boolean = false,
    val adUrlMacroValue: AdUrlMacroValue = AdUrlMacroValue(),
    val isWrapper: Boolean = false,
    var url: String? = null,
    var isGoogle: Boolean = false,
    var fallbackUrl: String? = null,
    var isFallbackGoogle: Boolean = false,
    val minReqDuration: Long = 0L,
    val adNetworkId: Long = 0L,
    val deviceId: Long = 0L,
    val deviceTypeId: Int = 0,
    val placementId: Long = 0L,
    val assetProfileIds: List<Long> = emptyList(),
    val transactionId: String = UUID.randomUUID().toString(),
    var wrapperDepth: Int = 0,
) {
    /** The VAST parser's names for the same fields. */
    constructor(
        id: String? = null,
        creatives: List<Creative> = emptyList(),
        trackingEvents: MutableMap<TrackingEvent, MutableList<String>>,
        duration: Long = 0L,
        skipOffset: Long = 0L,
        progressTrackingEvents: MutableMap<Long, MutableList<String>> = mutableMapOf(),
        clickThrough: Click? = null,
        isFiller: Boolean = false,
        adUrlMacroValue: AdUrlMacroValue = AdUrlMacroValue(),
        isWrapper: Boolean = false,
        wrapperUrl: String? = null,
        isGoogleAd: Boolean = false,
        wrapperFallbackUrl: String? = null,
        wrapperFallbackGoogle: Boolean = false,
        minDuration: Long = 0L,
        adNetworkId: Long = 0L,
        deviceId: Long = 0L,
        deviceTypeId: Int = 0,
        placementId: Long = 0L,
        assetProfileIds: List<Long> = emptyList(),
    ) : this(
        id = id,
        creatives = creatives,
        trackingUrls = trackingEvents,
        duration = duration,
        skipOffset = skipOffset,
        progressTrackingUrls = progressTrackingEvents,
        click = clickThrough,
        isFiller = isFiller,
        adUrlMacroValue = adUrlMacroValue,
        isWrapper = isWrapper,
        url = wrapperUrl,
        isGoogle = isGoogleAd,
        fallbackUrl = wrapperFallbackUrl,
        isFallbackGoogle = wrapperFallbackGoogle,
        minReqDuration = minDuration,
        adNetworkId = adNetworkId,
        deviceId = deviceId,
        deviceTypeId = deviceTypeId,
        placementId = placementId,
        assetProfileIds = assetProfileIds,
    )

    /**
     * Not covered by equals or copy; a copied ad starts with no companions.
     */
    var companionAds: List<Ad> = emptyList()

    /** The media segments made for this ad in a linear-TV break. */
    var mediaSegment: CacheAdMediaSegmentService.AdMediaSegment? = null

    /** Completes with the epoch millisecond at which the ad was marked finished. */
    val onFinished: CompletableDeferred<Long> = CompletableDeferred()

    /**
     * Setting true completes onFinished with the current epoch millisecond. A CompletableDeferred
     * completes only once, so later sets keep the first time, and setting false does not undo it.
     */
    var isFinished: Boolean = false
        set(value) {
            field = value
            if (value) onFinished.complete(Clock.System.now().toEpochMilliseconds())
        }

    /**
     * Rebuilt on every read from the current id and duration, so it reflects later changes to
     * those vars.
     */
    val adLogData: AdLogData get() = AdLogData(id, transactionId, duration)

    /**
     * Throws NoSuchElementException when creatives is empty.
     */
    val singleMediaCreative: Creative get() = creatives.first()

    /**
     * Compares the creative's type exactly, case included, with the HLS MIME string; throws
     * NoSuchElementException when no creative matches.
     */
    val hlsCreative: Creative get() = creatives.first { it.type == CreativeType.HLS.value }

    /**
     * Works the same way with the DASH MIME string and throws the same way when none matches.
     */
    val dashCreative: Creative get() = creatives.first { it.type == CreativeType.DASH.value }

    data class AdLogData(val id: String?, val transactionId: String, val duration: Long)

    /**
     * qrUrl falls back to the click-through URL when no other is given.
     */
    data class Click(
        val clickThroughUrl: String?,
        var clickTrackingUrls: List<String>,
        val qrUrl: String? = clickThroughUrl,
    )

    /**
     * The suppression silences the naming warning for the lowercase entries below.
     */
    @Suppress("EnumEntryName")
    enum class TrackingEvent {
        impression, error, creativeView, start, firstQuartile, midpoint, thirdQuartile, complete,
        mute, unmute, pause, resume, rewind, skip, progress, current, clickTracking, close,
    }
}
