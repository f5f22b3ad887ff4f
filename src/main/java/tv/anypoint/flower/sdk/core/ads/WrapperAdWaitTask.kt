/*
 * Waits for wrapper ad responses in a polling loop and adds the resolved ads to the break. Each
 * pass sleeps at most 100 ms, then appends whatever the wrapper requests have produced. Each
 * appended duration pushes the deadline later and reduces the time left to fill. Waiting ends at
 * the deadline, when no wrapper ad is unfinished, or when 1500 ms or less remains. After that it
 * cancels the wrapper job, appends once more, fills the leftover time, calls completedCallback and
 * clears the wrapper list. On an exception it hands the current remaining duration to
 * finishWrapperAdRequest.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.Job
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlin.math.min

/**
 * Waits for wrapper ad responses until the timeout expires, extending the timeout by the
 * duration of each ad appended from a wrapper. Afterwards the wrapper ads job is cancelled,
 * the remaining ad duration is filled and [completedCallback] is invoked.
 */
internal class WrapperAdWaitTask(
    private val remainingAdDuration: Long,
    private val timeoutMillis: Long,
    private val linearTVAdHandler: LinearTVAdHandler,
    private val responseAds: MutableList<Ad>,
    private val adHandler: AdHandler,
    private val adCallback: (Ad) -> Unit,
    private val executeWrapperAdsJob: Job,
    private val completedCallback: () -> Unit,
) {
    suspend fun run() {
        // Declared outside try so the catch block gets the duration already reduced by ads
        // appended before the failure.
        var remainingDuration = remainingAdDuration
        try {
            var timerExpiryTime = Clock.System.now().toEpochMilliseconds() + timeoutMillis
            LinearTVAdHandler.logger.debug { "Start waiting for wrapper ad. timeout = ${timeoutMillis}, remainingAdDuration = $remainingDuration, timerExpiryTime = $timerExpiryTime" }

            while (Clock.System.now().toEpochMilliseconds() < timerExpiryTime) {
                // Caps the sleep at the time left, so with 40 ms to the deadline it sleeps 40 ms
                // rather than 100.
                val waitTime = min(100L, timerExpiryTime - Clock.System.now().toEpochMilliseconds())
                delay(waitTime)

                val adDuration = linearTVAdHandler.appendResponseAdsFromWrapper(
                    wrapperResponseAds = responseAds,
                    totalAdDuration = remainingDuration,
                    adHandler = adHandler,
                    adCallback = adCallback,
                )
                // If 3000 ms remain to the deadline and a 15000 ms ad is appended, the deadline
                // moves 15000 ms later and remainingDuration drops by 15000.
                timerExpiryTime += adDuration
                remainingDuration -= adDuration
                if (adDuration > 0) {
                    LinearTVAdHandler.logger.debug { "Added additional ad duration = $adDuration, new remainingAdDuration = $remainingDuration, new timerExpiryTime = $timerExpiryTime" }
                }

                val wrapperAds = adHandler.videoAdList.wrapperAds.filter { !it.isFinished }
                if (wrapperAds.isEmpty()) {
                    LinearTVAdHandler.logger.info { "No unfinished wrapper ads found, stopping further waiting" }
                    break
                }
                if (remainingDuration <= 1500L) {
                    LinearTVAdHandler.logger.warn { "Remaining duration $remainingDuration is less than 1500ms, stopping further waiting." }
                    break
                }
            }

            executeWrapperAdsJob.cancel()

            // Collects responses that arrived after the last poll before the leftover time is
            // filled.
            val lastAdDuration = linearTVAdHandler.appendResponseAdsFromWrapper(
                wrapperResponseAds = responseAds,
                totalAdDuration = remainingDuration,
                adHandler = adHandler,
                adCallback = adCallback,
            )
            remainingDuration -= lastAdDuration
            LinearTVAdHandler.logger.debug { "Finished waiting for wrapper ad, new remainingAdDuration = $remainingDuration" }

            adHandler.fillAds(remainingDuration, adCallback)
            completedCallback()
            // Cleared only after completedCallback runs, so that callback still sees the wrapper
            // entries.
            adHandler.videoAdList.wrapperAds.clear()
        } catch (e: Exception) {
            LinearTVAdHandler.logger.error(e) { "Error postProcessWrapperAdResponse" }
            linearTVAdHandler.finishWrapperAdRequest(adHandler, remainingDuration, adCallback, completedCallback)
        }
    }
}
