/*
 * Inserts ads into a linear TV stream. changeChannelUrl stores the ad tag, macro values and extra
 * params, starts a manipulation server, returns a proxy URL for the stream, and prefetches filler
 * ads on non-HTML5 platforms. requestAds then runs one coroutine per ad break. Each break gets its
 * own AdHandler, fetches the VAST tag, and either fills the break from filler ads or, when wrapper
 * ads come back, runs wrapper fetches against a wait task before filling. Each request's handler
 * and jobs are kept under a returned id so stopRequestTransaction or destroy can cancel them.
 * changeChannelUrl must run first because requestAds reads the tag URL with a non-null assertion.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.domain.AdList
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.manifest.proxy.ManipulationServer
import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.util.Platform

class LinearTVAdHandler(
    val flowerAdsManager: FlowerAdsManagerImpl,
    private val flowerAdView: FlowerAdViewStub,
    flowerAdUIView: FlowerAdUIView,
    googleAdView: GoogleAdView,
) : AdHandler(flowerAdView, googleAdView, flowerAdUIView, flowerAdsManager) {

    /**
     * Set by changeChannelUrl and shared by every later filler and break request until the next
     * channel change.
     */
    private var adTagUrl: String? = null
    private var extraParams: Map<String, String?>? = null

    private val sdkContainer = SdkContainer.instance
    var manipulationServer: ManipulationServer? = null
    private var adUrlMacroValue: AdUrlMacroValue = AdUrlMacroValue()
    /**
     * Holds the per-request handler and jobs for each break that is in flight, keyed by the id
     * requestAds returns.
     */
    val adHandlerAndJobsMap = mutableMapOf<String, AdHandlerAndJobs>()

    private val fillerAdsManager: FillerAdsManager by lazy {
        sdkContainer.fillerAdsManager
    }

    /**
     * Empties wrapperResponseAds from the front and appends an ad only if it fits the remaining
     * budget plus 1500 ms of slack. Skipped ads are still removed from the list. It returns the
     * total duration appended. For example, with a total of 30000 and ads of 15000, 16000 and
     * 10000, the first two fit (30000+1500 and 15000+1500 are at least their durations) and the
     * third gets only 500. The result is 31000.
     */
    fun appendResponseAdsFromWrapper(
        wrapperResponseAds: MutableList<Ad>,
        totalAdDuration: Long,
        adHandler: AdHandler,
        adCallback: (Ad) -> Unit,
    ): Long {
        var wrapperAdDuration = 0L

        if (wrapperResponseAds.isNotEmpty()) {
            logger.debug {
                "wrapper response ads size: ${wrapperResponseAds.size} total wrapper ad duration: ${wrapperResponseAds.sumOf { it.duration }}"
            }

            while (wrapperResponseAds.isNotEmpty()) {
                val firstWrapperResponseAd = wrapperResponseAds.removeAt(0)
                if (totalAdDuration - wrapperAdDuration + 1500 >= firstWrapperResponseAd.duration) {
                    wrapperAdDuration += firstWrapperResponseAd.duration
                    adHandler.appendAd(firstWrapperResponseAd, adCallback)
                }
            }
        }

        return wrapperAdDuration
    }

    /**
     * Fetches filler ads once per contentId on a background coroutine, using a throwaway AdHandler
     * that is destroyed after the ads are collected.
     */
    private fun cacheFillerAd(videoUrl: String, contentId: String) {
        // filler ad is already cached
        if (fillerAdsManager.isAlreadyCashed(contentId)) return

        GlobalScope.launch {
            val adHandler = AdHandler(flowerAdView, googleAdView, flowerAdUIView, flowerAdsManager)
            try {
                adHandler.videoAdList = AdList()
                // Adds the filler flag with "&" when the tag already has a query string and "?"
                // otherwise.
                val url = adTagUrl!! + (if (adTagUrl!!.contains("?")) "&filler=true" else "?filler=true")

                val newAdUrlMacroValue = adUrlMacroValue.copy(
                    ai = 1,
                    ci = 0L,
                )

                val wrapperResponseAds = adHandler.executeVastTag(url, newAdUrlMacroValue, 5000L, extraParams)
                wrapperResponseAds.collect { ad ->
                    adHandler.addAdFromResponse(ad) { fillerAd ->
                        adHandler.appendAd(fillerAd)
                    }
                }

                // Marking completion here makes later calls for the same contentId return early;
                // on an exception only a warning is logged.
                fillerAdsManager.complete(contentId)
                logger.info { "filler ad log: ${adHandler.videoAdList.ads.map { ad -> "id: ${ad.adLogData.id} duration: ${ad.duration}" }}" }
                adHandler.destroy()
            } catch (e: Exception) {
                logger.warn(e) { "error occur while executing filler ad tag" }
            }
        }
    }

    /**
     * The fetch job is launched first and writes into wrapperAdsFlag.responseAds, while the wait
     * task reads that same list. Only the wait job is stored on adHandlerAndJobs, so that job is
     * the one that destroy cancels.
     */
    private fun callWrapperAds(adHandlerAndJobs: AdHandlerAndJobs, totalAdDuration: Long, firstWaitForWrapperFillingMillisecond: Long, adCallback: (Ad) -> Unit, completedCallback: () -> Unit) {
        try {
            val wrapperAdsFlag = WrapperAdsFlag()
            val adHandler = adHandlerAndJobs.adHandler

            // Each wrapper request gets the remaining wait budget as its timeout.
            adHandler.videoAdList.wrapperAds.forEach {
                it.adUrlMacroValue.timeout = firstWaitForWrapperFillingMillisecond
            }

            adHandlerAndJobs.wrapperWaitingJob = waitAndCheckWrapperAdResponse(
                firstWaitForWrapperFillingMillisecond,
                totalAdDuration,
                wrapperAdsFlag,
                adHandler,
                adCallback,
                GlobalScope.launch(block = executeWrapperAdsJob(adHandler, totalAdDuration, wrapperAdsFlag.responseAds)),
                completedCallback,
            )
        } catch (e: Exception) {
            logger.error { "error occur from calling wrapper ads" }
            // If the wrapper setup throws, the break is filled from filler ads at once so the
            // caller still gets its completion signal.
            finishWrapperAdRequest(adHandlerAndJobs.adHandler, totalAdDuration, adCallback, completedCallback)
        }
    }

    /**
     * Tops up the break with filler ads up to totalAdDuration, then signals completion.
     */
    fun finishWrapperAdRequest(
        adHandler: AdHandler,
        totalAdDuration: Long,
        adCallback: (Ad) -> Unit,
        completedCallback: () -> Unit,
    ) {
        adHandler.fillAds(totalAdDuration, adCallback)
        completedCallback()
    }

    /**
     * 플레이어 재생 체크 job을 시작한다.
     */
    private fun startLinearMediaSegmentCheck(lastPlayerClockTime: Long, adHandlerAndJobs: AdHandlerAndJobs, timeout: Long) {
        logger.debug { "start media segment checker. job: ${adHandlerAndJobs.playingCheckJob}, timeout: $timeout ms" }
        val requestComplete = Ref.BooleanRef()

        requestComplete.element = true

        adHandlerAndJobs.playingCheckJob = GlobalScope.launch {
            // This calls the four-argument overload with a different argument order; it resolves
            // by parameter types, not this method.
            startLinearMediaSegmentCheck(timeout, adHandlerAndJobs, lastPlayerClockTime, requestComplete)
        }
    }

    /**
     * Returns the proxied stream URL, or videoUrl unchanged when the manipulation server cannot be
     * created or started. Non-HTML5 platforms require adUrlMacroValue.contentId to be non-null.
     */
    fun changeChannelUrl(videoUrl: String, adTagUrl: String, adUrlMacroValue: AdUrlMacroValue, extraParams: Map<String, String?>?): String {
        this.adTagUrl = adTagUrl
        this.extraParams = extraParams
        this.adUrlMacroValue = adUrlMacroValue

        manipulationServer = try {
            (sdkContainer.new(SdkContainer.ClassName.MANIPULATION_SERVER) as ManipulationServer).apply {
                init(flowerAdsManager)
            }
        } catch (e: Exception) {
            logger.error { "manipulation server 생성에 실패, original url로 시도합니다." }
            return videoUrl
        }

        // A server with no local endpoint has not started, so the original URL is used instead.
        if (manipulationServer?.manipulationServerHandler?.localEndpoint == "") {
            logger.error { "manipulation server 시작에 실패, original url로 시도합니다." }
            return videoUrl
        }

        if (!Platform.isHtml5()) {
            val contentId = adUrlMacroValue.contentId!!
            cacheFillerAd(videoUrl, contentId)
        }

        return manipulationServer!!.manipulationServerHandler.convertProxyUrl(videoUrl)
    }

    /**
     * Stops the proxy server and tears down every in-flight request. The map is cleared only after
     * the loop so iteration does not modify it.
     */
    override fun destroy() {
        super.destroy()

        manipulationServer?.stop()
        manipulationServer = null
        hideAdView()

        logger.debug { "LinearTV AdHandler destroy" }

        adHandlerAndJobsMap.forEach { (_, value) ->
            value.destroy()
        }

        adHandlerAndJobsMap.clear()
    }

    /**
     * 광고 요청이 request 시작
     */
    fun requestAds(adDuration: Long, uniqueProgramId: Int, adWaitingTime: Long, adPrefix: String?, adCallback: (Ad) -> Unit, completedCallback: () -> Unit): String {
        // The id is returned at once; the work runs on the launched coroutine.
        val requestId = RequestIdGenerator().toString()

        GlobalScope.launch {
            logger.debug { "start $uniqueProgramId nth ad request" }
            val start = Clock.System.now().toEpochMilliseconds()
            val adHandler = AdHandler(flowerAdView, googleAdView, flowerAdUIView, flowerAdsManager)
            val adHandlerAndJobsEl = AdHandlerAndJobs(requestId, adHandler)

            adHandlerAndJobsMap[requestId] = adHandlerAndJobsEl

            try {
                adHandler.videoAdList = AdList()

                val firstWaitForWrapperFillingMillisecond = Ref.LongRef()
                // ai carries the break number and ci the break duration plus 500 ms.
                val wrapperResponseAds = adHandler.executeVastTag(
                    adTagUrl!!,
                    adUrlMacroValue.copy(
                        ai = uniqueProgramId,
                        ci = adDuration + 500,
                    ),
                    adWaitingTime,
                    extraParams,
                    adPrefix,
                )

                wrapperResponseAds.collect { ad ->
                    ad.adUrlMacroValue.apply {
                        // vi marks each parsed ad with the break number so later requests can be
                        // traced back to it.
                        vi = uniqueProgramId
                    }

                    adHandler.addAdFromResponse(ad, firstWaitForWrapperFillingMillisecond, adCallback)
                }

                logger.debug { "$uniqueProgramId nth ad request to ads parsing complete" }

                // Both budgets subtract what was already spent. For example, with adDuration
                // 60000, adWaitingTime 3000, 1200 ms elapsed and firstWait 500, the wrappers get
                // 59500 ms of ads to fill and 2300 ms to respond.
                if (adHandler.videoAdList.wrapperAds.isNotEmpty() && adHandler.videoAdList.fillerAds.isNotEmpty()) {
                    callWrapperAds(
                        adHandlerAndJobsEl,
                        adDuration - firstWaitForWrapperFillingMillisecond.element,
                        adWaitingTime - (Clock.System.now().toEpochMilliseconds() - start) + firstWaitForWrapperFillingMillisecond.element,
                        adCallback,
                        completedCallback,
                    )
                } else if (adHandler.videoAdList.wrapperAds.isEmpty() && adHandler.videoAdList.fillerAds.isNotEmpty()) {
                    logger.debug { "may be timeout is incorrect. start to fill ad. $uniqueProgramId nth ad" }
                    adHandler.fillAds(adDuration - firstWaitForWrapperFillingMillisecond.element, adCallback)
                }

                // 받아온 광고가 없다면
                if (adHandler.videoAdList.ads.isEmpty() && adHandler.videoAdList.fillerAds.isEmpty()) {
                    adHandlerAndJobsMap.remove(requestId)
                    adHandlerAndJobsEl.destroy()
                    completedCallback()
                } else {
                    // 플레이어 재생 체크 Job
                    startLinearMediaSegmentCheck(adDuration, adHandlerAndJobsEl, adWaitingTime - (Clock.System.now().toEpochMilliseconds() - start))
                    // When the wrapper path runs, completedCallback is left to it;
                    // otherwise it is signalled here, so it fires once per request.
                    if (adHandler.videoAdList.wrapperAds.isEmpty() || adHandler.videoAdList.fillerAds.isEmpty()) {
                        completedCallback()
                    }
                }

                logger.debug { "$uniqueProgramId nth ad request complete" }
            } catch (e: Exception) {
                logger.error { "error occur request ads" }
                // Any failure releases the request and still signals completion.
                adHandlerAndJobsMap.remove(requestId)
                adHandlerAndJobsEl.destroy()
                completedCallback()
            }
        }

        return requestId
    }

    /**
     * An unknown or already-removed id does nothing.
     */
    fun stopRequestTransaction(requestId: String) {
        adHandlerAndJobsMap.remove(requestId)?.destroy()
    }

    /**
     * 자식 광고 요청이 buffer 한도 시간 이내로 되었는지 체크
     */
    private fun waitAndCheckWrapperAdResponse(
        firstWaitForWrapperFillingMillisecond: Long,
        totalAdDuration: Long,
        wrapperAdsFlag: WrapperAdsFlag,
        adHandler: AdHandler,
        adCallback: (Ad) -> Unit,
        wrapperAdsJob: Job,
        completedCallback: () -> Unit,
    ): Job {
        return GlobalScope.launch {
            WrapperAdWaitTask(
                totalAdDuration,
                firstWaitForWrapperFillingMillisecond,
                this@LinearTVAdHandler,
                wrapperAdsFlag.responseAds,
                adHandler,
                adCallback,
                wrapperAdsJob,
                completedCallback,
            ).run()
        }
    }

    /**
     * Groups a break's handler with its playback-check and wrapper-wait jobs so one destroy call
     * releases all of them; jobs that were never started stay null and are skipped.
     */
    class AdHandlerAndJobs(
        val requestId: String,
        val adHandler: AdHandler,
        var playingCheckJob: Job? = null,
        var wrapperWaitingJob: Job? = null,
    ) {
        fun destroy() {
            adHandler.destroy()
            playingCheckJob?.cancel()
            wrapperWaitingJob?.cancel()
            logger.info { "AdHandlerAndJobs destroyed" }
        }
    }

    /**
     * The companion supplies the logger used by both this class and AdHandlerAndJobs.
     */
    companion object : FLogging() {
        private const val WRAPPER_AD_CHECK_INTERVAL = 100L
    }
}
