/*
 * Runs the Flower ad SDK end to end under Robolectric against FlowerAdServer, which is started
 * once for the whole class. The companion's start() points the SDK's error log at that server,
 * builds a FlowerExample.Host and registers the shared ClockAdPlayer as the AD_PLAYER factory. A
 * test that swaps the factory puts it back, as the mp4 test does in its finally. Most tests drive
 * an ad handler, then poll with until() for effects on the server (beacon counts, VAST queries,
 * creative requests) or on ClockAdPlayer's recorded loads. Work on views or ExoPlayer goes through
 * onMain, which blocks until the main dispatcher has run it.
 */
package tv.anypoint.flower

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import tv.anypoint.flower.android.sdk.api.ExoPlayerAdapter
import java.util.concurrent.atomic.AtomicInteger
import tv.anypoint.flower.android.sdk.ads.view.AdClickOverlayView
import tv.anypoint.flower.android.sdk.player.AdPlayerSurfaceView
import tv.anypoint.flower.android.sdk.player.ExoAdPlayer
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.api.FlowerAdsManagerListener
import tv.anypoint.flower.sdk.core.api.FlowerError
import vn.brivinia.mytvb2c.R
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import tv.anypoint.flower.android.sdk.cache.DiskCacheManager
import tv.anypoint.flower.android.sdk.ima.GoogleAdsManagerImpl
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.LifecycleManager
import tv.anypoint.flower.sdk.core.SdkLifecycleListener
import tv.anypoint.flower.sdk.core.ads.AdHandler
import tv.anypoint.flower.sdk.core.ads.AdUrlMacroValue
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.ads.NormalAdHandler
import tv.anypoint.flower.sdk.core.ads.VodAdHandler
import tv.anypoint.flower.sdk.core.api.MediaPlayerHook
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.manifest.ManifestParser
import tv.anypoint.flower.sdk.core.manifest.hls.parser.MediaPlaylistParser
import tv.anypoint.flower.sdk.core.player.AdPlayer
import tv.anypoint.flower.sdk.core.player.AdPlayerCallback
import tv.anypoint.flower.sdk.core.player.AdPlayerView
import tv.anypoint.flower.sdk.core.player.AdProgress
import tv.anypoint.flower.stub.FlowerAdServer

