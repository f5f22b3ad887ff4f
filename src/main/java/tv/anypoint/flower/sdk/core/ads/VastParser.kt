/*
 * Turns a VAST XML response into a stream of Ad objects. parse selects every Ad element, converts
 * each one concurrently through convertAd, and emits the non-null results in document order, all
 * under one timeout. convertAd first tries the element as a wrapper, which needs a VASTAdTagURI.
 * If that gives nothing, it tries an inline Linear ad, then a NonLinear ad, and attaches companion
 * ads to any inline result. Tracking URLs come from the Impression and Error elements plus the
 * creative's TrackingEvents, with progress events kept apart and keyed by offset. Linear filler
 * ads are cached in the container's filler manager by the Ad element's id and reused under a fresh
 * ad id.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.util.toPlatformList
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.domain.Creative
import tv.anypoint.flower.sdk.core.ads.domain.CreativeType
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.common.ErrorLog
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.common.replaceUrlPrefix
import tv.anypoint.flower.sdk.core.manifest.ManifestParser
import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.xml.XmlNode

/**
 * Holds the macro values that are copied into every ad it builds, and an optional prefix that is
 * applied to media URLs through replaceUrlPrefix before they are fetched or stored.
 */
class VastParser(private var adUrlMacroValue: AdUrlMacroValue, private var adPrefix: String? = null) {
    companion object : FLogging()

    private val sdkContainer = SdkContainer.instance
    /**
     * Resolved lazily from the container; only HLS and DASH media files reach it.
     */
    private val manifestParser by lazy {
        sdkContainer.get(SdkContainer.ClassName.MANIFEST_PARSER) as ManifestParser
    }
    private val fillerAdsManager by lazy { sdkContainer.fillerAdsManager }
    private val xPath by lazy { sdkContainer.xml }

    internal val errorLogSender by lazy { sdkContainer.errorLogSender }

    /**
     * Catches any exception and returns null, so a malformed Ad element drops only that ad.
     * Wrapper ads get no id here. Inline ids are built from the shared response time and the
     * index, e.g. responseTime 5000 and index 2 give "ad-5000-2".
     */
    internal suspend fun convertAd(list: List<XmlNode>, index: Int, responseTime: Long): Ad? {
        try {
            logger.debug { "VastParser.convertAd start - index: $index, responseTime: $responseTime" }
            val node = list[index]

            // Try parsing as wrapper ad
            val wrapperAd = parseWrapperAd(node)
            // parseWrapperAd throws when a wrapper lacks a required extension. The catch below
            // then returns null without trying the inline parsers.
            if (wrapperAd != null) {
                logger.verbose { "VastParser.convertAd successful - wrapper ad: $wrapperAd" }
                return wrapperAd
            }

            // If not a wrapper ad, try parsing as inline ad
            val adId = "ad-$responseTime-$index"
            // The fallback depends only on the position. With no id attribute, the element at
            // index 2 of any response maps to the filler key "noId-2".
            val fillerAdId = node.getAttribute("id") ?: "noId-$index"

            // Linear wins. NonLinear is tried only when parseLinearAd returns null, either because
            // there is no Linear node or because no media file was usable.
            val inlineAd = parseLinearAd(node, adId, fillerAdId) ?: parseNonLinearAd(node, adId)

            // If it is an inline ad, try parsing companion ads
            inlineAd?.let {
                // Every companion of this ad gets the same id, e.g. "companion_ad-5000-2". The
                // list is assigned only when non-empty, so the Ad default stays otherwise.
                val companionAds = parseCompanionAds(node, "companion_ad-$responseTime-$index")
                if (companionAds.isNotEmpty()) {
                    it.companionAds = companionAds
                }
                logger.verbose { "VastParser.convertAd successful - inline ad: $inlineAd" }
            }

            return inlineAd
        } catch (e: Exception) {
            logger.error(e) { "VastParser.convertAd error - index: $index, responseTime: $responseTime" }
            return null
        }
    }

