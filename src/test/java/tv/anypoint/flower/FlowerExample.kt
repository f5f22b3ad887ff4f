/*
 * Builds a JVM host for the SDK from a Ktor CIO client, fixed device values and an uncached data
 * loader, and registers them by name with LifecycleManager. main() only launches run() inside
 * Robolectric through JUnitCore and exits with its result. run() starts FlowerAdServer, points
 * error reports at it, changes channel, reads the rewritten playlists through the returned URL,
 * then tears everything down. pollUntilAds and Host are reused by FlowerSdkTest.
 */
package tv.anypoint.flower

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import tv.anypoint.flower.android.sdk.common.AndroidErrorLogSender
import tv.anypoint.flower.android.sdk.xml.DomXmlUtil
import tv.anypoint.flower.sdk.core.LifecycleManager
import tv.anypoint.flower.sdk.core.SdkLifecycleListener
import tv.anypoint.flower.sdk.core.ads.FlowerAdsManagerImpl
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.ads.view.FlowerAdUIView
import tv.anypoint.flower.sdk.core.api.FlowerAdViewStub
import tv.anypoint.flower.sdk.core.api.MediaPlayerAdapter
import tv.anypoint.flower.sdk.core.api.MediaPlayerChunk
import tv.anypoint.flower.sdk.core.api.MediaPlayerHook
import tv.anypoint.flower.sdk.core.cache.CacheManager
import tv.anypoint.flower.sdk.core.cache.StreamCacheResponse
import tv.anypoint.flower.sdk.core.device.DeviceService
import tv.anypoint.flower.sdk.core.ima.GoogleAdView
import tv.anypoint.flower.sdk.core.manifest.proxy.ManipulationServer
import tv.anypoint.flower.sdk.core.util.DeferredStub
import tv.anypoint.flower.sdk.core.util.DeferredStubImpl
import tv.anypoint.flower.stub.FlowerAdServer
import android.app.Application
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Example of the Flower SDK as a library: starts the stand-in ad server and channel origin
 * (stubs/flower), initialises the SDK, changes to a linear-TV channel with an ad tag, then plays
 * the part of the player: it reads the manipulated master playlist and polls the media playlist
 * through the SDK's local proxy until the ad break from the stand-in is stitched in, and prints it.
 * The SDK posts view work to the Android main thread, so main() runs it under Robolectric (plain
 * Application, main looper on its own thread).
 */
object FlowerExample {

    /** What the host app hands the SDK: here plain JVM versions of the platform services. */
    class Host {
        /**
         * One client serves both the SDK, registered as httpClient, and this code's own playlist
         * fetches; run() closes it at the end.
         */
        val httpClient = HttpClient(CIO)

        val deviceService = object : DeviceService {
            // Fixed device values handed to the SDK, with the JVM's version as firmware and
            // loopback as the IP address.
            override var deviceId: String? = "example-device"
            override val userAgent: String? = "FlowerExample"
            override val model: String? = "jvm"
            override val fwVer: String? = System.getProperty("java.version")
            override val locale: String? = "en-US"
            override val platformAdId: String? = "00000000-0000-0000-0000-000000000000"
            override fun getIPAddress(refresh: Boolean): String? = "127.0.0.1"
        }

        val cacheManager = object : CacheManager {
            // Fetches the url afresh on the IO dispatcher each time, ignoring key, and wraps the
            // Deferred for the SDK.
            override fun loadData(key: String, url: String): DeferredStub<String> =
                DeferredStubImpl(GlobalScope.async(Dispatchers.IO) { httpClient.get(url).bodyAsText() })

            override fun loadStream(originalUrl: String, requestBuilder: HttpRequestBuilder): DeferredStub<StreamCacheResponse> =
                throw UnsupportedOperationException("not used by linear TV")
        }

        /** The SDK's own sender: posts to the flower.errorlog.url setting (the stand-in's /log). */
        val errorLogSender = AndroidErrorLogSender()

        /** The app's player: playing nothing yet, 1080 lines high. */
        val player = object : MediaPlayerAdapter {
            // A fixed idle state: volume 1, nothing playing, no accumulated time and an empty
            // chunk.
            override fun init(mediaPlayerHook: MediaPlayerHook) {}
            override fun getVolume(): Float = 1f
            override fun getHeight(): Int = 1080
            override fun isPlaying(): Boolean = false
            override fun getAccumulatedDuration(): Int = 0
            override fun getCurrentPlayingChunk(): MediaPlayerChunk = MediaPlayerChunk()
        }

