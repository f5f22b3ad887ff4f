/*
 * Drives one Google IMA ad on behalf of a wrapper ad. requestAds builds an AdsLoader on the main
 * thread and sends an AdsRequest for a tag URL. When the loader delivers an AdsManager, the
 * manager is initialized with preloading and gets this controller as its event and error listener.
 * A LOADED event stores the IMA ad and passes AdInfoProvider's media URL to each listener through
 * responseAd. Progress, completion and click events, and errors, become beacon logs sent to every
 * listener. startPlayback only works once a manager has been delivered, and destroyGoogleResources
 * tears down the manager and loader.
 */
package tv.anypoint.flower.android.sdk.ima

import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import tv.anypoint.flower.sdk.core.ima.GoogleAdReportLogEvent
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.ima.GoogleAdsLoaderListener
import tv.anypoint.flower.sdk.core.util.FLogging

/**
 * context is used for the loader, for the display size of the companion slot and for
 * AdInfoProvider.
 */
class ImaAdController(private val wrapperAd: tv.anypoint.flower.sdk.core.ads.domain.Ad,
                      private val googleAdView: GoogleAdView,
                      private val context: Context):
    AdEvent.AdEventListener,
    AdErrorEvent.AdErrorListener {

    companion object: FLogging()

    private val imaSdkFactory = ImaSdkFactory.getInstance()
    /**
     * Assigned only in setUpAdsLoader, and each requestAds call replaces it.
     */
    private lateinit var adDisplayContainer: AdDisplayContainer
    private var adsLoader: AdsLoader? = null
    private var adsManager: AdsManager? = null
    private var adsRequest: AdsRequest? = null
    private val transactionId = wrapperAd.transactionId
    private var playJob: Job? = null

    /**
     * A set, so adding the same listener twice has no effect. A callback reaches only the
     * listeners present when it fires, so add them before requestAds.
     */
    private val listeners = mutableSetOf<GoogleAdsLoaderListener>()

    private val adInfoProvider: AdInfoProvider

    /**
     * Set on LOADED and SKIPPED and cleared on COMPLETED. handleAdLoaded needs it to be non-null.
     */
    private var currentAd: com.google.ads.interactivemedia.v3.api.Ad? = null

    init {
        // The provider gets a reference to this controller and is later passed as the video player
        // to createAdDisplayContainer.
        adInfoProvider = AdInfoProvider(this, context)
    }

    /**
     * Returns early until both the media URL and currentAd are present, so an early call does
     * nothing. The URL is read again below; if it is null then, only the error is logged.
     */
    @Synchronized
    fun handleAdLoaded() {
        if (adInfoProvider.adMediaUrl() == null || currentAd == null) {
            logger.info { "googleAd is not yet loaded" }
            return
        }

        adInfoProvider.adMediaUrl()?.let {
            listeners.forEach { it1 ->
                it1.responseAd(it)
            }

            logger.info { "adMediaUrl: $it, adMediaInfo: ${adInfoProvider.adMediaInfo()}, adPodInfo: ${adInfoProvider.adPodInfo()}, googleAd: $currentAd" }
        } ?: logger.error { "invalid adMediaUrl - transactionId: $transactionId" }
    }

    fun destroyGoogleResources() {
        try {
            logger.info { "destroy google resources - $transactionId" }

            // Cancels a start coroutine that has not yet run on the main thread.
            playJob?.cancel()

            // The loader is released even when no manager was ever delivered (no fill, load error).
            adsManager?.let { adsManager ->
                adsManager.destroy()
                logger.info { "google adsManager destroy - $transactionId" }
            }

            adsLoader?.let {
                it.release()
                logger.info { "google adsLoader release - $transactionId" }
            }
        } catch (ex: Exception) {
            logger.info { "failed to reset google ads - $transactionId, $ex" }
        }
    }

    private fun setUpAdsLoader() {
        logger.info { "transactionId: $transactionId" }

        // If googleAdView is not a ViewGroup, the cast throws. requestAds catches this and reports
        // LOAD_ERROR.
        adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(googleAdView as ViewGroup, adInfoProvider)

        val settings = imaSdkFactory.createImaSdkSettings()
        // A device locale such as English gives "en", which IMA uses for its UI text.
        val lang = Locale.getDefault().language
        logger.info { "imaLang: $lang" }

        settings.language = lang
        settings.setRestrictToCustomPlayer(false)
        settings.isDebugMode = false

        adsLoader = imaSdkFactory.createAdsLoader(context, settings, adDisplayContainer)
        adsLoader!!.addAdErrorListener(this)
        // Manager delivery is routed to onAdsManagerLoaded; load failures go to onAdError.
        adsLoader!!.addAdsLoadedListener { adsManagerLoadedEvent ->
            onAdsManagerLoaded(adsManagerLoadedEvent)
        }

        val companionSlot = imaSdkFactory.createCompanionAdSlot()
        companionSlot.container = adDisplayContainer.adContainer
        // The companion slot is sized to the full display in pixels, for example 1920 by 1080.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        companionSlot.setSize(size.x, size.y)
        logger.info { "google ads width: ${companionSlot.width}, height: ${companionSlot.height}" }

        val companionSlots: MutableList<CompanionAdSlot> = ArrayList()
        companionSlots.add(companionSlot)
        adDisplayContainer.setCompanionSlots(companionSlots)

        logger.info { "google ads manager initialized - transactionId: $transactionId" }
    }

    private fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        try {
            logger.info { "received adsManagerLoadedEvent - transactionId: $transactionId" }

            adsManager = adsManagerLoadedEvent.adsManager
            adsManager!!.addAdErrorListener(this)
            adsManager!!.addAdEventListener(this)

            val adsRenderingSettings = imaSdkFactory.createAdsRenderingSettings()
            adsRenderingSettings.setEnablePreloading(true)
            // Media loading may take up to 3000 ms before IMA gives up on the creative.
            adsRenderingSettings.setLoadVideoTimeout(3000)

            adsManager!!.init(adsRenderingSettings)

            logger.info { "IMA AdsManager initialized - transactionId: $transactionId" }
        } catch (e: Exception) {
            // A failure while wiring or initializing the manager is reported as LOAD_ERROR with
            // the exception's class name.
            logger.info { "failed to create AdsManager - transactionId: $transactionId, $e" }
            listeners.forEach {
                it.sendBeaconLog(transactionId, GoogleAdReportLogEvent.LOAD_ERROR, e.javaClass.name)
            }
        }
    }

    fun clearAdInfo() {
        adInfoProvider.clear()
    }

    fun addListeners(vararg googleAdsLoaderListeners: GoogleAdsLoaderListener) {
        listeners.addAll(googleAdsLoaderListeners)
    }

    /**
     * Each call launches a fresh main-thread coroutine and returns its Job. Each call builds a new
     * loader and request, overwriting the previous fields.
     */
    fun requestAds(tagUrl: String) = CoroutineScope(Dispatchers.Main).launch {
        try {
            //create AdsLoader
            setUpAdsLoader()

            adsRequest = imaSdkFactory.createAdsRequest()
            adsRequest!!.adTagUrl = tagUrl
            // No content timeline exists, so content progress is always VIDEO_TIME_NOT_READY.
            adsRequest!!.setContentProgressProvider { videoProgressNotReady() }
            // 8 * 1000f gives a VAST load timeout of 8000 ms.
            adsRequest!!.setVastLoadTimeout(8 * 1000f)

            adsLoader!!.requestAds(adsRequest!!)

            logger.info { "google ads request - $tagUrl - transactionId: $transactionId" }
        } catch (e: Exception) {
            logger.warn { "failed to request google ad, $e" }
            listeners.forEach {
                it.sendBeaconLog(transactionId, GoogleAdReportLogEvent.LOAD_ERROR, e.javaClass.name)
            }
        }
    }

    private fun videoProgressNotReady(): VideoProgressUpdate? {
        return VideoProgressUpdate.VIDEO_TIME_NOT_READY
    }

    override fun onAdError(error: AdErrorEvent) {
        val errorCode = error.error

        // An empty VAST response is reported as NO_AD. Every other error is reported as LOAD_ERROR
        // together with the string form of its code.
        if (error.error.errorCode == AdError.AdErrorCode.VAST_EMPTY_RESPONSE) {
            logger.warn { "google ad error: VAST_EMPTY_RESPONSE - $transactionId" }

            listeners.forEach {
                it.sendBeaconLog(transactionId, GoogleAdReportLogEvent.NO_AD)
            }
        } else {
            logger.error { "google ad error - $transactionId, error $errorCode" }

            listeners.forEach {
                it.sendBeaconLog(transactionId, GoogleAdReportLogEvent.LOAD_ERROR, errorCode.errorCode.toString())
            }
        }
    }

    override fun onAdEvent(adEvent: AdEvent) {
        logger.info { "google adEvent type: ${adEvent.type}, data: ${adEvent.adData}, ad: ${adEvent.ad}" }

        // LOADED and SKIPPED only store the ad and send no beacon. COMPLETED notifies before
        // clearing currentAd. Unlisted event types are ignored.
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                currentAd = adEvent.ad
                handleAdLoaded()
            }
            AdEvent.AdEventType.STARTED -> {
                notifyListeners(GoogleAdReportLogEvent.STARTED)
            }
            AdEvent.AdEventType.MIDPOINT -> {
                notifyListeners(GoogleAdReportLogEvent.MIDPOINT)
            }
            AdEvent.AdEventType.FIRST_QUARTILE -> {
                notifyListeners(GoogleAdReportLogEvent.FIRST_QUARTILE)
            }
            AdEvent.AdEventType.THIRD_QUARTILE -> {
                notifyListeners(GoogleAdReportLogEvent.THIRD_QUARTILE)
            }
            AdEvent.AdEventType.COMPLETED -> {
                notifyListeners(GoogleAdReportLogEvent.COMPLETED)
                currentAd = null
            }
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                notifyListeners(GoogleAdReportLogEvent.ALL_ADS_COMPLETED)
            }
            AdEvent.AdEventType.SKIPPED -> {
                // A skip keeps a reference to the skipped ad instead of clearing it.
                currentAd = adEvent.ad
            }
            AdEvent.AdEventType.CLICKED -> {
                notifyListeners(GoogleAdReportLogEvent.CLICK)
            }
            else -> {}
        }
    }

    /**
     * wrapperAd.transactionId holds the same value as the transactionId field.
     */
    private fun notifyListeners(event: GoogleAdReportLogEvent) {
        listeners.forEach {
            it.sendBeaconLog(wrapperAd.transactionId, event)
        }
    }

    /**
     * The duration reaches AdInfoProvider before start is called. If no manager has been
     * delivered, the null assertion throws and PLAY_ERROR is sent. Each call overwrites playJob.
     */
    fun startPlayback(duration: Long) {
        logger.info { "google ad duration: $duration, transactionId: $transactionId" }

        playJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                googleAdView.show()
                adInfoProvider.setDuration(duration)
                adsManager!!.start()
            } catch (e: Exception) {
                logger.warn { "failed to start google ad, $e" }

                listeners.forEach {
                    it.sendBeaconLog(transactionId, GoogleAdReportLogEvent.PLAY_ERROR, e.javaClass.name)
                }
            }
        }
    }
}