    /**
     * This and the three getters below throw when the extension is absent (!!) or not numeric.
     * That makes these four extensions mandatory for any wrapper.
     */
    private fun getAdNetworkId(node: XmlNode): Long {
        val adNetworkId: String = getFirstNodeContent(node, "./Wrapper/Extensions/Extension/AdNetworkId")!!
        return adNetworkId.toLong()
    }

    private fun getDeviceId(node: XmlNode): Long {
        val deviceId: String = getFirstNodeContent(node, "./Wrapper/Extensions/Extension/DeviceId")!!
        return deviceId.toLong()
    }

    private fun getDeviceTypeId(node: XmlNode): Int {
        val deviceTypeId = getFirstNodeContent(node, "./Wrapper/Extensions/Extension/DeviceTypeId")!!
        return deviceTypeId.toInt()
    }

    private fun getPlacementId(node: XmlNode): Long {
        val placementId = getFirstNodeContent(node, "./Wrapper/Extensions/Extension/PlacementId")!!
        return placementId.toLong()
    }

    /**
     * Returns the trimmed text of every match in document order, or an empty list when nothing
     * matches. The list is mutable because it is stored in the tracking map, where
     * parseCreativeTrackingEvents may append more URLs to it.
     */
    private fun getTextContents(node: XmlNode, sel: String): MutableList<String> {
        val nodes = node.getNodeList(sel).toList()
        return if (nodes.isEmpty()) {
            mutableListOf()
        } else {
            nodes.map { it.textContent().trim() }.toMutableList()
        }
    }

    private fun getWrapperFallbackUrl(node: XmlNode): String? {
        return getFirstNodeContent(node, "./Wrapper/Extensions/Extension/Fallback")
    }

    /**
     * The comparison is exact and case-sensitive after trimming, so " true" counts but "TRUE" does
     * not.
     */
    private fun isFillerAd(node: XmlNode): Boolean {
        return (getFirstNodeContent(node, "./InLine/Extensions/Extension/Filler") == "true")
    }

    private fun isGoogleAd(node: XmlNode): Boolean {
        return (getFirstNodeContent(node, "./Wrapper/Extensions/Extension/Google") == "true")
    }

    private fun isWrapperFallbackGoogle(node: XmlNode): Boolean {
        return (getFirstNodeContent(node, "./Wrapper/Extensions/Extension/FallbackGoogle") == "true")
    }

    /**
     * Builds one Ad per Companion element. Each one reuses the inline ad's Impression and Error
     * URLs and adds that companion's own TrackingEvents. Duration and skip offset are zero. A
     * missing attribute or StaticResource throws, and convertAd then discards the whole ad.
     */
    private fun parseCompanionAds(node: XmlNode, adId: String): List<Ad> {
        val companionAds = node.getNodeList("./InLine/Creatives/Creative/CompanionAds/Companion").toList()
        val result = mutableListOf<Ad>()
        for (companionAd in companionAds) {
            val (trackingEvents, progressTrackingEvents) = parseTrackingEvents(node, companionAd)
            val ad = Ad(
                id = adId,
                creatives = parseImageCreatives(companionAd),
                trackingEvents = trackingEvents,
                duration = 0L,
                skipOffset = 0L,
                progressTrackingEvents = progressTrackingEvents,
                clickThrough = parseDisplayAdClick(companionAd, "Companion"),
                adUrlMacroValue = adUrlMacroValue
            )
            result.add(ad)
        }
        return result
    }

