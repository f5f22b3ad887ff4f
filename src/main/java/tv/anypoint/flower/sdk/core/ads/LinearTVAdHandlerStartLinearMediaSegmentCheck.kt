/*
 * After waiting startDelay, polls the player every 100ms and matches the playing chunk against the
 * handler's queued ads. On HLS the match is on "adId=<id>" in a segment URL; otherwise it is on a
 * periodId prefix. A matched ad drops any ads queued before it, then is removed from the queue and
 * played: the ad view is shown, listeners are notified and its progress is reported through the
 * trackAdPlaytime callback until completion. If no ad matches for longer than adDuration in total,
 * the handler is destroyed. Both normal and exceptional exits remove the request from
 * adHandlerAndJobsMap. isFirstAd is shared by reference, so a completion here is seen by later
 * checks.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import tv.anypoint.flower.sdk.core.api.FlowerError
import tv.anypoint.flower.sdk.core.api.MediaPlayerChunk
import tv.anypoint.flower.sdk.core.player.AdProgress
import tv.anypoint.flower.sdk.core.util.Platform

/**
 * manipulationServer and mediaPlayerAdapter must be set, because the !! accesses throw otherwise.
 * Any Exception thrown here, including coroutine cancellation during delay, lands in the catch
 * below.
 */
internal suspend fun LinearTVAdHandler.startLinearMediaSegmentCheck(
    startDelay: Long,
    adHandlerAndJobs: LinearTVAdHandler.AdHandlerAndJobs,
    adDuration: Long,
    isFirstAd: Ref.BooleanRef,
) {
    try {
        delay(startDelay)
        LinearTVAdHandler.logger.debug {
            "startLinearMediaSegmentCheck request ID: ${adHandlerAndJobs.requestId}, start delay passed."
        }

        // Counts consecutive 100ms polls with no matched ad; any poll that matches an ad resets
        // it to zero.
        var timeoutCount = 0
        var shouldCloseToTheCacheOutsideOfThePermitBlock = false
        // The labelled run lets return@ad leave the whole polling loop from inside it and still
        // reach the cleanup that follows.
        run ad@{
            val adHandler = adHandlerAndJobs.adHandler

            // keep checking until all ads and wrapper ads are consumed
            while (adHandler.videoAdList.ads.isNotEmpty() || adHandler.videoAdList.wrapperAds.isNotEmpty()) {
                // check if the streaming server is using HLS or not
                val isHls =
                    manipulationServer!!.manipulationServerHandler.isHls

                val chunk = flowerAdsManager.mediaPlayerAdapter!!.currentPlayingChunk
                // A position of -999999 is treated as invalid. The loop ends with an error and no
                // destroy, but the map entry is still removed below.
                if (chunk.position == -999999) {
                    LinearTVAdHandler.logger.warn { "the current position of player is invalid" }
                    flowerAdsManager.adsManagerListeners.onError(FlowerError("invalid current position of player"))
                    return@ad
                }

                // The chunk is only usable while playing. Android HLS needs its URL, because iOS
                // matches against the manipulation server's segment instead. Non-HLS needs its
                // periodId.
                if (flowerAdsManager.mediaPlayerAdapter?.isPlaying == true &&
                    (!isHls || Platform.isIos() || chunk.url != null) &&
                    // periodId identifies the ad on non-HLS streams, so it must be present
                    (isHls || chunk.periodId != null)
                ) {
                    // indexOfFirst gives -1 when no queued ad matches. Example: ads [A, B, C] and
                    // a chunk URL containing "adId=B" give index 1.
                    val matchedAdIndex =
                        adHandler.videoAdList.ads.indexOfFirst { ad ->
                            if (isHls) {
                                if (Platform.isIos()) {
                                    // first() throws if mediaSegmentUrls is empty, which ends the
                                    // check through the catch block.
                                    this.manipulationServer!!.manipulationServerHandler.segmentByAccumulatedDuration.mediaSegmentUrls.first().contains("adId=${ad.id}")
                                } else {
                                    chunk.url!!.contains("adId=${ad.id}")
                                }
                            } else {
                                // The trailing dash stops id "1" from matching a periodId such as
                                // "12-...".
                                chunk.periodId!!.startsWith("${ad.id}-")
                            }
                        }

                    if (matchedAdIndex > -1) {
                        showAdView()

                        // Ads queued before the match are dropped unplayed. With index 1, A is
                        // removed here, B is removed as playingAd, and C stays queued.
                        for (i in 0 until matchedAdIndex) {
                            adHandler.videoAdList.ads.removeFirst()
                        }

                        val playingAd = adHandler.videoAdList.ads.removeFirst()
                        LinearTVAdHandler.logger.verbose { "startLinearMediaSegmentCheck request ID: ${adHandlerAndJobs.requestId}, matchedAdIndex: $matchedAdIndex, $playingAd" }

                        if (playingAd.isGoogle) {
                            startGoogleAd(
                                playingAd.transactionId,
                                playingAd.duration,
                            )
                        }
                        flowerAdsManager.adsManagerListeners.onPlay()

                        var currentAdDuration = playingAd.duration
                        LinearTVAdHandler.logger.info { "adHandler: $adHandler, videoAdList: $playingAd, duration: ${playingAd.duration}ms" }
                        trackAdPlaytime(
                            listOf(playingAd),
                            isFirstAd.element,
                        ) {
                            // While paused, no progress is computed.
                            if (!flowerAdsManager.mediaPlayerAdapter!!.isPlaying) {
                                return@trackAdPlaytime AdProgress.NOT_READY
                            }

                            // On HLS the playtime is the position inside the ad's own segment
                            // list. On other streams it is the player's accumulated duration.
                            var currentPlaytime = if (isHls) {
                                var accumulatedTime: Int
                                val currentMediaSegment =
                                    if (Platform.isIos()) {
                                        // the position inside the current segment is the player's accumulated duration minus the segment's accumulated duration
                                        val playerAccumulatedDuration = flowerAdsManager.mediaPlayerAdapter!!.accumulatedDuration
                                        val segmentByAccumulatedDuration = this.manipulationServer!!.manipulationServerHandler.segmentByAccumulatedDuration
                                        // Example: a player accumulated 12500ms with the segment
                                        // starting at 10000ms gives 2500ms into the current
                                        // segment.
                                        val accumulatedTime =
                                            playerAccumulatedDuration - segmentByAccumulatedDuration.accumulatedDuration
                                        MediaPlayerChunk(
                                            position = accumulatedTime.toInt(),
                                            url = segmentByAccumulatedDuration.mediaSegmentUrls.first(),
                                        )
                                    } else {
                                        flowerAdsManager.mediaPlayerAdapter!!.currentPlayingChunk
                                    }

                                // Picks the ad's segment list containing the current URL, where
                                // first throws if none does. It then sums earlier segment
                                // durations in ms plus the position in the current one. Example:
                                // segments of 6s, 6s and 6s with the third playing at 2500ms give
                                // 6000 + 6000 + 2500 = 14500.
                                accumulatedTime =
                                    playingAd.mediaSegment!!.videoMediaSegments.values.first { mediaSegment ->
                                        mediaSegment.map { it.uri }.contains(currentMediaSegment.url)
                                    }.fold(Pair<Int, Boolean>(0, false)) { acc, mediaSegment ->
                                        var (accumulatedTime, foundSegment) = acc

                                        val duration =
                                            if (!foundSegment) {
                                                if (mediaSegment.uri == currentMediaSegment.url) {
                                                    // return the position of the current playing chunk as the duration at the first time of the current media segment
                                                    foundSegment = true
                                                    currentMediaSegment.position
                                                } else {
                                                    // convert the seconds to milliseconds
                                                    (1000 * (mediaSegment.duration)).toInt()
                                                }
                                            } else {
                                                // segments after the current one are not played yet
                                                0
                                            }

                                        accumulatedTime += duration
                                        Pair(accumulatedTime, foundSegment)
                                    }.first
                                accumulatedTime
                            } else {
                                flowerAdsManager.mediaPlayerAdapter!!.accumulatedDuration
                            }.toInt()

                            // leave a margin of 300ms between the actual ad duration and the player position
                            if (currentPlaytime + 300L >= currentAdDuration) {
                                // Example: a 15000ms ad completes once the playtime reaches 14700.
                                LinearTVAdHandler.logger.debug { "startLinearMediaSegmentCheck ${playingAd.id}-$currentPlaytime ad completed" }
                                flowerAdsManager.adsManagerListeners.onCompleted()

                                hideAdView()

                                // On completion the reported progress is pinned to the full
                                // duration.
                                currentPlaytime = playingAd.duration.toInt()
                                currentAdDuration = playingAd.duration
                                // Ads matched after this one are no longer reported as the first
                                // ad.
                                isFirstAd.element = false
                            }
                            AdProgress(currentPlaytime, currentAdDuration.toInt(), playingAd.transactionId)
                        }
                    }
                    // A match skips the timeout increment, so only consecutive misses count.
                    if (matchedAdIndex > -1) {
                        // reset the timer to check it at the next ad again
                        timeoutCount = 0
                        delay(100)
                        continue
                    }
                } else {
                    // An unusable chunk hides the view and counts as a miss.
                    hideAdView()
                }

                delay(100);
                // Example: with adDuration 30000, the 301st consecutive miss gives 30100 > 30000
                // and ends the loop.
                timeoutCount++

                if ((timeoutCount * 100L) > adDuration) {
                    shouldCloseToTheCacheOutsideOfThePermitBlock = true
                    return@ad
                }
            }
        }

        // Only the timeout path destroys the handler. An invalid position or an emptied queue
        // leaves it intact.
        if (shouldCloseToTheCacheOutsideOfThePermitBlock) {
            LinearTVAdHandler.logger.warn { "close and invalidate the cache as no ads will play anymore" }
            adHandlerAndJobs.destroy()
        }

        // Runs after the loop ends for any reason: queue consumed, invalid position or timeout.
        adHandlerAndJobsMap.remove(adHandlerAndJobs.requestId)
        LinearTVAdHandler.logger.debug { "startLinearMediaSegmentCheck all ads started" }
    } catch (e: Exception) {
        LinearTVAdHandler.logger.warn(e) { "startLinearMediaSegmentCheck failed to check ad play" }
        // The view is hidden so it does not stay visible after a failure.
        hideAdView()
        adHandlerAndJobsMap.remove(adHandlerAndJobs.requestId)
    }
}
