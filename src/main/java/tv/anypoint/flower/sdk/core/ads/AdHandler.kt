/*
 * Resolves ad tags into playable ads and drives their tracking and on-screen controls.
 * executeWrapperAd is the entry point for a wrapper ad. It sends Google wrappers to
 * GoogleAdsManager, and it fetches and parses VAST wrappers through executeVastTag and executeTag.
 * Each playable ad is passed to a callback, and any leftover duration goes through
 * retryFallbackWrapperAd for one more attempt with the fallback URL. convertMediaFile follows the
 * same callback-then-retry path for media that must first be converted. fillAds fills remaining
 * time with filler ads from videoAdList, and trackAdPlaytime polls player progress to fire
 * progress beacons through callBeacons. Ad objects are mutated in place throughout (url, duration,
 * id, isFinished, tracking maps), and most network work runs fire-and-forget in GlobalScope.
 */
package tv.anypoint.flower.sdk.core.ads

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.math.min
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.domain.Ad.TrackingEvent
import tv.anypoint.flower.sdk.core.ads.domain.AdList
import tv.anypoint.flower.sdk.core.ads.domain.ConvertCreativeRequest
import tv.anypoint.flower.sdk.core.ads.domain.Creative
import tv.anypoint.flower.sdk.core.ads.domain.CreativeResponse
import tv.anypoint.flower.sdk.core.ads.domain.CreativeType
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.common.ErrorLog
import tv.anypoint.flower.sdk.core.common.ErrorLogSender
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.device.DeviceService
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.ima.GoogleAdsManager
import tv.anypoint.flower.sdk.core.manifest.ManifestParser
import tv.anypoint.flower.sdk.core.util.FLogging

import net.thauvin.erik.urlencoder.UrlEncoderUtil
import tv.anypoint.flower.sdk.core.player.AdProgress
import java.util.UUID

/**
 * Open so that a subclass can override destroy and pauseCurrentAd; the three views are used only
 * for showing and hiding ad and click UI, and the manager is consulted for isSkipTracking.
 */