    /**
     * Scans only direct TrackingEvents children of the creative node. Each event attribute must
     * exactly match an Ad.TrackingEvent constant name; otherwise valueOf throws and the tracker is
     * skipped with a warning. A progress tracker without an offset, or with an offset that fails
     * to parse, is skipped the same way. Progress URLs are grouped by parsed offset, so two
     * trackers with the same offset share one list. Other events are appended into the caller's
     * map.
     */
    private fun parseCreativeTrackingEvents(
        trackingEventsMap: MutableMap<Ad.TrackingEvent, MutableList<String>>,
        node: XmlNode
    ): MutableMap<Long, MutableList<String>> {
        val progressTrackingEvents = mutableMapOf<Long, MutableList<String>>()
        for (child in node.childNodes().toList()) {
            if ("TrackingEvents" == child.nodeName()) {
                for (trackingNode in child.childNodes().toList()) {
                    if (trackingNode.nodeName() == "Tracking") {
                        val type = trackingNode.getAttribute("event")
                        if (type != null) {
                            try {
                                val eventType = Ad.TrackingEvent.valueOf(type)
                                val url = trackingNode.textContent().trim()
                                if (eventType == Ad.TrackingEvent.progress) {
                                    val offset = trackingNode.getAttribute("offset")!!.parseDuration()
                                    val list = progressTrackingEvents.getOrPut(offset) { mutableListOf() }
                                    list.add(url)
                                } else {
                                    val list = trackingEventsMap.getOrPut(eventType) { mutableListOf() }
                                    list.add(url)
                                }
                            } catch (e: Exception) {
                                logger.warn { "unsupported event type: $type" }
                                continue
                            }
                        }
                    }
                }
            }
        }
        return progressTrackingEvents
    }

    /**
     * With nodeName "Companion", this reads CompanionClickThrough and CompanionClickTracking. It
     * returns null when there is no click-through URL, even if tracking URLs exist.
     */
    private fun parseDisplayAdClick(node: XmlNode, nodeName: String): Ad.Click? {
        val clickThroughURL = getFirstNodeContent(node, "./${nodeName}ClickThrough")
        return clickThroughURL?.let { Ad.Click(clickThroughURL, getTextContents(node, "./${nodeName}ClickTracking")) }
    }

    /**
     * Always yields exactly one creative with type fixed to "image/png", whatever the resource is.
     * The id, width, height and at least one StaticResource are required; any of them missing
     * throws to the caller.
     */
    private fun parseImageCreatives(node: XmlNode): List<Creative> {
        return listOf(
            Creative(
                id = node.getAttribute("id")!!,
                type = "image/png",
                width = node.getAttribute("width")!!.toInt(),
                height = node.getAttribute("height")!!.toInt(),
                url = node.getNodeList("./StaticResource").toList().first().textContent().trim()
            )
        )
    }

    /**
     * Only the first Linear element is used.
     */
    private suspend fun parseLinearAd(node: XmlNode, adId: String, fillerAdId: String): Ad? {
        val linearNodes = node.getNodeList("./InLine/Creatives/Creative/Linear").toList()

        if (linearNodes.isEmpty()) {
            return null
        }

        val linear = linearNodes.first()
        val isFiller = isFillerAd(node)

        // A cache hit returns the stored filler under the new ad id. This skips media parsing and
        // any manifest fetches.
        if (isFiller && fillerAdsManager.contains(fillerAdId)) {
            val fillerAd = fillerAdsManager.get(fillerAdId)!!
            return fillerAd.copy(
                id = adId
            )
        }

        // Duration is required; first() throws when it is absent.
        val duration = linear.getNodeList("./Duration").toList().first().textContent().parseDuration()
        // With no skipoffset the skip offset equals the duration, so skipping is not offered
        // before the ad ends.
        val skipOffset = linear.getAttribute("skipoffset")?.let { it.parseDuration() } ?: duration

        val (trackingEvents, progressTrackingEvents) = parseTrackingEvents(node, linear)
        val creatives = parseVideoCreatives(linear, duration, adId)
        val clickThrough = parseVideoClick(linear)

        val ad = Ad(
            id = adId,
            creatives = creatives,
            trackingEvents = trackingEvents,
            duration = duration,
            skipOffset = skipOffset,
            progressTrackingEvents = progressTrackingEvents,
            clickThrough = clickThrough,
            isFiller = isFiller,
            adUrlMacroValue = adUrlMacroValue.copy(
                duration = duration,
                creativeId = creatives.firstOrNull()?.id,
                clickThroughUrl = clickThrough.clickThroughUrl
            )
        )
        // An ad with no recognised media file is discarded. A filler ad is cached only when it has
        // creatives.
        return if (ad.creatives.isNotEmpty()) {
            if (isFiller) {
                fillerAdsManager.put(fillerAdId, ad)
            }
            ad
        } else {
            null
        }
    }

