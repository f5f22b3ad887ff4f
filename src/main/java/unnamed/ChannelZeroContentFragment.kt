/*
 * Plays one stream full screen and closes itself when playback ends, fails, or the close button is
 * pressed. newInstance packs both models into the arguments, onCreate reads them back, and
 * onCreateView inflates once and calls setupView, which finishes at once if either model is
 * missing and otherwise builds the player and wires the buttons. Player state callbacks show or
 * hide the loading indicator, and onDestroy releases the player. Number keys and channel keys are
 * swallowed so they do nothing on this screen.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel

class ChannelZeroContentFragment : BaseScreenFragment() {

    /**
     * Kept for the fragment's lifetime, so a later onCreateView reuses the same view tree and does
     * not build a second player.
     */
    private var binding: FragmentPlayerChannelZeroSimpleBinding? = null
   private var player: VideoPlayer? = null

    private var modelUrl: ContentUrlModel? = null
    private var model: ChannelZeroContentModel? = null


    override fun shouldSaveInStack() = false

    /**
     * Does nothing if model is null; otherwise hands the current content model to
     * PlaybackNavigator.goNext.
     */
    private fun onNextClick(view: View) {
        model?.let {
            PlaybackNavigator.goNext(activity(), it)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun createPlayer() {
        // The player is attached to playerView before initPlayer, which needs the binding to be
        // inflated already; setupView only calls this after inflation.
        player = ExoVideoPlayer(activity())
        (player as ExoVideoPlayer).setStyledPlayerView(requireBinding().playerView)
        player?.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(playerState: Int) {
                when (playerState) {
                    // buffering: show the loading indicator
                    2 -> {
                        requireBinding().loading.visibility = View.VISIBLE
                    }

                    // ready: hide the loading indicator
                    3 -> {
                        requireBinding().loading.visibility = View.GONE
                    }

                    // playback ended
                    4 -> {
                        finish()
                    }
                }
            }
        })
        player?.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
            override fun onError(e: Exception) {
                finish()
            }
        })
        // The order is init, then source, then prepare. setupView reaches this only when modelUrl
        // is non-null, so the !! holds, and the raw URL plus its encrypt flag go through
        // UrlCipher.buildUrl first.
        player?.initPlayer()
        player?.setMediaSource(UrlCipher.buildUrl(activity(), modelUrl!!.url, modelUrl!!.encrypt))
        player?.prepare()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; a missing entry leaves the field null, and
        // setupView then finishes the screen.
        modelUrl = getParcelableByKey("model_url")
        model = getParcelableByKey("model")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate and set up only on the first call, so listeners and the player are created once.
        if (binding == null) {
            binding = FragmentPlayerChannelZeroSimpleBinding.inflate(inflater, container, false)
            setupView()
        }
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, matching the binding that outlives view
        // recreation.
        player?.destroyPlayer()
    }

    private fun setupView() {

        // Both models are checked before createPlayer, which dereferences modelUrl.
        if (this.modelUrl == null || model == null) {
            finish()

            return
        }
        createPlayer()
        requireBinding().buttonNext.setOnClickListener {
            onNextClick(it)
        }
        requireBinding().buttonClose.setOnClickListener {
            onCloseClick(it)
        }

       // Gives a D-pad user a focused button as soon as the screen opens.
       requireBinding().buttonNext.requestFocus()
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    private fun requireBinding(): FragmentPlayerChannelZeroSimpleBinding {
        return binding!!
    }

    companion object {

        fun newInstance(
            model: ChannelZeroContentModel,
            modelUrl: ContentUrlModel,
        ): ChannelZeroContentFragment {

            return ChannelZeroContentFragment().also {
                it.arguments = bundleOf(
                    "model" to model,
                    "model_url" to modelUrl

                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes top-row digits, numpad digits and channel up or down, so they
        // never reach the base class; every other key goes to super.onKeyDown.
        when (keyCode) {
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                return true
            }

            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9 -> {
                return true
            }


            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

}
