/*
 * Full-screen ad screen: it reads an AdInfo from its arguments, plays the ad clip with IMA ads
 * data through an ExoVideoPlayer bound to the layout's player view, and offers two buttons, one
 * closing the app and one going home. The player exists only between onResumeOrStart and
 * onPauseOrStop: a fresh one is built on each resume and destroyed on each pause. Key handling
 * swallows channel and digit keys and keeps vertical focus on the two buttons, while Back goes
 * home. Factory.new stores the AdInfo under the "data" key that onCreate reads back.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.ads.interactivemedia.v3.api.AdEvent
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.views.main.MainActivity

class AdPlayerFragment : BaseScreenFragment() {
    private var binding: FragmentAdPlayerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets binding.
     */
    private val requireBinding: FragmentAdPlayerBinding
        get() = binding!!

    private var videoPlayer: VideoPlayer? = null
    /**
     * Stays null when the arguments hold no "data" entry, in which case startAdPlayback sends the
     * user home instead of playing.
     */
    private var adInfo: AdInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity() as? MainActivity)?.setVisibleScrollTextView(View.GONE)
        val data = getParcelableByKey<AdInfo>("data")
        if (data != null) {
            this@AdPlayerFragment.adInfo = data
        } else {
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this@AdPlayerFragment.binding = FragmentAdPlayerBinding.inflate(
            inflater,
            container,
            false
        )
        setupView()
        return requireBinding.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Channel and digit keys are consumed with no action, so they do nothing on this
            // screen.
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> return true
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                val view = view
                val focusView = view?.findFocus()
                // Up or down moves focus to the agree button unless one of the two buttons already
                // has it; the key is consumed either way.
                if (focusView?.id != R.id.button_agree && focusView?.id != R.id.button_cancel) {
                    requireBinding.buttonAgree.requestFocus()
                }

                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPress(): Boolean {
        ServiceNavigator.gotoHome(activity())
        return true
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Destroying here pairs with startAdPlayback in onResumeOrStart, so each resume builds a
        // new player and videoPlayer holds only the latest one.
        releasePlayer()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        startAdPlayback()
    }

    private fun startAdPlayback() {
        videoPlayer = ExoVideoPlayer(activity())
        (videoPlayer as ExoVideoPlayer).setStyledPlayerView(requireBinding.playerView)
        videoPlayer?.initPlayer()
        // Listeners are attached before the media is set and prepareLoop runs.
        videoPlayer?.addAdEventListener { adEvent ->
            onAdEvent(
                adEvent
            )
        }
        videoPlayer?.addMediaPlayerStateChangeListener(PlayerStateListener())
        videoPlayer?.addMediaPlayerErrorListener(PlayerErrorListener())

        // When adInfo is null the block is skipped and onBackPress navigates home.
        adInfo?.let {
            videoPlayer?.apply {
                val adTagUrl = it.adInfo.orEmpty()
                // The stored default user agent is passed only when useDefaultUA is 1; any other
                // value passes an empty string.
                val userAgent = if (it.useDefaultUA == 1) it.defaultUA.orEmpty() else ""
                setImaAdsData(ImaAdsDataModel(adTagUrl, defaultUA = userAgent))
                setMediaSource(it.adClipTemp.orEmpty())
            }
            videoPlayer?.prepareLoop()
        }?: onBackPress()

    }

    fun setupView() {
        // The agree button closes the app and the cancel button goes home.
        requireBinding.buttonAgree.setOnClickListener { view -> this.onCloseClick(view) }
        requireBinding.buttonCancel.setOnClickListener { view -> this.onHomeClick(view) }
    }

    /**
     * Handles clicks on the Close button, closes the app.
     * @param view The clicked button.
     */
    private fun onCloseClick(view: View) {
        AppNavigator.closeApp(activity())
    }

    /**
     * Handles clicks on the Home button, Navigates to the home screen.
     * @param view The clicked button.
     */
    private fun onHomeClick(view: View) {
        ServiceNavigator.gotoHome(activity())
    }


    private fun onAdEvent(adEvent: AdEvent) {
    }


    class PlayerStateListener : VideoPlayer.PlayerStateListener {
        override fun onStateChanged(state: Int) {
        }

    }

    class PlayerErrorListener : VideoPlayer.PlayerErrorListener {
        override fun onError(e: java.lang.Exception) {
        }

    }

    private fun releasePlayer() {
        videoPlayer?.destroyPlayer()
    }

    companion object Factory {
        fun new(data: AdInfo) = AdPlayerFragment().apply {
            // The "data" key must match the one onCreate passes to getParcelableByKey.
            arguments = bundleOf("data" to data)

        }
    }
}
