/*
 * Plays a teleconference stream in the content player. newInstance packs the session details and a
 * ContentUrlModel into the arguments Bundle, and onCreate reads them back into fields and builds
 * contentLink through UrlCipher. When the base class starts the player, handleStartPlayer picks
 * LIVE or TVOD from startType, and playVideo loads and prepares contentLink. Time-shift requests
 * go to the presenter with mfCode, and onChannelTimeShift swaps in the new link and restarts
 * playback. Keys other than back and escape are consumed without action until the player is ready
 * and while an ad plays.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.player.content.ContentPlayerController as ConferenceTvPlayerController

class ConferenceTvFragment : ContentPlayerFragment() {
    /**
     * Any value other than exactly "live" makes handleStartPlayer select TVOD, so an empty or
     * misspelled start_type argument plays as TVOD.
     */
    var startType: String = "live"
    var mfCode: String = ""
    var startTime: String = ""
    var teleconferenceId: String = ""

    /**
     * onError has an empty body, so errors reported through this listener cause no action on this
     * screen.
     */
    class PlayerErrorListener : VideoPlayer.PlayerErrorListener {
        override fun onError(e: Exception) {
        }
    }

    companion object {
        fun newInstance(
            startType: String,
            contentId: String,
            teleconferenceId: String,
            title: String,
            mfCode: String,
            startTime: String,
            rollUp: Boolean,
            contentUrlModel: ContentUrlModel
        ): ConferenceTvFragment {
            // These Bundle keys must match the ones onCreate reads back, or the matching fields
            // keep their defaults.
            return ConferenceTvFragment().apply {
                arguments = Bundle().apply {
                    putString("teleconference_id", teleconferenceId)
                    putParcelable("content_url_model", contentUrlModel)
                    putString("start_type", startType)
                    putString("mf_code", mfCode)
                    putString("title", title)
                    putString("start_time", startTime)
                    putBoolean("roll_up", rollUp)
                    putString("content_id", contentId)
                }
            }
        }
    }

    /**
     * The play type is set after the base start and before playVideo, so the type is in place
     * before the source is set and prepared.
     */
    override fun handleStartPlayer() {
        super.handleStartPlayer()
        if (startType == "live") {
            mPlayer?.playType = PlaybackType.LIVE
        } else {
            mPlayer?.playType = PlaybackType.TVOD
        }
        playVideo()
    }

    override fun createPlayer() {
        super.createPlayer()
        mPlayer?.addMediaPlayerErrorListener(PlayerErrorListener())
        mPlayer?.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(mediaPlayerState: Int) {
                // When the player reports state 4, the interactive layer is stopped and then
                // cleared, and the fragment finishes.
                if (mediaPlayerState == 4) {
                    stopInteractive()
                    clearInteractive()
                    finish()
                }
            }
        })
        // The controller is built after super.createPlayer so that mPlayer already exists, and it
        // is attached to the activity's main_frame view.
        playerControllerImpl = ConferenceTvPlayerController(
            this,
            mPlayer!!,
            activity().findViewById(R.id.main_frame)
        )
    }

    /** What Hilt's generated base does for this screen: the fragment component injects its fields. */
    override fun onAttach(context: android.content.Context) {
        (AppSingletonComponent.of(context).activityComponent(requireActivity()).fragmentComponentBuilder()
            .fragment(this).build() as ContentPlayerInjector).injectContentPlayer(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a content_url_model argument, the method returns here, so the other fields keep
        // their defaults and contentLink is not built.
        val contentUrlModel = getParcelableByKey(
            "content_url_model"
        ) as ContentUrlModel? ?: return
        dataUrlModel = contentUrlModel
        mfCode = getStringInArguments("mf_code")
        startType = getStringInArguments("start_type")
        teleconferenceId = getStringInArguments("teleconference_id")
        contentId = getStringInArguments("content_id")
        startTime = getStringInArguments("start_time")
        contentTitle = getStringInArguments("title")
        // dataUrlModel is non-null at this point because it was assigned from contentUrlModel just
        // above.
        contentLink = UrlCipher.buildUrl(activity(), dataUrlModel!!.url, dataUrlModel!!.encrypt)
        thumbnailUrl = dataUrlModel?.thumbUrl ?: ""
    }

    override fun playVideo() {
        super.playVideo()
        mPlayer?.setMediaSource(contentLink)
        mPlayer?.prepare()
    }

    /**
     * The request carries mfCode and the startTime offset as text (for example 120 becomes "120"),
     * and the presenter sends it.
     */
    override fun getTimeShiftV2(startTime: Int, duration: Long) {
        super.getTimeShiftV2(startTime, duration)
        val param = RequestParam.build()
        param.put("mf_code", mfCode)
        param.put("duration", startTime.toString())
        presenter.getConferenceTimeShift(param)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and escape always go on to processKeyDown; any other key returns true, and is thus
        // consumed, while the player is not ready or an ad is playing.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
            if (!isPlayerReady()) {
                return true
            }
            if (mPlayer?.isPlayingAd == true) {
                return true
            }
        }
        // processKeyDown gets the first chance at the key, and the base handler runs only when it
        // returns false.
        if (processKeyDown(keyCode, event!!)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onChannelTimeShift(data: ContentUrlModel) {
        super.onChannelTimeShift(data)
        // The link is rebuilt from the new model before playVideo, because playVideo sets the
        // media source from contentLink.
        contentLink = UrlCipher.buildUrl(activity(), data.url, data.encrypt)
        dataUrlModel = data
        playVideo()
    }

    /**
     * On this screen, duration logging and like/unlike are switched off, while seeking and time
     * shift are switched on.
     */
    override fun canSendLogDuration(): Boolean {
        return false
    }

    override fun enableLikeUnLike(): Boolean {
        return false
    }

    override fun canSeekOrTimeShift(): Boolean {
        return true
    }
}