    /**
     * Uses only the first NonLinearAds element and its first NonLinear child. minSuggestedDuration
     * is required and also serves as the skip offset.
     */
    private fun parseNonLinearAd(node: XmlNode, adId: String): Ad? {
        val nonLinearAdsNodes = node.getNodeList("./InLine/Creatives/Creative/NonLinearAds").toList()

        if (nonLinearAdsNodes.isEmpty()) {
            return null
        }

        val nonLinearAdsNode = nonLinearAdsNodes.first()

        val nonLinearNode = nonLinearAdsNode.getNodeList("./NonLinear").toList().first()
        val duration = nonLinearNode.getAttribute("minSuggestedDuration")!!
        .parseDuration()

        val (trackingEvents, progressTrackingEvents) = parseTrackingEvents(node, nonLinearAdsNode)

        val ad = Ad(
            id = adId,
            creatives = parseImageCreatives(nonLinearNode),
            trackingEvents = trackingEvents,
            duration = duration,
            skipOffset = duration,
            progressTrackingEvents = progressTrackingEvents,
            clickThrough = parseDisplayAdClick(nonLinearNode, "NonLinear"),
            adUrlMacroValue = adUrlMacroValue
        )

        return ad
    }

    /**
     * Seeds the error and impression lists from the InLine element, then merges the creative's
     * trackers into the same map. A creative "impression" tracker is appended to the InLine
     * impression list rather than replacing it.
     */
    private fun parseTrackingEvents(
        node: XmlNode,
        creativeNode: XmlNode
    ): Pair<MutableMap<Ad.TrackingEvent, MutableList<String>>, MutableMap<Long, MutableList<String>>> {
        val trackingEvents = mutableMapOf<Ad.TrackingEvent, MutableList<String>>()

        trackingEvents[Ad.TrackingEvent.error] = getTextContents(node, "./InLine/Error")
        trackingEvents[Ad.TrackingEvent.impression] = getTextContents(node, "./InLine/Impression")

        val progressTrackingEvents = parseCreativeTrackingEvents(trackingEvents, creativeNode)

        return trackingEvents to progressTrackingEvents
    }

    /**
     * Always returns a Click, so parseLinearAd can read clickThroughUrl directly. The URL is null
     * when VideoClicks exists but has no ClickThrough.
     */
    private fun parseVideoClick(node: XmlNode): Ad.Click {
        val nodes = node.getNodeList("./VideoClicks").toList()
        return if (nodes.isNotEmpty()) {
            Ad.Click(
                getFirstNodeContent(node, "./VideoClicks/ClickThrough"),
                getTextContents(node, "./VideoClicks/ClickTracking")
            )
        } else {
            Ad.Click(null, emptyList())
        }
    }