        fun init() {
            // Services go in by the names the SDK looks them up under; the last array holds
            // factories, so ManipulationServer is given as a lambda rather than an instance.
            LifecycleManager.INSTANCE.init(
                object : SdkLifecycleListener {
                    override fun onInitialized() = println("flower sdk initialised")
                    override fun onDestroyed() = println("flower sdk destroyed")
                },
                arrayOf(
                    "httpClient" to httpClient,
                    "xml" to DomXmlUtil(),
                    "deviceService" to deviceService,
                    "cacheManager" to cacheManager,
                    "errorLogSender" to errorLogSender,
                ),
                arrayOf<Pair<String, () -> Any>>("MANIPULATION_SERVER" to { ManipulationServer() }),
            )
        }

        /**
         * NoView fills all three view slots: the ad view, the click overlay and the Google view.
         */
        fun adsManager() = FlowerAdsManagerImpl(NoView, NoView, NoView)
    }

    /** The app's ad views; nothing is drawn in this example. */
    object NoView : FlowerAdViewStub, FlowerAdUIView, GoogleAdView {
        override var isShowingQR: Boolean = false
        override fun isShow(): Boolean = false
        override fun show() {}
        override fun hide() {}
        override fun showClickUi(ad: Ad, postClick: () -> Unit) {}
        override fun hideClickUi(ad: Ad) {}
    }

    /** Polls [mediaUrl] through the proxy until a playlist holds ad segments; returns it (or the last). */
    fun pollUntilAds(http: HttpClient, mediaUrl: String, maxPolls: Int = 20): String = runBlocking {
        var last = ""
        // Returns from runBlocking at the first body containing adId=, else keeps the last one;
        // with the defaults, at most 20 fetches about 300 ms apart.
        repeat(maxPolls) {
            last = http.get(mediaUrl).bodyAsText()
            if (last.contains("adId=")) return@runBlocking last
            Thread.sleep(300)
        }
        last
    }

    @JvmStatic
    fun main(args: Array<String>) {
        // Set before JUnitCore starts the Robolectric runner, so that run uses it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        // Runs the Run class so run() executes inside Robolectric's Android environment; any
        // failure is printed and turned into exit code 1.
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /** The Robolectric host of [run]; not a test (no *Test suffix). */
    @RunWith(RobolectricTestRunner::class)
    @Config(application = Application::class)
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
    class Run {
        /**
         * The JUnit entry point that makes run() execute under the runner configured above.
         */
        @Test
        fun run() = FlowerExample.run()
    }

    fun run() {
        // Built with port 0; every URL below comes from baseUrl() rather than a fixed port.
        val server = FlowerAdServer(0).start()
        val base = server.baseUrl()
        println("stand-in ad server: $base")
        // Set before Host is built and the SDK initialised, so error reports go to this server's
        // /log route.
        System.setProperty("flower.errorlog.url", "$base/log")
        val host = Host()
        host.init()
        val manager = host.adsManager()
        val hook = object : MediaPlayerHook {
            override fun getPlayer(): Any? = null
        }
        // Hands the SDK the origin master playlist, an ad tag with bracketed macros, and the
        // channel id; the returned URL is what a player would open in place of the origin.
        val playerUrl = manager.changeChannelUrl(
            "$base/live/master.m3u8",
            "$base/ads/vast?channel=[CONTENT_ID]&device=[DEVICE_ID]",
            "channel-1",
            null,
            hook,
            host.player,
        )
        println("player opens: $playerUrl")
        val master = runBlocking { host.httpClient.get(playerUrl).bodyAsText() }
        println("--- manipulated master playlist\n$master")
        // The first non-blank line that is not a tag is the first variant's media playlist URL.
        val mediaUrl = master.lines().first { it.isNotBlank() && !it.startsWith("#") }
        val media = pollUntilAds(host.httpClient, mediaUrl)
        println("--- manipulated media playlist with the ad break\n$media")
        println("ad requests answered by the stand-in: ${server.vastRequests.get()}")
        // Teardown runs from the manager outward: stop the channel, destroy the SDK, close the
        // shared client, then stop the server it was calling.
        manager.stop()
        LifecycleManager.INSTANCE.destroy()
        host.httpClient.close()
        server.stop()
    }
}
