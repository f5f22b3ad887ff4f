/*
 * Plays a single content link full screen, using the model passed under content_url. onCreate
 * turns the model's url and encrypt flag into contentLink through UrlCipher, and prepare hands
 * that link to the player. Both start paths call playVideo after a 150 ms delay. createPlayer adds
 * an error listener that retries and a state listener that finishes on state 4, then attaches the
 * controller to the activity's content view.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.player.content.ContentPlayerController as GuidePlayerController

class GuidePlayerFragment : ContentPlayerFragment() {
    override fun createPlayer() {
        super.createPlayer()
        mPlayer!!.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
            override fun onError(error: Exception) {
                // The first three errors each schedule a retry after 300 ms; the fourth cancels
                // pending posts, including any queued retry, and reports the failure.
                if (mErrorCount < 3) {
                    mErrorCount++
                    postDelayed({ mPlayer?.retry() }, 300)
                } else {
                    removeAllCallbacks()
                    sendLogErrorPlayerAndShowMessage(error)
                }
            }
        })
        mPlayer!!.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(state: Int) {
                if (state == 4) {
                    finish()
                }
            }
        })
        playerControllerImpl = GuidePlayerController(
            this,
            mPlayer!!,
            activity().findViewById(android.R.id.content) as ViewGroup
        )
    }

    /** What Hilt's generated base does for this screen: the fragment component injects its fields. */
    override fun onAttach(context: android.content.Context) {
        (AppSingletonComponent.of(context).activityComponent(requireActivity()).fragmentComponentBuilder()
            .fragment(this).build() as ContentPlayerInjector).injectContentPlayer(this)
        // Injection runs before the base onAttach, so the injected fields are already set when the
        // parent's attach logic runs.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataUrlModel = getParcelableByKey("content_url")

        // Without a model there is nothing to play, so the screen closes, and the return keeps the
        // lines below from dereferencing null.
        if (dataUrlModel == null) {
            finish()
            return
        }

        // A missing thumbnail becomes an empty string.
        thumbnailUrl = dataUrlModel!!.thumbUrl ?: ""
        contentLink = UrlCipher.buildUrl(
            activity(),
            dataUrlModel!!.url,
            dataUrlModel!!.encrypt
        )
    }

    private fun playVideoOnStart() {
        playVideo()
    }

    private fun playVideoFromLink() {
        playVideo()
    }

    override fun canSendLogDuration(): Boolean {
        return false
    }

    override fun handleStartPlayer() {
        postDelayed({ playVideoOnStart() }, 150)
    }

    /**
     * Like handleStartPlayer, this only schedules playVideo after 150 ms.
     */
    override fun getLink(isFree: Boolean) {
        postDelayed({ playVideoFromLink() }, 150)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Channel and digit keys are consumed so they do nothing during playback.
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN,
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9 -> return true

            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                // When the controller is showing, Back goes to processKeyDown; otherwise it closes
                // the screen. These branches expect a non-null event.
                if (playerControllerImpl != null && playerControllerImpl!!.isShowing()) {
                    return processKeyDown(keyCode, event!!)
                }

                finish()
                return true
            }

            else -> return processKeyDown(keyCode, event!!) || super.onKeyDown(keyCode, event)
        }
    }

    override fun prepare() {
        super.prepare()
        // The media source is set before prepare, so the player prepares contentLink.
        if (mPlayer != null) {
            mPlayer!!.setMediaSource(contentLink)
        }
        if (mPlayer != null) {
            mPlayer!!.prepare()
        }
    }

    companion object {
        /**
         * Stores the model under content_url, the key that onCreate reads back.
         */
        fun playGuide(dataUrl: ContentUrlModel): GuidePlayerFragment {
            val fragment = GuidePlayerFragment()
            fragment.setArguments(bundleOf(Pair("content_url", dataUrl)))
            return fragment
        }
    }
}