    /**
     * Each MediaFile is handled on its own; a failure is logged and skipped, so the result can be
     * shorter than the media list. HLS gets segments from parseM3u8, DASH gets an mpd from
     * parseMpd, MP4 keeps just the URL, and other types are skipped.
     */
    private suspend fun parseVideoCreatives(node: XmlNode, duration: Long, adId: String): List<Creative> {
        logger.debug { "enter parseVideoCreatives" }
        val mediaFiles = node.getNodeList("./MediaFiles/MediaFile").toList()
        val result = mutableListOf<Creative>()

        for (i in mediaFiles.indices) {
            val mediaFile = mediaFiles[i]
            // The prefix is applied before the fallback creative id is hashed, so that id reflects
            // the rewritten URL.
            val sourceUrl = mediaFile.textContent().trim().replaceUrlPrefix(adPrefix)
            try {
                // A MediaFile without a type attribute throws and is skipped.
                val mimeType = mediaFile.getAttribute("type")!!
                // Tried in order: the MediaFile id, then the id of the Linear's parent Creative,
                // then adId plus the URL hash. For example, "ad-5000-2" and hash 12345 give
                // "ad-5000-2-12345".
                val creativeId =
                    mediaFile.getAttribute("id") ?: node.parentNode().getAttribute("id") ?: (adId + "-" + sourceUrl.hashCode())
                logger.verbose { "creativeId: $creativeId, mediaUrl: $sourceUrl" }
                if (mimeType == CreativeType.HLS.value
                ) {
                    val width = mediaFile.getAttribute("width")!!.toInt()
                    val height = mediaFile.getAttribute("height")!!.toInt()
                    val segment =
                        manifestParser.parseM3u8(sourceUrl, creativeId)
                    val creative = Creative(
                        id = creativeId,
                        width = width,
                        height = height,
                        type = mimeType,
                        segments = segment,
                        url = sourceUrl,
                        duration = duration
                    )
                    result.add(creative)
                } else if (mimeType == CreativeType.DASH.value) {
                    val width = mediaFile.getAttribute("width")!!.toInt()
                    val height = mediaFile.getAttribute("height")!!.toInt()
                    val mpd = manifestParser.parseMpd(sourceUrl, adId, creativeId)

                    val creative = Creative(
                        id = creativeId,
                        width = width,
                        height = height,
                        type = mimeType,
                        mpd = mpd,
                        url = sourceUrl,
                        duration = duration
                    )
                    result.add(creative)
                } else if (mimeType == CreativeType.MP4.value) { // MP4
                    val width = mediaFile.getAttribute("width")!!.toInt()
                    val height = mediaFile.getAttribute("height")!!.toInt()
                    val creative = Creative(
                        id = creativeId,
                        width = width,
                        height = height,
                        type = mimeType,
                        url = sourceUrl,
                        duration = duration
                    )
                    result.add(creative)
                } else {
                    logger.warn { "unsupported media format - $mimeType" }
                }
            } catch (e: Exception) {
                logger.error(e) { "failed to parse creative, url: $sourceUrl" }
            }
        }
        logger.verbose { "parse video creatives - size: ${result.size}" }

        return result
    }

    /**
     * Returns null only when there is no VASTAdTagURI, which tells convertAd to parse the element
     * as inline.
     */
    private fun parseWrapperAd(node: XmlNode): Ad? {
        val vastAdTagUri = getFirstNodeContent(node, "./Wrapper/VASTAdTagURI") ?: return null

        val trackingEvents = mutableMapOf<Ad.TrackingEvent, MutableList<String>>()

        val creativeNodes = node.getNodeList("./Wrapper/Creatives/Creative/Linear").toList()
        // Tracking and click data come from the first Wrapper Linear creative. With no creative,
        // progress events are empty and clickThrough is null.
        val (progressTrackingEvents, clickThrough) = if (creativeNodes.isNotEmpty()) {
            val creativeNode = creativeNodes.first()
            val progressTrackingEvents = parseCreativeTrackingEvents(trackingEvents, creativeNode)
            val clickThrough = parseVideoClick(creativeNode)
            progressTrackingEvents to clickThrough
        } else {
            mutableMapOf<Long, MutableList<String>>() to null
        }

        // These assignments run after creative parsing. They replace any impression or error lists
        // that creative TrackingEvents put into the map.
        trackingEvents[Ad.TrackingEvent.impression] = getTextContents(node, "./Wrapper/Impression")
        trackingEvents[Ad.TrackingEvent.error] = getTextContents(node, "./Wrapper/Error")
        // Both durations are optional and default to 0, but non-numeric text throws.
        val maxDuration = getFirstNodeContent(node, "./Wrapper/Extensions/Extension/MaxDuration")?.toLong() ?: 0L
        val minDuration = getFirstNodeContent(node, "./Wrapper/Extensions/Extension/MinDuration")?.toLong() ?: 0L

        val isGoogleAd = isGoogleAd(node)

        val wrapperFallbackUrl = getWrapperFallbackUrl(node)
        val wrapperFallbackGoogle = isWrapperFallbackGoogle(node)
        val adNetworkId = getAdNetworkId(node)
        val deviceId = getDeviceId(node)
        val deviceTypeId = getDeviceTypeId(node)
        val placementId = getPlacementId(node)

        var assetProfileIds: List<Long>
        // Required. "1,2,3" becomes [1, 2, 3]; an entry with spaces, such as "1, 2", fails toLong
        // and the wrapper is dropped.
        getFirstNodeContent(node, "./Wrapper/Extensions/Extension/AssetProfileIds")!!.let {
            assetProfileIds = it.split(",").map { it.toLong() }
        }

        return Ad(
            isWrapper = true,
            wrapperUrl = vastAdTagUri,
            isGoogleAd = isGoogleAd,
            wrapperFallbackUrl = wrapperFallbackUrl,
            wrapperFallbackGoogle = wrapperFallbackGoogle,
            duration = maxDuration,
            minDuration = minDuration,
            trackingEvents = trackingEvents,
            progressTrackingEvents = progressTrackingEvents,
            adNetworkId = adNetworkId,
            deviceId = deviceId,
            deviceTypeId = deviceTypeId,
            placementId = placementId,
            clickThrough = clickThrough,
            adUrlMacroValue = adUrlMacroValue,
            assetProfileIds = assetProfileIds
        )
    }

