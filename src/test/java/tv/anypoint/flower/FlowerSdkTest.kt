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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import tv.anypoint.flower.sdk.core.ads.AdHandler
import tv.anypoint.flower.sdk.core.ads.AdUrlMacroValue
import tv.anypoint.flower.sdk.core.api.MediaPlayerHook
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.manifest.hls.parser.MediaPlaylistParser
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
        assertEquals(ErrorCode.AD_REQUEST_TIMEOUT, synchronized(host.errors) { host.errors.last().errorCode })
        assertTrue(handler.executeTag("${server.baseUrl()}/ads/vast", AdUrlMacroValue(), 2000, null)!!.contains("<Ad id=\"coffee\">"))
    }

    companion object {
        lateinit var server: FlowerAdServer
        lateinit var host: FlowerExample.Host

        @BeforeClass
        @JvmStatic
        fun start() {
            server = FlowerAdServer(0).start()
            host = FlowerExample.Host()
            host.init()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
        }
    }
}