open class AdHandler(
    internal val flowerAdViewStub: FlowerAdViewStub,
    internal val googleAdView: GoogleAdView,
    internal val flowerAdUIView: FlowerAdUIView,
    private val flowerAdsManager: FlowerAdsManagerImpl
) {
    /**
     * Written by trackAdPlaytime and cancelled in destroy; it refers only to the most recently
     * launched polling loop.
     */
    private var adPlaytimeCheckJob: Job? = null
    /**
     * Not read or written by any method here.
     */
    var displayAdList: AdList = AdList()
    /**
     * appendAd adds ads to this list and uses its size for id suffixes, and fillAds draws from its
     * fillerAds.
     */
    var videoAdList: AdList = AdList()

    /**
     * The dependencies below are resolved on first use, so SdkContainer must already hold them by
     * the time a method here first touches them.
     */
    private val sdkContainer: SdkContainer = SdkContainer.getInstance()
    private val httpClient: HttpClient by lazy { sdkContainer.httpClient }
    private val googleAdsManager: GoogleAdsManager? by lazy { sdkContainer.googleAdsManager }
    private val deviceService: DeviceService by lazy { sdkContainer.deviceService }
    private val adUrlMacro: AdUrlMacro by lazy { sdkContainer.adUrlMacro }
    private val errorLogSender: ErrorLogSender by lazy { sdkContainer.errorLogSender }
    /**
     * The cast runs on first access and throws if the registered object is not a ManifestParser.
     */
    private val manifestParser: ManifestParser by lazy { sdkContainer.get(SdkContainer.ClassName.MANIFEST_PARSER) as ManifestParser }
    private val json: Json by lazy { sdkContainer.json }

    companion object : FLogging() {
        /**
         * Polling period in milliseconds for the trackAdPlaytime loop.
         */
        const val AD_PLAY_TIME_CHECK_INTERVAL = 100L
        private const val CONVERT_MEDIA_API = "http://api.example/v3/convert/creatives"
        /**
         * executeWrapperAd stops only when depth is greater than this, so a depth of exactly 10
         * still proceeds.
         */
        private const val MAX_WRAPPER_DEPTH = 10
        /**
         * In milliseconds; fillAds keeps filling while more than this remains, and it accepts a
         * filler up to this much longer than the remaining time.
         */
        const val REMAINED_AD_DURATION_THRESHOLD = 1500L
    }

    /**
     * Returns the response body on a 2xx status, and null on any other status, on timeout or on
     * any exception; failures are also reported to errorLogSender.
     */
    suspend fun executeTag(
        uri: String,
        adUrlMacroValue: AdUrlMacroValue = AdUrlMacroValue(),
        timeout: Long,
        customHeaders: Map<String, String?>?
    ): String? {
        // The timeout is stored before manufactureUrl runs, so macro substitution sees the current
        // value.
        adUrlMacroValue.timeout = timeout
        val manufacturedUrl = manufactureUrl(uri, adUrlMacroValue, customHeaders)
        // Only used to log how far past the deadline a timed-out request was aborted.
        val endTime = Clock.System.now().toEpochMilliseconds() + timeout
        return try {
            logger.debug { "executeTag: timeout=$timeout / endAt=${endTime} / url=$manufacturedUrl"}
            // The timeout covers both the request and reading the body.
            return withTimeout(timeout) {
                val vastReq = httpClient.prepareRequest {
                    method = HttpMethod.Get
                    url(manufacturedUrl)
                }
                val response = vastReq.execute()
                if (response.status.isSuccess()) {
                    logger.debug { "executeTag: fetch url: $manufacturedUrl"}
                    val responseText = response.bodyAsText()
                    logger.verbose { "executeTag: executeTag: response: $uri" }
                    // The body is logged in blocks of 20 lines to keep each log entry bounded.
                    responseText.lines().chunked(20).forEach {
                        logger.verbose { "executeTag: $it" }
                    }
                    responseText
                } else {
                    logger.info { "executeTag: responseIsNotSuccess: response=${response.status}, uri=$manufacturedUrl"}
                    null
                }
            }
        } catch (e: Exception) {
            if (e is TimeoutCancellationException) {
                val abortedAt = Clock.System.now().toEpochMilliseconds()
                // For example, a 3000 ms timeout that aborts 3008 ms after the start gives a
                // duration of 8.
                val duration = abortedAt - endTime
                logger.warn { "executeTag: timeout=$timeout / duration=$duration / url=$manufacturedUrl"}
                errorLogSender.log(ErrorLog(errorCode = ErrorCode.AD_REQUEST_TIMEOUT, summary = e.stackTraceToString(), adUrl = manufacturedUrl, duration = adUrlMacroValue.contentDuration, requestTimeout = timeout))
            } else {
                logger.error(e) { "executeTag: unhandled error on [$manufacturedUrl]"}
                errorLogSender.log(ErrorLog(errorCode = ErrorCode.AD_REQUEST_UNKNOWN_ERROR, summary = e.stackTraceToString(), adUrl = manufacturedUrl, duration = adUrlMacroValue.contentDuration, requestTimeout = timeout))
            }
            null
        }
    }

    /**
     * Never throws from the call itself; a null or empty tag response, or an exception while
     * fetching or setting up parsing, yields an empty flow.
     */
    suspend fun executeVastTag(
        uri: String,
        adUrlMacroValue: AdUrlMacroValue = AdUrlMacroValue(),
        timeout: Long,
        customHeaders: Map<String, String?>?,
        fallbackAd: String? = null
    ): Flow<Ad> {
        return try {
            logger.debug { "executeVastTag: timeout=$timeout / url=$uri"}
            val reqAt = Clock.System.now().toEpochMilliseconds()
            executeTag(uri, adUrlMacroValue, timeout, customHeaders)?.let { response ->
                val adListFromVast = if (response.isEmpty()) {
                    emptyFlow<Ad>()
                } else {
                    // 요청에 쓴 시간을 뺀 남은 시간 안에 파싱한다
                    val resAt = Clock.System.now().toEpochMilliseconds()
                    // The parser gets only the part of the budget the request did not use; for
                    // example, with a timeout of 3000 and a request that took 1200 ms, it gets
                    // 1800.
                    val remainingTimeout = timeout - (resAt - reqAt)
                    VastParser(adUrlMacroValue, fallbackAd).parse(response, remainingTimeout)
                }
                // onEach and onCompletion only add logging; the ads pass through unchanged.
                adListFromVast.onEach { ad ->
                    logger.verbose { "executeVastTag: parsed: $ad" }
                }.onCompletion {
                    logger.debug { "executeVastTag: parsed: $uri" }
                }
            } ?: emptyFlow()
        } catch (e: Exception) {
            logger.error(e) { "executeVastTag: unhandled error by $uri" }
            emptyFlow()
        }
    }

    // 변환 응답의 에셋들로 재생할 광고를 만든다
    private suspend fun convertAssetsToAd(ad: Ad, creativeResponse: CreativeResponse): Ad {
        // Needs a non-empty asset list, because first() throws on an empty one; convertMediaFile
        // checks this before calling.
        val duration = creativeResponse.assets.first().duration
        val adId = ad.transactionId
        // Assets whose extension createAdCreative does not handle are dropped, so the ad can have
        // fewer creatives than there were assets.
        val creatives = creativeResponse.assets.mapNotNull { asset ->
            createAdCreative(asset.mediaUrl, asset.duration, ad.transactionId, creativeResponse.creativeId)
        }
        // New lists are filled from the source ad, so later edits to the converted ad's tracking
        // lists do not reach the wrapper ad; every TrackingEvent gets a key, possibly with an
        // empty list.
        val trackingUrls = mutableMapOf<TrackingEvent, MutableList<String>>().apply {
            TrackingEvent.values().forEach {
                getOrPut(it) { mutableListOf() }.addAll(ad.trackingUrls[it] ?: mutableListOf())
            }
        }
        val progressTrackingUrls = mutableMapOf<Long, MutableList<String>>().apply {
            ad.progressTrackingUrls.forEach { (key, value) ->
                getOrPut(key) { mutableListOf() }.addAll(value)
            }
        }

        // The id is the transaction id, and the macro values are copied with the converted
        // duration and creative id so that beacons for this ad report them.
        val linearAd = Ad(
            id = adId,
            creatives = creatives,
            trackingUrls = trackingUrls,
            duration = duration,
            progressTrackingUrls = progressTrackingUrls,
            adUrlMacroValue = ad.adUrlMacroValue.copy(adDuration = duration, creativeId = creativeResponse.creativeId.toString()),
            isGoogle = ad.isGoogle,
            transactionId = ad.transactionId
        )
        logger.debug { "convertAssetsToAd: converted: $linearAd" }
        return linearAd
    }

    // 미디어 파일을 재생 가능한 에셋으로 변환 요청하고, 결과 광고를 callback 으로 전달한다
    internal fun convertMediaFile(
        mediaUrl: String,
        wrapperAd: Ad,
        timeoutMillis: Long,
        callback: (ads: List<Ad>) -> Unit
    ) {
        // Used only to log the overrun when a result arrives too late.
        val timeoutAt = Clock.System.now().toEpochMilliseconds() + timeoutMillis
        logger.debug { "convertMediaFile: timeout=$timeoutMillis / endAt=$timeoutAt / url=$mediaUrl" }
        val startTime = Clock.System.now().toEpochMilliseconds()
        val requests = listOf(
            ConvertCreativeRequest(
                mediaUrl = mediaUrl,
                placementId = wrapperAd.placementId,
                adNetworkId = wrapperAd.adNetworkId,
                deviceId = wrapperAd.deviceId,
                deviceTypeId = wrapperAd.deviceTypeId,
                assetProfileIds = wrapperAd.assetProfileIds
            )
        )
        // The conversion endpoint takes a JSON array, so the single request is wrapped in a list.
        val requestBody = json.encodeToString(ListSerializer(ConvertCreativeRequest.serializer()), requests)
        logger.verbose { "convertMediaFile: request=$requestBody" }

        GlobalScope.launch {
            runCatching {
                httpClient.post(CONVERT_MEDIA_API) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                }
            }.onSuccess { response ->
                try {
                    val responseText = response.bodyAsText()
                    // Only the first element of the response array is used.
                    val creativeResponse = json.decodeFromString(
                        ListSerializer(CreativeResponse.serializer()),
                        responseText
                    ).firstOrNull()
                    logger.verbose { "convertMediaFile: converted=$creativeResponse / response=$responseText" }
                    val duration = if (creativeResponse == null || creativeResponse.assets.isEmpty()) {
                        logger.info { "convertMediaFile: no assets for $mediaUrl" }
                        0L
                    } else if (timeoutMillis >= Clock.System.now().toEpochMilliseconds() - startTime) {
                        val convertedAd = convertAssetsToAd(wrapperAd, creativeResponse)
                        logger.verbose { "convertMediaFile: ready to playback: $convertedAd" }
                        callback(listOf(convertedAd))
                        creativeResponse.assets.first().duration
                    } else {
                        val elapsed = Clock.System.now().toEpochMilliseconds() - timeoutAt
                        logger.warn { "convertMediaFile: timeout=$timeoutMillis / elapsed=$elapsed / url=$mediaUrl" }
                        0L
                    }
                    // The wrapper keeps only the time still unfilled; for example, 30000 minus a
                    // first asset of 15000 leaves 15000 for the fallback.
                    wrapperAd.duration -= duration
                    retryFallbackWrapperAd(wrapperAd, callback)
                } catch (e: Exception) {
                    logger.error(e) { "convertMediaFile: unhandled error on [$mediaUrl]" }
                    retryFallbackWrapperAd(wrapperAd, callback)
                }
            }.onFailure { e ->
                logger.error(e) { "convertMediaFile: request failed on [$mediaUrl]" }
                retryFallbackWrapperAd(wrapperAd, callback)
            }
        }
    }

    /**
     * Chooses the creative kind from the text after the last dot, lowercased, so a name ending in
     * .MP4 matches mp4. A trailing query string stays in that text and gives no match, which
     * returns null. Size is fixed at 1920x1080, and only MP4 creatives carry a duration.
     */
    private suspend fun createAdCreative(mediaUrl: String, duration: Long, adId: String, creativeId: Long): Creative? {
        val assetType = mediaUrl.substringAfterLast(".").lowercase()
        return when (assetType) {
            "mpd" -> {
                val dashManifest = manifestParser.parseMpd(mediaUrl, adId, creativeId.toString())
                Creative(
                    adId = creativeId.toString(),
                    assetType = CreativeType.DASH.value,
                    width = 1920,
                    height = 1080,
                    mediaUrl = mediaUrl,
                    dashManifest = dashManifest
                )
            }

            "m3u8" -> {
                val masterPlaylist = manifestParser.parseM3u8(mediaUrl, creativeId.toString())
                Creative(
                    adId = creativeId.toString(),
                    assetType = CreativeType.HLS.value,
                    width = 1920,
                    height = 1080,
                    mediaUrl = mediaUrl,
                    masterPlaylist = masterPlaylist
                )
            }

            "mp4" -> {
                Creative(
                    adId = creativeId.toString(),
                    assetType = CreativeType.MP4.value,
                    width = 1920,
                    height = 1080,
                    duration = duration,
                    mediaUrl = mediaUrl
                )
            }

            else -> {
                logger.warn { "createAdCreative: unknown media format: $assetType" }
                null
            }
        }
    }

    /**
     * Custom headers are not sent as HTTP headers; they are appended as query parameters with
     * URL-encoded values and unencoded keys, and a null value becomes an empty one.
     */
    private fun manufactureUrl(
        uri: String,
        adUrlMacroValue: AdUrlMacroValue,
        customHeaders: Map<String, String?>?
    ): String {
        val manufacturedUrl = adUrlMacro.setMacroValueFor(uri, adUrlMacroValue)
        if (customHeaders.isNullOrEmpty()) {
            return manufacturedUrl
        }
        val sb = StringBuilder(manufacturedUrl)
        // When the URL has no query yet, a _timestamp parameter opens it with "?", so each header
        // below can be appended with "&".
        if (!manufacturedUrl.contains("?")) {
            sb.append("?_timestamp=${Clock.System.now().toEpochMilliseconds()}")
        }
        customHeaders.forEach { (key, value) ->
            sb.append("&$key=${UrlEncoderUtil.encode(value ?: "", "UTF-8")}")
        }
        return sb.toString()
    }

    /**
     * Mutates and returns ad itself, appending otherAd's URLs after ad's own for each event and
     * progress offset; otherAd is left unchanged.
     */
    internal fun mergeTrackingUrls(ad: Ad, otherAd: Ad): Ad {
        TrackingEvent.values().forEach {
            ad.trackingUrls.getOrPut(it) { mutableListOf() }.addAll(otherAd.trackingUrls[it] ?: mutableListOf())
        }
        otherAd.progressTrackingUrls.keys.forEach { key ->
            ad.progressTrackingUrls.getOrPut(key) { mutableListOf() }.addAll(otherAd.progressTrackingUrls[key]!!)
        }
        return ad
    }

    /**
     * The two maps and the click are copied. The lists inside the maps stay shared with the source
     * ad.
     */
    fun copyAd(ad: Ad):
            Ad = ad.copy(trackingUrls = ad.trackingUrls.toMutableMap(), progressTrackingUrls = ad.progressTrackingUrls.toMutableMap(), click = ad.click?.copy())

    // can be fillerAd, linearAd
    fun appendAd(ad: Ad, callback: (ad: Ad) -> Unit = {}) {
        // Session ids are filled in before the ad enters the list, so every beacon URL of this ad
        // carries the same id.
        applySessionIdInTrackingUrl(ad)
        // Mutates the given ad's id with its index. For example, id "abc" appended when the list
        // already holds two ads becomes "abc-2".
        ad.id += "-" + this.videoAdList.ads.size
        this.videoAdList.ads.add(ad)
        logger.debug { "appendAd: $ad" }
        callback(ad)
    }

    /**
     * Fire-and-forget: URLs are called one after another in a single coroutine, and a failing URL
     * is logged without stopping the rest. isSkipTracking is checked before each URL, so turning
     * it on partway skips the remaining calls.
     */
    fun callBeacons(urls: List<String>, adUrlMacroValue: AdUrlMacroValue) {
        GlobalScope.launch {
            urls.forEach { uri ->
                kotlin.runCatching {
                    if (!flowerAdsManager.isSkipTracking) {
                        val response =
                            httpClient.get(
                                urlString = adUrlMacro.setMacroValueFor(uri, adUrlMacroValue),
                            )
                        logger.debug { "callBeacons: called [${uri}] / status=${response.status.value}" }
                        val responseText = response.bodyAsText()
                        responseText.lines().chunked(10).forEach {
                            logger.verbose { it.joinToString("\n") }
                        }
                    }
                }.onFailure { e ->
                    logger.error(e) { "callBeacons: error on called to [${uri}] by $e" }
                }
            }
        }
    }

    /**
     * Without a Google manager the ad is only marked finished and the callback is never called.
     * Otherwise the listener gets the detect timeout (3000 ms when the macro value has none) and
     * the request time.
     */
    private fun requestGoogleAds(ad: Ad, callback: (ads: List<Ad>) -> Unit) {
        if (googleAdsManager == null) {
            ad.isFinished = true
        } else {
            val detectTimeout = ad.adUrlMacroValue.timeout ?: 3000L
            logger.debug { "requestGoogleAds: [GoogleAdManager] request ads / detectTimeout=$detectTimeout" }
            val reqAt = Clock.System.now().toEpochMilliseconds()
            googleAdsManager!!.requestAds(
                ad = ad,
                adView = googleAdView,
                callback = RequestGoogleAdsListener(detectTimeout, reqAt, this, ad, callback)
            )
        }
    }

    internal fun retryFallbackWrapperAd(ad: Ad, callback: (ads: List<Ad>) -> Unit) {
        // Retries only when at least minReqDuration is still unfilled and a fallback exists. For
        // example, with minReqDuration 10000, a remaining 15000 triggers a retry, while 8000 marks
        // the ad finished.
        if (ad.duration >= ad.minReqDuration && ad.fallbackUrl != null) {
            ad.url = ad.fallbackUrl!!
            ad.isGoogle = ad.isFallbackGoogle
            // The fallback is cleared before re-executing, so the nested run's own
            // retryFallbackWrapperAd finds none and ends the chain after one fallback.
            ad.fallbackUrl = null
            ad.isFallbackGoogle = false
            executeWrapperAd(ad, ad.duration, callback)
        } else {
            ad.isFinished = true
        }
    }

    private fun applySessionIdInTrackingUrl(ad: Ad) {
        // One UUID per call is shared by the click tracking URLs and every tracking URL that
        // contains the literal [SESSION_ID] placeholder.
        val sessionId = UUID.randomUUID().toString()
        ad.click?.let {
            it.clickTrackingUrls = it.clickTrackingUrls.map { clickTrackingUrl ->
                clickTrackingUrl.replace(
                    "[SESSION_ID]",
                    sessionId
                )
            }
        }
        // Only values of keys already present are replaced, and each is replaced with a new list.
        ad.trackingUrls.forEach { key, _ ->
            val list = ad.trackingUrls[key]?.map { uri ->
                uri.replace(
                    "[SESSION_ID]",
                    sessionId
                )
            }
            ad.trackingUrls[key] = list!!.toMutableList()
        }
    }

    /**
     * Stops the progress loop and releases Google ads; coroutines started in GlobalScope for
     * beacons, conversion or wrappers are not tied to this and keep running.
     */
    open fun destroy() {
        logger.debug { "destroy: destroy all" }

        adPlaytimeCheckJob?.cancel()
        googleAdsManager?.release()
    }


    /**
     * Polls getAdProgress every 100 ms in GlobalScope and fires current-time and progress beacons
     * for whichever checked ad is playing. The loop ends only if checkedAds is empty or the job is
     * cancelled.
     */
    internal fun trackAdPlaytime(
        checkedAds: List<Ad>,
        progressTimeChangedEachSecond: Boolean,
        getAdProgress: (() -> AdProgress)
    ) {
        adPlaytimeCheckJob = GlobalScope.launch {
            logger.debug { "trackAdPlaytime: start playback check" }

            var lastCheckedAd: Ad? = null
            val progressTriggeredEvents = mutableSetOf<Long>() // 진행률 추적 URL에 대한 프로그레스 값을 기록할 집합
            while (checkedAds.isNotEmpty()) {
                delay(AD_PLAY_TIME_CHECK_INTERVAL)

                val currentAdProgress = getAdProgress()
                // An ad matches when the player's ad id starts with its transaction id; the first
                // match in list order wins.
                val currentAd = checkedAds.find { currentAdProgress.adId.startsWith(it.transactionId) }

                // 현재 체크중인 광고와 직전에 체크한 광고가 다른 경우
                if (lastCheckedAd != null && currentAd != null && lastCheckedAd !== currentAd) {
                    lastCheckedAd.isFinished = true
                    logger.info { "trackAdPlaytime: track fallback: ${lastCheckedAd?.transactionId} to ${currentAd.transactionId} / ${currentAd.url}" }
                }

                // 현재 체크중인 광고의 재생이 끝난 경우
                if (currentAd == null || lastCheckedAd !== currentAd) {
                    progressTriggeredEvents.clear()
                    lastCheckedAd = currentAd
                    currentAd ?: continue
                }

                logger.debug { "trackAdPlaytime: checked ${currentAdProgress.currentTime} / ${currentAd.progressTrackingUrls.keys}" }

                // Current-event beacons are not removed, so they are called again on every tick
                // with the current time filled in.
                currentAd.trackingUrls[TrackingEvent.current]?.let {
                    callBeacons(
                        it,
                        adUrlMacroValue = currentAd.adUrlMacroValue.copy(
                            currentTime = DateTimeUtil.msToDateFormat(currentAdProgress.currentTime)
                        )
                    )
                }

                // A zero offset is deferred to 500 ms while more than 1 s of the ad remains. For
                // example, in a 30000 ms ad, at 300 ms it has not fired yet and at 500 ms it
                // fires. Each offset fires at most once per run of an ad because of
                // progressTriggeredEvents.
                currentAd.progressTrackingUrls.forEach { (triggeredAt, beaconUrl) ->
                    val isPlaying = (currentAd.duration - currentAdProgress.currentTime > 1000)
                    val progressTimeThreshold =
                        if (isPlaying && triggeredAt == 0L) {
                            500L
                        } else {
                            triggeredAt
                        }
                    if (progressTimeThreshold <= currentAdProgress.currentTime.toLong()) {
                        if (!progressTriggeredEvents.contains(triggeredAt)) {
                            logger.verbose {
                                """
                                playback check: 
                                 - current: ${currentAdProgress.currentTime} / 
                                 - trigger: $triggeredAt / 
                                 - url: $beaconUrl
                            """.trimIndent()
                            }
                            callBeacons(
                                beaconUrl,
                                adUrlMacroValue = currentAd.adUrlMacroValue.copy(
                                    currentTime = DateTimeUtil.msToDateFormat(triggeredAt),
                                    impressionId = currentAd.id
                                )
                            )
                            progressTriggeredEvents.add(triggeredAt)
                        }
                    }
                }
            }

            logger.debug { "trackAdPlaytime: stop playback check" }
        }
    }

    /**
     * Removing the URLs makes each event fire at most once per Ad instance. While tracking is
     * skipped, nothing is removed, so the URLs can still fire later.
     */
    fun executeBeacon(ad: Ad, trackingEvent: TrackingEvent) {
        if (!flowerAdsManager.isSkipTracking) {
            val uris = ad.trackingUrls.remove(trackingEvent)
            uris?.let {
                logger.debug { "executeBeacon: ${ad.id} / $trackingEvent / $uris" }
                callBeacons(it, ad.adUrlMacroValue)
            }
        }
    }

    /**
     * Resolves a wrapper into playable ads delivered through callback. It caps the duration at
     * timeoutMillis first, for example 60000 with a 30000 timeout becomes 30000. Past the depth
     * limit it returns without calling back or marking the ad finished.
     */
    fun executeWrapperAd(
        wrapperAd: Ad,
        timeoutMillis: Long,
        callback: (ads: List<Ad>) -> Unit
    ) {
        if (wrapperAd.wrapperDepth > MAX_WRAPPER_DEPTH) {
            logger.warn { "executeWrapperAd: exceed max wrapper depth" }
            return
        }

        wrapperAd.duration = min(wrapperAd.duration, timeoutMillis)
        wrapperAd.adUrlMacroValue.adDuration = wrapperAd.duration
        // The macro-filled URL overwrites wrapperAd.url, so a later call substitutes into the
        // already-filled URL.
        wrapperAd.url = adUrlMacro.setMacroValueFor(
            wrapperAd.url!!,
            wrapperAd.adUrlMacroValue
        )
        logger.debug { "executeWrapperAd: req mse from ${wrapperAd.id} / ${wrapperAd.url}" }

        if (wrapperAd.isGoogle) {
            requestGoogleAds(wrapperAd, callback)
            return
        }

        GlobalScope.launch {
            var remainTimeToPlayback = 0L
            // The VAST request uses a fixed 3000 ms timeout, whatever timeoutMillis is.
            executeVastTag(
                wrapperAd.url!!,
                adUrlMacroValue = wrapperAd.adUrlMacroValue,
                timeout = 3000,
                customHeaders = null
            ).collect { playbackAd ->
                mergeTrackingUrls(playbackAd, wrapperAd)
                // Each parsed ad is delivered on its own with the wrapper's tracking URLs appended
                // after its own, and its duration counts toward the time already filled.
                callback(listOf(playbackAd))
                logger.info { "executeVastTag: ready to playback on ${wrapperAd.url} / timeoutMillis=$timeoutMillis / playback=${playbackAd.transactionId}" }
                remainTimeToPlayback += playbackAd.duration
            }

            // 재생할 광고로 채운 시간만큼 줄이고, 남은 시간은 fallback 태그로 다시 채운다
            wrapperAd.duration -= remainTimeToPlayback
            retryFallbackWrapperAd(wrapperAd, callback)
        }
    }

    /**
     * Unlike executeBeacon, this leaves the URLs in the map, so repeated calls fire the same
     * beacons again; callBeacons still honours isSkipTracking.
     */
    internal fun sendGoogleBeacon(ad: Ad, event: TrackingEvent) {
        ad.trackingUrls[event]?.let {
            callBeacons(it, ad.adUrlMacroValue)
        }
    }

    fun startGoogleAd(transactionId: String, offset: Long) {
        // Throws if no Google ads manager is registered.
        googleAdsManager!!.startAd(transactionId, offset)
    }

    /**
     * UI work is dispatched to the main thread; the returned job lets callers wait until hiding is
     * done.
     */
    internal fun hideClickUi(ad: Ad): Job = CoroutineScope(Dispatchers.Main).launch {
        logger.debug { "hideClickUi: ${ad.click}" }
        flowerAdUIView.hideClickUi(ad)
    }

    fun showClickUi(ad: Ad): Job = CoroutineScope(Dispatchers.Main).launch {
        // Click UI is shown only for ads with a QR URL. It stays up until the ad's onFinished
        // completes, and then hideClickUi removes it.
        if (ad.click?.qrUrl != null) {
            flowerAdUIView.let { clickUi ->
                clickUi.showClickUi(ad, ShowClickUiCallback(this@AdHandler, ad.click!!, ad))
                clickUi.show()
                logger.debug { "showClickUi: startCheckAdPlaytime from currentAd=${ad.id} / click=${ad.click}" }
                CoroutineScope(Dispatchers.Default).launch {
                    val adEndAt = ad.onFinished.await()
                    logger.debug { "showClickUi: adFinished currentAd=${ad} / adEndAt=$adEndAt" }
                    hideClickUi(ad).join()
                }
            }
        }
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    open fun pauseCurrentAd() = Unit

    fun showAdView() = CoroutineScope(Dispatchers.Main).launch {
        flowerAdViewStub.show()
        flowerAdUIView.show()
    }

    /**
     * Waits while the QR is showing, sleeping 1 s per check. On the sixth check the counter
     * reaches 6 and the loop breaks, so the wait is at most about 5 s before both views are hidden
     * on the main thread.
     */
    fun hideAdView() = CoroutineScope(Dispatchers.Default).launch {
        // QR 이 표시 중인 동안 최대 5초까지 기다린다.
        var timeToWaitQrDisplay = 0
        while (flowerAdUIView.isShowingQR) {
            timeToWaitQrDisplay++
            if (timeToWaitQrDisplay > 5) break
            delay(1000)
        }
        withContext(Dispatchers.Main) {
            flowerAdViewStub.hide()
            flowerAdUIView.hide()
        }
    }

    /**
     * Greedily appends copies of filler ads until no more than 1500 ms remains or nothing fits.
     * Each copy goes through appendAd and then to callback.
     */
    fun fillAds(totalDuration: Long, callback: (ad: Ad) -> Unit) {
        logger.debug { "fill~Ads: duration: $totalDuration, dropFallback: ${this}" }

        var remainTimeToPlayback = totalDuration
        if (totalDuration > REMAINED_AD_DURATION_THRESHOLD) {
            // 텀(초)별 필러광고 목록
            val adCandidateGroupByDuration = videoAdList.fillerAds.groupBy { (it.duration / 1000).toInt() }.toMutableMap()

            var lastFillerAdId = ""
            // A bucket fits while its seconds times 1000 is at most remaining plus 1500. For
            // example, with 10000 remaining, buckets 5, 10 and 11 fit (11000 ≤ 11500), but 15 does
            // not.
            while (remainTimeToPlayback > REMAINED_AD_DURATION_THRESHOLD) {
                // 현재 재생 가능한 시간 내의 광고 목록
                val possibleAds = adCandidateGroupByDuration.filter { (duration, _) ->
                    duration * 1000 <= remainTimeToPlayback + REMAINED_AD_DURATION_THRESHOLD
                }
                val possibleAdList = possibleAds.values.flatten()
                if (possibleAdList.isEmpty()) break

                // With exactly one candidate, it is reused even if it just played. Otherwise the
                // longest bucket is picked, skipping a bucket whose head is the filler picked last
                // time.
                val (selectedFiller, selectedEntry, selectedFillerArr) = if (possibleAdList.size == 1) {
                    val entry = possibleAds.entries.first()
                    Triple(possibleAdList.first(), entry, entry.value.toMutableList())
                } else {
                    // 바로 직전 필러광고는 건너뛰고 가장 긴 텀(초)을 고른다
                    val entry = possibleAds
                        .filter { it.value.first().id != lastFillerAdId }
                        .maxBy { it.key }
                    val ads = entry.value.toMutableList()
                    Triple(ads.first(), entry, ads)
                }

                // Each pick is a copy, and an unplayed copy goes to the back of its bucket in place
                // of the original. Repeated picks from one bucket therefore rotate through its ads, and
                // each played ad keeps its own id suffix and tracking maps.
                val selectedFillerCopy = copyAd(selectedFiller)
                selectedFillerArr.remove(selectedFiller)
                selectedFillerArr.add(copyAd(selectedFiller))
                adCandidateGroupByDuration[selectedEntry.key] = selectedFillerArr
                lastFillerAdId = selectedFiller.id!!

                // Remaining time can drop below zero when the pick overshoots; for example, 10000
                // minus 11400 gives -1400, which ends the loop.
                remainTimeToPlayback -= selectedFiller.duration
                appendAd(selectedFillerCopy, callback)
                logger.verbose { "appendAd: [${selectedFiller.id}] remainDuration: $remainTimeToPlayback" }
            }
        }
        logger.debug { "fill~Ads: finish, remainDuration=$remainTimeToPlayback" }
    }
}