    /**
     * The timeout covers XML parsing and every conversion, including manifest fetches. On timeout
     * the flow completes normally after a warning, and ads already sent remain delivered.
     * Conversions run concurrently, but results are awaited in index order, so a slow early ad
     * holds back later ones. Other exceptions are logged and reported as XML_PARSE_ERROR without
     * being rethrown.
     */
    fun parse(text: String, timeoutMillis: Long): Flow<Ad> = channelFlow {
        val startTime = Clock.System.now().toEpochMilliseconds()
        // Used only to log the overshoot. With start 10000 and timeoutMillis 3000, timeoutAt is
        // 13000; a catch at 13050 logs exceededTime 50.
        val timeoutAt = startTime + timeoutMillis
        try {
            logger.debug { "VastParser.parse start - timeout: $timeoutMillis, timeoutAt: ${Instant.fromEpochMilliseconds(timeoutAt)}" }
            withTimeout(timeoutMillis) {
                val nodes = parseAdNodes(text).toList()
                // Taken once after the XML is parsed and shared by every ad in this response, so
                // their ids differ only by index.
                val responseTime = Clock.System.now().toEpochMilliseconds()
                logger.debug { "VastParser.parse XML ad nodes count: ${nodes.size}, responseTime: $responseTime" }
                nodes.indices.mapNotNull { index ->
                    async { convertAd(nodes, index, responseTime) }
                }.forEach { deferred ->
                    deferred.join()
                    // After join the result is read without suspending, and null results, meaning
                    // failed or unparsable ads, are not sent.
                    deferred.getCompleted()?.let {
                        logger.verbose { "VastParser.parse send ad: $it" }
                        send(it)
                    }
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutCancellationException) {
                val exceededTime = Clock.System.now().toEpochMilliseconds() - timeoutAt
                logger.warn { "VastParser.parse timeout - timeout: $timeoutMillis, exceededTime: $exceededTime" }
            } else {
                logger.error(e) { "VastParser.parse error" }
                errorLogSender.log(ErrorLog(ErrorCode.XML_PARSE_ERROR, e.stackTraceToString()))
            }
        }
    }

    /**
     * Returns the first match's trimmed text, or null when nothing matches. An empty element
     * yields an empty string, not null.
     */
    private fun getFirstNodeContent(node: XmlNode, xpath: String): String? {
        return getTextContents(node, xpath).firstOrNull()
    }

    /**
     * "//VAST/Ad" selects Ad children of any VAST element anywhere in the document, in document
     * order.
     */
    internal fun parseAdNodes(xml: String): ArrayList<XmlNode> {
        val document = xPath.parseXml(xml)
        return document.getNodeList("//VAST/Ad")
    }
}