/** The Flower SDK against the stand-in ad server of stubs/flower (Robolectric: the SDK posts to the main thread). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class FlowerSdkTest {

    @Test
    fun channelChangeStitchesTheAdBreakIntoTheLivePlaylist() {
        val manager = host.adsManager()
        val url = manager.changeChannelUrl(
            "${server.baseUrl()}/live/master.m3u8",
            "${server.baseUrl()}/ads/vast?channel=[CONTENT_ID]",
            "channel-1",
            null,
            object : MediaPlayerHook { override fun getPlayer(): Any? = null },
            host.player,
        )
        val master = runBlocking { host.httpClient.get(url).bodyAsText() }
        val media = FlowerExample.pollUntilAds(host.httpClient, master.lines().first { it.startsWith("http") })
        // Stopping before the asserts ends the live session even when an assertion below fails.
        manager.stop()
        // The break (CUE-OUT at content10) is replaced by the stand-in's ads, behind a discontinuity.
        assertTrue(media, Regex("/ads/creative/[a-z-]+/seg0.ts\\?adId=").containsMatchIn(media))
        assertTrue(media, media.contains("#EXT-X-DISCONTINUITY\n"))
        assertTrue(media, !media.contains("content10.ts"))
    }

    @Test
    fun scte35CueOfAMediaSegmentIsDecoded() {
        // The parser gets the playlist text directly: two segments with a SCTE-35 tag between
        // them, which must attach to the second one.
        val playlist = MediaPlaylistParser().readPlaylist(
            "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2.0,\na.ts\n" +
                "#EXT-X-SCTE35:TYPE=0x30,CUE=\"/DAvAAAAAAAA///wFAVIAACPf+/+c2nALv4AUsz1AAAAAAAKAAhDVUVJAAABNWLbowo=\"\n" +
                "#EXTINF:2.0,\nb.ts\n",
        )
        val cueSegment = playlist.mediaSegments[1]
        // EXT-X-MEDIA-SEQUENCE:7 numbers the first segment, so the segment carrying the cue is 8.
        assertEquals(8L, cueSegment.mediaSequence)
        // The !! calls fail the test with a NullPointerException if the cue or its splice insert
        // was not parsed.
        val insert = cueSegment.scte35!!.spliceInfoSection!!.spliceInsert
        assertEquals(1, insert.outOfNetworkIndicator)
        assertEquals(0x4800008F.toInt(), insert.spliceEventID)
        // 90 kHz ticks: the manipulator divides by 90 for the break length in ms.
        assertEquals(60_293L, insert.breakDuration.duration / 90)
    }

    @Test
    fun aKeyTagEncryptsEverySegmentAfterIt() {
        val playlist = MediaPlaylistParser().readPlaylist(
            "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\n" +
                "#EXTINF:2.0,\na.ts\n#EXTINF:2.0,\nb.ts\n#EXTINF:2.0,\nc.ts\n",
        )
        // The key line appears once, before all three segments; every segment must carry its URI,
        // not only the first.
        assertEquals(listOf("key.bin", "key.bin", "key.bin"), playlist.mediaSegments.map { it.segmentKey?.uri })
    }

    @Test
    fun anAdMasterPlaylistWithFullVariantUrlsKeepsItsVariant() = runBlocking {
        val variantUrl = "${server.baseUrl()}/ads/creative/coffee/media.m3u8"
        // Each result pairs a variant with its parsed media playlist; with ?absolute the variant's
        // URI must come back as the same full URL.
        val variants = ManifestParser().parseM3u8("${server.baseUrl()}/ads/creative/coffee/master.m3u8?absolute", "coffee")
        assertEquals(listOf(variantUrl), variants.map { it.first.uri })
        // The variant's media playlist was fetched and parsed too, not only named.
        assertTrue(variants.first().second.mediaSegments.isNotEmpty())
    }

    @Test
    fun adRequestFailuresGiveNoAdsAndATimeoutIsReported() = runBlocking {
        // An AdHandler with no views: only its tag requests are exercised.
        val handler = AdHandler(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, host.adsManager())
        // A 500 reply gives null rather than an exception.
        assertNull(handler.executeTag("${server.baseUrl()}/ads/vast?fail=500", AdUrlMacroValue(), 2000, null))
        // The server waits 1500 ms but the handler allows 200, so the request times out and gives
        // null.
        assertNull(handler.executeTag("${server.baseUrl()}/ads/vast?delay=1500", AdUrlMacroValue(), 200, null))
        // The SDK's AndroidErrorLogSender posts the report, with the device's fields, to the stand-in's log route.
        until { server.errorLogs.any { it.contains("\"errorCode\":${ErrorCode.AD_REQUEST_TIMEOUT.value}") } }
        assertTrue(server.errorLogs.last(), server.errorLogs.last().contains("\"sdkType\":\"Android\",\"sdkVersion\""))
        // The same handler still works after both failures: a plain tag returns VAST text holding
        // the coffee ad.
        assertTrue(handler.executeTag("${server.baseUrl()}/ads/vast", AdUrlMacroValue(), 2000, null)!!.contains("<Ad id=\"coffee\">"))
    }

    @Test
    fun vodAdsPlayAtTheVmapBreakOffsetsOfTheExoPlayerContentThenThePostRoll() {
        // The app's content player: an ExoPlayer on the stand-in's 60 s title, through ExoPlayerAdapter.
        val player = onMain {
            // ExoPlayer is built and driven on the main looper, so each call to it goes through
            // onMain.
            ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().apply {
                setMediaItem(MediaItem.fromUri("${server.baseUrl()}/vod/title.mp4"))
                prepare()
            }
        }
        // The shared ClockAdPlayer is the ad player, so each ad break that starts shows up as one
        // new entry in adPlayer.loads.
        val manager = FlowerAdsManagerImpl(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, adPlayer)
        manager.mediaPlayerAdapter = ExoPlayerAdapter().apply { init { player } }
        val vod = VodAdHandler(manager, FlowerExample.NoView, adPlayer, FlowerExample.NoView, FlowerExample.NoView)
        // Counting from the current size keeps the test apart from loads that earlier tests made
        // on the shared player.
        val loaded = adPlayer.loads.size
        // A contentDuration of 60 000 ms lets a percentage offset resolve: 50% becomes 30 000 ms.
        vod.requestVodAd("${server.baseUrl()}/ads/vmap", AdUrlMacroValue(contentDuration = 60_000), null)
        until { adPlayer.loads.size == loaded + 1 } // the pre-roll, at once
        // Pre-roll at 0, mid-roll at 30 000 ms, and the post-roll at Long.MAX_VALUE, which no
        // playback position reaches, so only notifyContentEnded below brings it.
        assertEquals(listOf(0L, 30_000L, Long.MAX_VALUE), vod.adBreaks.map { it.timeOffset })
        // The pre-roll load holds the three creatives in VAST order, each as its master playlist
        // URL.
        assertEquals(listOf("spring-sale", "coffee", "bank").map { "${server.baseUrl()}/ads/creative/$it/master.m3u8" }, adPlayer.loads[loaded])
        onMain { player.seekTo(29_000); player.play() } // the mid-roll at 50% is due within the next check
        // Each check moves Robolectric's clock on by 20 ms so the SDK's timed position checks run;
        // the loop ends once the mid-roll is loaded.
        until { ShadowSystemClock.advanceBy(Duration.ofMillis(20)); adPlayer.loads.size == loaded + 2 }
        // The mid-roll came before the content reached 30 000 ms, so the position is still in [29
        // 000, 30 000).
        assertTrue(manager.mediaPlayerAdapter!!.getAccumulatedDuration() in 29_000 until 30_000)
        // Ending the content brings the post-roll, the third load.
        vod.notifyContentEnded()
        until { adPlayer.loads.size == loaded + 3 }
        // The ExoPlayer is released on the main thread, like every other call to it.
        vod.destroy()
        onMain { player.release() }
    }

    @Test
    fun aPreRollPlayedSendsEachAdsTrackingBeaconsToTheStandIn() {
        val manager = FlowerAdsManagerImpl(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, adPlayer)
        val handler = NormalAdHandler(manager, FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView)
        val loaded = adPlayer.loads.size
        handler.requestVideoAd("${server.baseUrl()}/ads/vast", null)
        until { adPlayer.loads.size == loaded + 1 }
        val events = listOf("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete")
        // Counts are snapshotted before play, because the server's counters add up across all
        // tests of the class.
        val before = events.map { beacons(it) }
        handler.play()
        // Three more complete beacons means each of the three ads has run out.
        until { beacons("complete") == before.last() + 3 }
        // one of each per ad (spring-sale, coffee, bank), each sent once
        Thread.sleep(300)
        // The 300 ms wait gives a duplicate beacon time to arrive: an event sent twice would show
        // +6 and fail here.
        assertEquals(before.map { it + 3 }, events.map { beacons(it) })
        handler.stop()
    }

    @Test
    fun aDisplayAdShowsTheAdViewWithItsImpressionForItsDuration() {
        // AdView records show and hide, so the test can see how long the SDK keeps the banner up.
        val view = AdView()
        val handler = NormalAdHandler(FlowerAdsManagerImpl(view, FlowerExample.NoView, FlowerExample.NoView, adPlayer), view, FlowerExample.NoView, FlowerExample.NoView)
        val impressions = beacons("impression")
        handler.requestDisplayAd("${server.baseUrl()}/ads/vast?type=display", 3000)
        // Being shown and exactly one new impression are awaited together.
        until { view.shown && beacons("impression") == impressions + 1 }
        // The display VAST must hold exactly one ad with one creative, a PNG image; single() fails
        // on any other count.
        assertEquals("image/png", handler.displayAdList.ads.single().creatives.single().type)
        Thread.sleep(1000)
        // One second on, the banner is still up, so it is not hidden at once.
        assertTrue(view.shown)
        until(3000) { !view.shown } // the banner's 2 s (ads.properties)
    }

    @Test
    fun playAfterPauseResumesTheShownAdInsteadOfStartingItAgain() {
        val view = AdView()
        val handler = NormalAdHandler(FlowerAdsManagerImpl(view, FlowerExample.NoView, FlowerExample.NoView, adPlayer), view, FlowerExample.NoView, FlowerExample.NoView)
        val loaded = adPlayer.loads.size
        handler.requestVideoAd("${server.baseUrl()}/ads/vast", null)
        until { adPlayer.loads.size == loaded + 1 }
        // plays is snapshotted before the first play, so a later play can be told apart from a
        // resume.
        val plays = adPlayer.plays.get()
        handler.play()
        until { view.shown }
        handler.pause()
        val at = adPlayer.getProgress().currentTime
        Thread.sleep(200)
        // While paused, ClockAdPlayer's progress is frozen at pausedAt, so 200 ms later
        // currentTime must not have moved.
        assertEquals(at, adPlayer.getProgress().currentTime)
        handler.play()
        // plays + 1 counts only the first handler.play(); a second call to the player's play()
        // would make it plus 2, so the second handler.play() must have resumed.
        assertTrue(!adPlayer.isPause() && adPlayer.plays.get() == plays + 1)
        handler.pause()
        handler.resume()
        Thread.sleep(100)
        // After pause and resume, progress runs again: 100 ms later currentTime is past the paused
        // value.
        assertTrue(!adPlayer.isPause() && adPlayer.getProgress().currentTime > at)
        handler.stop()
    }

    @Test
    fun theClickThroughButtonOfAPlayingAdTakesTheRemotesOkAndShowsTheQrOnATv() {
        val activity = onMain {
            // Out of touch mode, as on a remote, so the overlay's button can take the focus.
            ShadowInstrumentation.getInstrumentation().setInTouchMode(false)
            Robolectric.buildActivity(Activity::class.java).setup().get()
        }
        // The device reports television mode, the case this test covers: a click shows a QR.
        shadowOf(activity.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // The overlay is the activity's content, so keys dispatched to the window reach its
        // button.
        val overlay = onMain { AdClickOverlayView(activity).also { activity.setContentView(it) } }
        val view = AdView()
        val handler = NormalAdHandler(FlowerAdsManagerImpl(view, overlay, FlowerExample.NoView, adPlayer), view, overlay, FlowerExample.NoView)
        val loaded = adPlayer.loads.size
        handler.requestVideoAd("${server.baseUrl()}/ads/vast", null)
        until { adPlayer.loads.size == loaded + 1 }
        val clicks = beacons("click")
        handler.play()
        until { onMain { overlay.findFocus() is Button } } // after the ad's first second
        handler.pause() // the button stays while the ad is paused
        // Laying the window out before the key gives the button a size and position, as a drawn
        // frame would.
        val button = onMain { layOut(activity); overlay.findFocus() as Button }
        assertEquals(activity.getString(R.string.flower_view_more), button.text.toString())
        onMain {
            // DOWN then UP, as one remote press produces; the window callback routes them through
            // the activity to the focused button.
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                activity.window.callback.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
            }
        }
        // The click beacon and the QR are awaited together.
        until { beacons("click") == clicks + 1 && overlay.isShowingQR }
        assertTrue(onMain { overlay.childCount == 2 && overlay.getChildAt(0) is ImageView }) // the QR and its countdown
        handler.stop()
    }

    @Test
    fun theNextAdsClickThroughButtonShowsItsQrWhileTheLastQrStillCountsDown() {
        val activity = onMain {
            ShadowInstrumentation.getInstrumentation().setInTouchMode(false)
            Robolectric.buildActivity(Activity::class.java).setup().get()
        }
        shadowOf(activity.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val overlay = onMain { AdClickOverlayView(activity).also { activity.setContentView(it) } }
        val view = AdView()
        val handler = NormalAdHandler(FlowerAdsManagerImpl(view, overlay, FlowerExample.NoView, adPlayer), view, overlay, FlowerExample.NoView)
        val clicks = beacons("click")
        // Read only in the first round; the last check reuses it, so the overlay must keep the
        // same TextView for the second QR.
        lateinit var countdown: TextView
        for (n in 1..2) { // two ad breaks; the second's button is pressed while the first's QR is up
            val loaded = adPlayer.loads.size
            handler.requestVideoAd("${server.baseUrl()}/ads/vast", null)
            until { adPlayer.loads.size == loaded + 1 }
            handler.play()
            until { onMain { overlay.findFocus() is Button } }
            handler.pause()
            onMain {
                layOut(activity)
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                    activity.window.callback.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
                }
            }
            // Each round adds one click beacon: clicks + 1, then clicks + 2.
            until { beacons("click") == clicks + n && overlay.isShowingQR }
            if (n == 1) {
                // Child 1 is the countdown text beside the QR image at child 0.
                countdown = onMain { overlay.getChildAt(1) as TextView }
                // The clock moves on 100 ms per check until the countdown reads 4, one tick down
                // from 5.
                until { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); onMain { countdown.text.toString() == "4" } }
                // Stopping the first break leaves its QR counting down while the second break is
                // requested.
                handler.stop()
            }
        }
        // The second QR counts down from 5 again.
        until { onMain { countdown.text.toString() == "5" && overlay.childCount == 2 && overlay.getChildAt(0) is ImageView } }
        handler.stop()
    }

    @Test
    fun exoAdPlayerPlaysAnAdWhosePlayCameRightAfterItsLoad() {
        val app = RuntimeEnvironment.getApplication()
        // The real ExoAdPlayer, not the shared ClockAdPlayer; its callback records which URLs
        // reached onPlay.
        val player = ExoAdPlayer(app)
        val played = CopyOnWriteArrayList<String>()
        player.addCallback(object : AdPlayerCallback {
            override fun onLoaded(mediaUrl: String, count: Int) {}
            override fun onPlay(mediaUrl: String) { played.add(mediaUrl) }
            override fun onPause(mediaUrl: String) {}
            override fun onResume(mediaUrl: String) {}
            override fun onStopped() {}
            override fun onError(mediaUrl: String, error: Throwable) {}
        })
        val url = "${server.baseUrl()}/ads/creative/coffee/ad.mp4"
        onMain {
            // Both calls run in one main-thread block, so nothing the load posted runs between
            // them.
            player.load(arrayListOf(url), 4000, AdPlayerSurfaceView(app))
            player.play() // before the load has made its ExoPlayer
        }
        // Robolectric's clock moves 200 ms per check so ExoPlayer's timed work goes on; 20 s of
        // wall time allows for the media fetch.
        until(20_000) { ShadowSystemClock.advanceBy(Duration.ofMillis(200)); played.contains(url) }
        player.stop()
    }

    @Test
    fun exoAdPlayerPlaysTheStandInsMp4RenditionsToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        // The AD_PLAYER factory now makes ExoAdPlayers; the finally puts the shared ClockAdPlayer
        // back for the other tests.
        init { ExoAdPlayer(app) }
        try {
            // The fourth argument is the AdPlayerView: here a real surface view, made on the main
            // thread, for ExoAdPlayer to draw into.
            val manager = FlowerAdsManagerImpl(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, onMain { AdPlayerSurfaceView(app) })
            val events = CopyOnWriteArrayList<String>()
            manager.addListener(object : FlowerAdsManagerListener {
                override fun onPlay() { events.add("play") }
                override fun onCompleted() { events.add("completed") }
                override fun onError(error: FlowerError?) { events.add("error $error") }
            })
            val handler = NormalAdHandler(manager, FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView)
            val completes = beacons("complete")
            handler.requestVideoAd("${server.baseUrl()}/ads/vast?media=mp4", null)
            // Play waits until the first creative's MP4 has been requested, so the break is
            // already loading.
            until { server.creativeRequests.keys.any { it.startsWith("/ads/creative/spring-sale/ad.mp4") } }
            handler.play()
            // The player's clock is Robolectric's: let it run at four times real time.
            until(20_000) { ShadowSystemClock.advanceBy(Duration.ofMillis(200)); events.contains("completed") }
            // distinct() folds the repeated per-ad events, so this holds only if play came first
            // and no error event came at all.
            assertEquals(listOf("play", "completed"), events.distinct())
            // Three complete beacons: every ad of the break played to its end.
            assertEquals(completes + 3, beacons("complete"))
            // The last ad's MP4 was fetched as well.
            assertTrue(server.creativeRequests.keys.any { it.startsWith("/ads/creative/bank/ad.mp4") })
        } finally {
            // Restores the ClockAdPlayer factory even when an assertion above fails.
            init { adPlayer }
        }
    }

    @Test
    fun aGoogleWrapperWhoseTagImaRefusesFallsBackToItsFallbackTag() {
        val app = RuntimeEnvironment.getApplication()
        // A real GoogleAdsManagerImpl, registered under googleAdsManager, so Google wrapper ads go
        // through the IMA bridge.
        val ima = GoogleAdsManagerImpl(app)
        LifecycleManager.INSTANCE.init(
            object : SdkLifecycleListener { override fun onInitialized() {}; override fun onDestroyed() {} },
            arrayOf<Pair<String, Any>>("googleAdsManager" to ima),
            arrayOf<Pair<String, () -> Any>>(),
        )
        val view = onMain { GoogleView(app) } // a ViewGroup, as the IMA bridge needs
        // The view fills the Google-view slot of both manager and handler; the other views are
        // NoView.
        val handler = NormalAdHandler(FlowerAdsManagerImpl(FlowerExample.NoView, FlowerExample.NoView, view, adPlayer), FlowerExample.NoView, FlowerExample.NoView, view)
        // The server records each VAST query, so fallback=google showing up proves the fallback
        // tag was requested; the empty transaction map shows the bridge let go of its request.
        handler.requestVideoAd("${server.baseUrl()}/ads/vast?wrapper=google", null)
        // The real IMA loader refuses the wrapper's empty tag (INVALID_ARGUMENTS); the bridge reports a load
        // error, which releases its controller and sends the SDK on to the wrapper's fallback tag.
        until { server.vastQueries.contains("fallback=google") && GoogleAdsManagerImpl.getTransactionIdMap(ima).isEmpty() }
        // No ads manager ever came; releasing the loader still clears its ad container.
        until { view.cleared }
    }

    @Test
    fun anAdManifestLoadedTwiceComesFromTheDiskCacheTheSecondTime() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // ShadowStatFs answers StatFs for that path with 4096-byte blocks: 2^19 × 4096 bytes = 2
        // GiB free of 4 GiB.
        ShadowStatFs.registerStats(File(app.cacheDir, "_r"), 1 shl 20, 1 shl 19, 1 shl 19) // 2 GiB free on the device
        val cache = DiskCacheManager(app)
        // The ?test=cache query gives this test its own request key on the server, apart from
        // other tests that fetch the same manifest.
        val path = "/ads/creative/coffee/media.m3u8?test=cache"
        val first = cache.loadData("coffee", server.baseUrl() + path).await()
        assertTrue(first, first.contains("seg1.ts"))
        // The second load returns the same text as the first.
        assertEquals(first, cache.loadData("coffee", server.baseUrl() + path).await())
        // The server counts requests per path and query; exactly one means the second load never
        // reached the network.
        assertEquals(1, server.creativeRequests[path]?.get())
    }

    /** The app's ad player, made by the SDK from the AD_PLAYER factory: it records each load; once played, its progress runs at four times the clock. */
    class ClockAdPlayer : AdPlayer, AdPlayerView {
        /**
         * Each load records its URL list; tests compare the size before and after an action to
         * spot a new ad break.
         */
        val loads = CopyOnWriteArrayList<List<String>>()
        val plays = AtomicInteger()
        @Volatile private var startedAt = 0L
        @Volatile private var pausedAt = 0L
        @Volatile private var duration = 0
        override val view: Any? = null
        override fun load(mediaUrls: ArrayList<String>, duration: Int, adPlayerView: AdPlayerView) {
            this.duration = duration
            loads.add(mediaUrls.toList())
        }
        /**
         * play starts progress from zero again: it resets startedAt and clears any pause.
         */
        override fun play() { plays.incrementAndGet(); startedAt = System.currentTimeMillis(); pausedAt = 0L }
        override fun pause() { pausedAt = System.currentTimeMillis() }
        /**
         * Moving startedAt forward by the paused span lets progress go on from where it stopped:
         * started 1000, paused 1500, resumed 2000 gives startedAt 1500, so at 2100 progress is
         * (2100 − 1500) × 4 = 2400. Without a pause it does nothing.
         */
        override fun resume() { if (pausedAt != 0L) startedAt += System.currentTimeMillis() - pausedAt; pausedAt = 0L }
        override fun stop() { startedAt = 0L; pausedAt = 0L }
        override fun isPause(): Boolean = pausedAt != 0L
        /**
         * NOT_READY before any play and after stop; elapsed ms times four otherwise, measured up
         * to pausedAt while paused, so 2 s of clock reads as 8000.
         */
        override fun getProgress(): AdProgress =
            if (startedAt == 0L) AdProgress.NOT_READY
            else AdProgress(((if (pausedAt != 0L) pausedAt else System.currentTimeMillis()) - startedAt).toInt() * 4, duration)
        override fun addCallback(adPlayerCallback: AdPlayerCallback) {}
        override fun removeCallback(adPlayerCallback: AdPlayerCallback) {}
    }

    /** The app's view that ads are shown in. */
    class AdView : FlowerAdViewStub {
        /**
         * Written by the SDK's thread, read by the test's polling loop.
         */
        @Volatile var shown = false
        override fun isShow(): Boolean = shown
        override fun show() { shown = true }
        override fun hide() { shown = false }
    }

    /** The app's view that Google (IMA) ads are drawn in. */
    class GoogleView(context: Context) : FrameLayout(context), GoogleAdView {
        /**
         * Set when the container is cleared; the real removal still runs.
         */
        @Volatile var cleared = false
        override fun show() {}
        override fun hide() {}
        override fun removeAllViews() { cleared = true; super.removeAllViews() }
    }

    /**
     * The server's count of tracking requests for that event, 0 before the first; counts add up
     * over the whole class, so tests compare against a snapshot.
     */
    private fun beacons(event: String): Int = server.beaconsByEvent[event]?.get() ?: 0

    /**
     * With LooperMode INSTRUMENTATION_TEST the test body runs off the main thread, so it can block
     * here while the main looper runs block, and then get its result.
     */
    private fun <T> onMain(block: () -> T): T = runBlocking(Dispatchers.Main) { block() }

    /** What a frame does for the window: measures and lays it out at 1080p. */
    private fun layOut(activity: Activity) = activity.window.decorView.run {
        // EXACTLY specs force 1920 × 1080 whatever the views ask for.
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }

    /**
     * Polls done every 50 ms until it holds and throws AssertionError once timeoutMs of wall time
     * have passed; done may move Robolectric's clock on, as several tests make it do.
     */
    private fun until(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(50)
        }
    }

    companion object {
        lateinit var server: FlowerAdServer
        lateinit var host: FlowerExample.Host
        /**
         * One ClockAdPlayer for the whole class; the factory hands out this same instance, so its
         * loads and plays add up across tests.
         */
        val adPlayer = ClockAdPlayer()

        @BeforeClass
        @JvmStatic
        fun start() {
            server = FlowerAdServer(0).start()
            // Set before host.init(), so the address is in place when the SDK starts.
            System.setProperty("flower.errorlog.url", "${server.baseUrl()}/log")
            host = FlowerExample.Host()
            host.init()
            // Registered after the host's own initialization, so this factory is the AD_PLAYER the
            // tests start with.
            init { adPlayer }
        }

        /** The app's AD_PLAYER factory, handed to the SDK. */
        fun init(adPlayer: () -> AdPlayer) = LifecycleManager.INSTANCE.init(
            object : SdkLifecycleListener { override fun onInitialized() {}; override fun onDestroyed() {} },
            arrayOf<Pair<String, Any>>(),
            arrayOf<Pair<String, () -> Any>>("AD_PLAYER" to adPlayer),
        )

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
        }
    }
}
