/*
 * Plays a single ad clip described by an AdInfo passed in the "data" argument. The player is
 * created in onResumeOrStart and destroyed in onPauseOrStop, so each return to the screen builds a
 * new one. Keys are restricted: number and channel keys are swallowed, and vertical D-pad presses
 * are steered to the exit button. The Home button and back both navigate home, and Home also opens
 * an exit survey.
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
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.views.main.MainActivity

class AdPlayerFragment : BaseScreenFragment() {

    private var _binding: AdPlayerFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after the binding is dropped.
     */
    val binding get() = _binding!!

    /*Player*/
    private var player: VideoPlayer? = null
    private var adInfo: AdInfo? = null

    companion object Factory {
        /**
         * Stores the AdInfo under "data", the key that onCreate reads back.
         */
        fun new(data: AdInfo): AdPlayerFragment {
            return AdPlayerFragment().apply {
                this.arguments = bundleOf("data" to data)
            }
        }
    }

    /* Controller Events */
    private fun onExitClicked(view: View) {
        AppNavigator.closeApp(activity())
    }

    private fun onHomeClicked(view: View) {
        ServiceNavigator.gotoHome(activity())
        // Runs after navigation has been requested, so the survey is shown over the home screen.
        showSurvey2()
    }

    /*Fragment*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity() as? MainActivity)?.setVisibleScrollTextView(View.GONE)
        adInfo = this.getParcelableByKey("data") ?: return

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AdPlayerFragmentBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Digits and channel up/down return true with no action, which keeps them from reaching
        // the rest of the app during the ad.
        return when (keyCode) {
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9,
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> true

            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP -> {
                // Focus already on an exit button: consume the key so focus stays put. Any other
                // focus is moved to btnExit.
                if (view?.findFocus()?.id == R.id.btn_exit || view?.findFocus()?.id == R.id.btn_survey_exit) {
                    return true
                }
                binding.btnExit.requestFocus()
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        releasePlayer()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        setupPlayer()
    }

    class AdPlayerStateListener : VideoPlayer.PlayerStateListener {
        override fun onStateChanged(state: Int) {

        }
    }

    class AdPlayerErrorListener : VideoPlayer.PlayerErrorListener {
        override fun onError(e: Exception?) {

        }
    }

    fun showSurvey2() {
        // Returns quietly when the current profile has no exit-survey config.
        val surveyConfigModel =
            AppConfig.surveyExit[AccountProfileManager.currentProfileId] ?: return
        val interactiveLocation =
            surveyConfigModel.interactiveId
        (activity() as MainActivity).showSurvey(
            interactiveLocation,
            surveyConfigModel.configId,
            "0",
            true
        )
    }

    /**
     * Order matters: the view is attached and initPlayer runs before listeners and ad data are
     * added, and the source is set before prepareLoop. A missing adInfo sends the user home
     * instead.
     */
    fun setupPlayer() {
        player = MyTVPlayer(activity())
        (player as MyTVPlayer).setStyledPlayerView(binding.playerView)
        player?.initPlayer()
        player?.addAdEventListener { adEvent ->
            onAdEvent(adEvent)
        }
        player?.addMediaPlayerStateChangeListener(AdPlayerStateListener())
        player?.addMediaPlayerErrorListener(AdPlayerErrorListener())
        adInfo?.apply {
            player?.setImaAdsData(
                ImaAdsDataModel(
                    adsTag = adInfo ?: "",
                    imaUA = if (useDefaultUA == 1) defaultUA ?: "" else ""
                )
            )
            player?.setMediaSource(adClipTemp ?: "")
            player?.prepareLoop()
        } ?: onBackPress()

    }

    fun setupView() {
        with(binding) {
            btnExit.setOnClickListener { onExitClicked(it) }
            btnHome.setOnClickListener { onHomeClicked(it) }
        }

    }

    private fun onAdEvent(adEvent: AdEvent?) {

    }

    fun releasePlayer() {
        // The player field is not cleared; the next setupPlayer replaces it.
        player?.destroyPlayer()
    }

    /**
     * Returning true marks back as handled after going home.
     */
    override fun onBackPress(): Boolean {
        ServiceNavigator.gotoHome(activity())
        return true
    }

}
