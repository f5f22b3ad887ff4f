package tv.anypoint.flower

import android.app.Application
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
import tv.anypoint.flower.sdk.core.LifecycleManager
import tv.anypoint.flower.sdk.core.SdkLifecycleListener
import tv.anypoint.flower.sdk.core.ads.AdHandler
import tv.anypoint.flower.sdk.core.ads.AdUrlMacroValue
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.ads.NormalAdHandler
import tv.anypoint.flower.sdk.core.ads.VodAdHandler
import tv.anypoint.flower.sdk.core.api.MediaPlayerAdapter
import tv.anypoint.flower.sdk.core.api.MediaPlayerChunk
import tv.anypoint.flower.sdk.core.api.MediaPlayerHook
import tv.anypoint.flower.sdk.core.common.ErrorCode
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
        manager.stop()
        // The break (CUE-OUT at content10) is replaced by the stand-in's ads, behind a discontinuity.
        assertTrue(media, Regex("/ads/creative/[a-z-]+/seg0.ts\\?adId=").containsMatchIn(media))
        assertTrue(media, media.contains("#EXT-X-DISCONTINUITY\n"))
        assertTrue(media, !media.contains("content10.ts"))
    }

    @Test
    fun scte35CueOfAMediaSegmentIsDecoded() {
        val playlist = MediaPlaylistParser().readPlaylist(
            "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2.0,\na.ts\n" +
                "#EXT-X-SCTE35:TYPE=0x30,CUE=\"/DAvAAAAAAAA///wFAVIAACPf+/+c2nALv4AUsz1AAAAAAAKAAhDVUVJAAABNWLbowo=\"\n" +
                "#EXTINF:2.0,\nb.ts\n",
        )
        val cueSegment = playlist.mediaSegments[1]
        assertEquals(8L, cueSegment.mediaSequence)
        val insert = cueSegment.scte35!!.spliceInfoSection!!.spliceInsert
        assertEquals(1, insert.outOfNetworkIndicator)
        assertEquals(0x4800008F.toInt(), insert.spliceEventID)
        // 90 kHz ticks: the manipulator divides by 90 for the break length in ms.
        assertEquals(60_293L, insert.breakDuration.duration / 90)
    }

    @Test
    fun adRequestFailuresGiveNoAdsAndATimeoutIsReported() = runBlocking {
        val handler = AdHandler(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, host.adsManager())
        assertNull(handler.executeTag("${server.baseUrl()}/ads/vast?fail=500", AdUrlMacroValue(), 2000, null))
        assertNull(handler.executeTag("${server.baseUrl()}/ads/vast?delay=1500", AdUrlMacroValue(), 200, null))
        // The SDK's AndroidErrorLogSender posts the report, with the device's fields, to the stand-in's log route.
        until { server.errorLogs.any { it.contains("\"errorCode\":${ErrorCode.AD_REQUEST_TIMEOUT.value}") } }
        assertTrue(server.errorLogs.last(), server.errorLogs.last().contains("\"sdkType\":\"Android\",\"sdkVersion\""))
        assertTrue(handler.executeTag("${server.baseUrl()}/ads/vast", AdUrlMacroValue(), 2000, null)!!.contains("<Ad id=\"coffee\">"))
    }

    @Test
    fun vodAdsPlayAtTheVmapBreakOffsetsThenThePostRoll() {
        val manager = FlowerAdsManagerImpl(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, adPlayer)
        manager.mediaPlayerAdapter = content
        val vod = VodAdHandler(manager, FlowerExample.NoView, adPlayer, FlowerExample.NoView, FlowerExample.NoView)
        val loaded = adPlayer.loads.size
        vod.requestVodAd("${server.baseUrl()}/ads/vmap", AdUrlMacroValue(contentDuration = 600_000), null)
        until { adPlayer.loads.size == loaded + 1 } // the pre-roll, at once
        assertEquals(listOf(0L, 300_000L, Long.MAX_VALUE), vod.adBreaks.map { it.timeOffset })
        assertEquals(listOf("spring-sale", "coffee", "bank").map { "${server.baseUrl()}/ads/creative/$it/master.m3u8" }, adPlayer.loads[loaded])
        content.position = 299_000 // the mid-roll at 50% is due within the next check
        until { adPlayer.loads.size == loaded + 2 }
        vod.notifyContentEnded()
        until { adPlayer.loads.size == loaded + 3 }
        vod.destroy()
    }

    @Test
    fun aPreRollPlayedSendsEachAdsTrackingBeaconsToTheStandIn() {
        val manager = FlowerAdsManagerImpl(FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView, adPlayer)
        val handler = NormalAdHandler(manager, FlowerExample.NoView, FlowerExample.NoView, FlowerExample.NoView)
        val loaded = adPlayer.loads.size
        handler.requestVideoAd("${server.baseUrl()}/ads/vast", null)
        until { adPlayer.loads.size == loaded + 1 }
        handler.play()
        val events = listOf("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete")
        until { server.beaconsByEvent["complete"]?.get() == 3 }
        // one of each per ad (spring-sale, coffee, bank), each sent once
        Thread.sleep(300)
        assertEquals(events.map { 3 }, events.map { server.beaconsByEvent[it]?.get() })
        handler.stop()
    }

    @Test
    fun anAdManifestLoadedTwiceComesFromTheDiskCacheTheSecondTime() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(File(app.cacheDir, "_r"), 1 shl 20, 1 shl 19, 1 shl 19) // 2 GiB free on the device
        val cache = DiskCacheManager(app)
        val path = "/ads/creative/coffee/media.m3u8?test=cache"
        val first = cache.loadData("coffee", server.baseUrl() + path).await()
        assertTrue(first, first.contains("seg1.ts"))
        assertEquals(first, cache.loadData("coffee", server.baseUrl() + path).await())
        assertEquals(1, server.creativeRequests[path]?.get())
    }

    /** The app's ad player, made by the SDK from the AD_PLAYER factory: it records each load; once played, its progress runs at four times the clock. */
    class ClockAdPlayer : AdPlayer, AdPlayerView {
        val loads = CopyOnWriteArrayList<List<String>>()
        @Volatile private var startedAt = 0L
        @Volatile private var duration = 0
        override val view: Any? = null
        override fun load(mediaUrls: List<String>, duration: Int, adPlayerView: AdPlayerView) {
            this.duration = duration
            loads.add(mediaUrls.toList())
        }
        override fun play() { startedAt = System.currentTimeMillis() }
        override fun pause() {}
        override fun resume() {}
        override fun stop() { startedAt = 0L }
        override fun isPause(): Boolean = false
        override fun getProgress(): AdProgress =
            if (startedAt == 0L) AdProgress.NOT_READY else AdProgress((System.currentTimeMillis() - startedAt).toInt() * 4, duration)
        override fun addCallback(adPlayerCallback: AdPlayerCallback) {}
        override fun removeCallback(adPlayerCallback: AdPlayerCallback) {}
    }

    /** The content player of a VOD title, at [position] ms. */
    class ContentPlayer : MediaPlayerAdapter {
        @Volatile var position = 0
        override fun init(mediaPlayerHook: MediaPlayerHook) {}
        override fun getVolume(): Float = 1f
        override fun getHeight(): Int = 1080
        override fun isPlaying(): Boolean = true
        override fun getAccumulatedDuration(): Int = position
        override fun getCurrentPlayingChunk(): MediaPlayerChunk = MediaPlayerChunk()
    }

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
        val adPlayer = ClockAdPlayer()
        val content = ContentPlayer()

        @BeforeClass
        @JvmStatic
        fun start() {
            server = FlowerAdServer(0).start()
            System.setProperty("flower.errorlog.url", "${server.baseUrl()}/log")
            host = FlowerExample.Host()
            host.init()
            LifecycleManager.INSTANCE.init(
                object : SdkLifecycleListener { override fun onInitialized() {}; override fun onDestroyed() {} },
                arrayOf<Pair<String, Any>>(),
                arrayOf<Pair<String, () -> Any>>("AD_PLAYER" to { adPlayer }),
            )
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
        }
    }
}
