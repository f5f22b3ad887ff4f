/*
 * Rewrites a live DASH manifest so that periods carrying a splice-info section are replaced by ad
 * periods obtained from the ads manager. manipulateImpl parses the MPD and adds a base URL from
 * the request URI when the manifest has none. It then walks the periods in order, either
 * requesting ads keyed by the period's start time or passing the period through, sometimes
 * trimmed. State carries over between calls: eventTimeAds caches ad responses per splice start,
 * and correctPeriodInfos patches later manifests whose periods report zero values.
 * previousResponseText is served when no period survives, and isFirst disables ad insertion for
 * the first manifest.
 */
package tv.anypoint.flower.sdk.core.manifest

import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.manifest.dash.MPD
import tv.anypoint.flower.sdk.core.manifest.dash.Period
import tv.anypoint.flower.sdk.core.manifest.proxy.ManipulationServerHandler
import tv.anypoint.flower.sdk.core.util.FLogging
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock
import org.lighthousegames.logging.LoggingConfig

class DashManipulator(
    manipulationServer: ManipulationServerHandler,
    private val adsManager: FlowerAdsManagerImpl,
) : Manipulator(manipulationServer) {
    /**
     * Ads collected for one splice window; the callbacks in requestAds fill this object
     * asynchronously, after it has already been returned.
     */
    class ResponseAds(
        val ads: MutableList<Ad> = mutableListOf(),
        var isCompleted: Boolean = false,
        var requestId: String = "",
    )

    /**
     * Values from the previous manipulated manifest, matched to the next manifest by period
     * position rather than by id.
     */
    class PeriodInformation(
        val id: String,
        val startTime: Long,
        val presentationTimeOffset: Long,
    )

    companion object : FLogging() {
        /**
         * Period ids treated as placeholders, so the id remembered at the same index is kept
         * instead.
         */
        private val INVALID_PERIOD_IDS = setOf("id-0_0.000000000")
    }

    /**
     * Keyed by splice start time in milliseconds, so repeated manifest refreshes share one ad
     * request per window.
     */
    private var eventTimeAds = mutableMapOf<Long, ResponseAds>()
    /**
     * Stays true until a manipulation returns a manifest with at least one period.
     */
    private var isFirst: Boolean = true
    private var correctPeriodInfos = listOf<PeriodInformation>()
    /**
     * Returned unchanged when a manipulation leaves no periods.
     */
    private var previousResponseText: String = ""

    /**
     * Builds one period per ad from the first period of the ad's own MPD and lays them back to
     * back from the splice start. For example, a start of 10000 ms and ads of 15000 and 30000 ms
     * give starts 10000 and 25000 and ids "<adId>-0" and "<adId>-1".
     */
    private fun convertAdPeriods(
        ads: List<Ad>,
        period: Period,
    ): List<Period> {
        var startTimeMilliSeconds = period.start.inWholeMilliseconds
        return ads.mapIndexed { i, ad ->
            val creative = ad.dashCreative
            // Throws if the creative carries no parsed MPD.
            val mpd = creative.mpd!!
            mpd
                .periods
                .first()
                .withId("${ad.id}-$i")
                .withDuration(ad.duration.milliseconds)
                .withBaseURLs(listOf("${creative.mediaUrl.substringBeforeLast("/")}/"))
                .withStart(startTimeMilliSeconds.milliseconds)
                .also {
                    startTimeMilliSeconds += ad.duration
                }
        }
    }

    private fun createOriginalPeriod(
        period: Period,
        nextPeriod: Period?,
    ): List<Period> {
        // Cuts the period so it ends exactly where a later splice period begins. For example,
        // starts of 0 and 60000 give a duration of 60000 ms whatever duration was declared.
        if (nextPeriod?.spliceInfoSection != null &&
            nextPeriod.start.inWholeMilliseconds - period.start.inWholeMilliseconds > 0
        ) {
            logger.debug { "original duration: ${period.duration.inWholeMilliseconds}, calculated duration: ${nextPeriod.start.inWholeMilliseconds - period.start.inWholeMilliseconds}" }
            return listOf(period.withDuration((nextPeriod.start.inWholeMilliseconds - period.start.inWholeMilliseconds).milliseconds))
        }
        return listOf(period)
    }

    private fun removeEventTimeAds(startTime: Long) {
        // filter produces a new map, so removing entries inside forEach does not change the map
        // being iterated. Each removed window also has its ad transaction stopped.
        eventTimeAds
            .filter { (key, _) -> key < startTime }
            .forEach { (key, _) ->
                logger.verbose { "removed eventTimeAd - key: $key" }
                eventTimeAds.remove(key)?.let {
                    if (it.requestId != null) adsManager.stopLinearTvAdTransaction(it.requestId)
                }
            }
    }

    private fun requestAds(
        durationMilliSeconds: Long,
        uniqueProgramId: Int,
        startTime: Long,
    ): ResponseAds {
        // Only the first call for a start time issues a request; later calls get the same object
        // back.
        if (!eventTimeAds.containsKey(startTime)) {
            logger.info { "adDuration: $durationMilliSeconds, startTime: $startTime" }
            val responseAds = ResponseAds()
            eventTimeAds[startTime] = responseAds
            // The current epoch milliseconds minus the splice start, handed to the ads manager.
            val correction = Clock.System.now().toEpochMilliseconds() - startTime
            responseAds.requestId =
                adsManager.requestLinearTvAds(
                    durationMilliSeconds,
                    uniqueProgramId,
                    correction,
                    null,
                    {
                        responseAds.ads.add(it)
                        // For example, with 60000 requested, ads of 30000 and 29000 sum to 59000,
                        // which is within 1500, so the window counts as complete.
                        responseAds.isCompleted = abs(responseAds.ads.sumOf { ad -> ad.duration } - durationMilliSeconds) <= 1500
                    },
                    {
                        logger.info { "request finished - startTime: $startTime" }
                        responseAds.isCompleted = true
                    },
                )
        }
        return eventTimeAds[startTime]!!
    }

    override fun manipulateImpl(
        text: String,
        requestUri: String,
    ): String {
        // Logged in 20-line chunks rather than as one message.
        if (LoggingConfig.isLoggingVerbose()) {
            logger.verbose { "mpd - original($requestUri)" }
            text.lines().chunked(20).forEach {
                logger.verbose { it.joinToString("\n") }
            }
        }

        val originalMpd = MPD.parse(text)
        // Relative segment URLs then resolve against the directory of the requested manifest.
        val baseUrlMpd = originalMpd.withBaseURLs(originalMpd.baseURLs.ifEmpty { listOf("${requestUri.substringBeforeLast("/")}/") })
        val originalPeriods = originalMpd.periods
        var tempResponseAds: ResponseAds? = null

        val replacePeriods =
            originalPeriods
                .mapIndexed { i, period ->
                    val needUpdatePeriodInfo = period.start.inWholeMilliseconds == 0L && correctPeriodInfos.count() >= (i + 1)
                    val (currentPeriod, startTime) =
                        if (needUpdatePeriodInfo) {
                            logger.debug { "change start and id" }
                            period
                                .withStart(correctPeriodInfos[i].startTime.milliseconds)
                                .withId(correctPeriodInfos[i].id)
                                .updatePresentationTimeOffset(correctPeriodInfos[i].presentationTimeOffset) to correctPeriodInfos[i].startTime
                        } else {
                            period to period.start.inWholeMilliseconds
                        }

                    logger.verbose { "period duration: ${currentPeriod.duration.inWholeMilliseconds}" }

                    val manifestDuration =
                        // remove the first adPeriod in LiveTV manipulation
                        if (isFirst) {
                            // create empty data
                            eventTimeAds[startTime] = ResponseAds(isCompleted = true)
                            null
                        } else {
                            currentPeriod.spliceInfoSection
                        }

                    val returnPeriods =
                        if (manifestDuration != null) {
                            // Splice durations are in 90 kHz ticks, so 2700000 ticks become 30000
                            // ms.
                            val durationMilliSeconds = manifestDuration.duration / 90
                            val uniqueProgramId = manifestDuration.uniqueProgramId ?: 1
                            logger.debug { "duration: $durationMilliSeconds, uniqueProgramID: $uniqueProgramId" }
                            val responseAds = requestAds(durationMilliSeconds, uniqueProgramId, startTime)
                            // Holds the first splice response of this manifest, which decides
                            // whether the periods after it are shown.
                            if (tempResponseAds == null) {
                                tempResponseAds = responseAds
                            }

                            // When Ad does not return
                            if (responseAds.isCompleted && responseAds.ads.isEmpty()) {
                                createOriginalPeriod(currentPeriod, originalPeriods.getOrNull((i + 1)))
                            } else {
                                convertAdPeriods(responseAds.ads, currentPeriod)
                            }
                        } else {
                            // Periods after a splice whose ads are still pending are dropped;
                            // periods before the first splice have no response to wait for and
                            // pass through.
                            if (tempResponseAds?.isCompleted == false) listOf()
                            else createOriginalPeriod(currentPeriod, originalPeriods.getOrNull((i + 1)))
                        }

                    // Pruning is keyed to the first period's start, so windows that have scrolled
                    // out of the live manifest are released.
                    if (i == 0) removeEventTimeAds(startTime)
                    returnPeriods
                }.flatten()

        // For each index, a zero start, a zero offset or a placeholder id falls back to the value
        // remembered at that index from the previous call.
        correctPeriodInfos =
            replacePeriods.mapIndexed { i, period ->
                PeriodInformation(
                    id =
                        if (INVALID_PERIOD_IDS.contains(period.id) && correctPeriodInfos.count() >= (i + 1)) {
                            correctPeriodInfos[i].id
                        } else {
                            period.id
                        },
                    startTime =
                        if (period.start.inWholeMilliseconds == 0L && correctPeriodInfos.count() >= (i + 1)) {
                            correctPeriodInfos[i].startTime
                        } else {
                            period.start.inWholeMilliseconds
                        },
                    presentationTimeOffset =
                        if (period.presentationTimeOffset == 0L && correctPeriodInfos.count() >= (i + 1)) {
                            correctPeriodInfos[i].presentationTimeOffset
                        } else {
                            period.presentationTimeOffset
                        },
                )
            }
        val newText = baseUrlMpd.withPeriods(replacePeriods)

        // With no periods, isFirst stays true, so the next manifest is again treated as the first.
        return if (newText.periods.isEmpty()) {
            logger.debug { "return previousResponseText" }
            previousResponseText
        } else {
            previousResponseText = newText.string()
            if (LoggingConfig.isLoggingVerbose()) {
                logger.verbose { "mpd - manipulation($requestUri)" }
                previousResponseText.lines().chunked(20).forEach {
                    logger.verbose { it.joinToString("\n") }
                }
            }
            isFirst = false
            previousResponseText
        }
    }
}
