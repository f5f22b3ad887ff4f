/*
 * Trailer screen built on ContentPlayerFragment. onCreate reads the id, title and trailer link
 * from the arguments and closes the screen at once if the link is empty. createPlayer adds an
 * end-of-playback listener and the common controller on top of the base player. Both the start
 * path and the retry path wait 150 ms and then prepare the link directly, with no link request.
 * Back or Escape goes to the controller while it is showing and otherwise closes the screen.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.player.common.CommonVideoPlayController

/**
 * Plays the trailer of a live event that has not started yet (PlaybackNavigator: CeeShow/News and
 * type 31 items whose live status is above 1). Built like GuidePlayerFragment: the trailer link is
 * played as it is, with the common controller, and the screen closes when it ends.
 */
class TrailerPlayerFragment : ContentPlayerFragment() {

    /** What Hilt's generated base does for this screen: the fragment component injects its fields. */
    override fun onAttach(context: android.content.Context) {
        (AppSingletonComponent.of(context).activityComponent(requireActivity()).fragmentComponentBuilder()
            .fragment(this).build() as ContentPlayerInjector).injectContentPlayer(this)
        // Injection comes before super.onAttach, so base code that runs there already sees the
        // injected fields.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentId = getStringInArguments("content_id")
        contentTitle = getStringInArguments("content_title")
        // The key must match the "trailer_path" that newInstance writes.
        contentLink = getStringInArguments("trailer_path")
        // Without a trailer link there is nothing to play.
        if (contentLink.isEmpty()) {
            finish()
        }
    }

    override fun createPlayer() {
        // super.createPlayer must run first so that mPlayer exists for the listener below; the !!
        // throws if it does not.
        super.createPlayer()
        mPlayer!!.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(state: Int) {
                // State 4 (ended) closes the trailer.
                if (state == 4) {
                    finish()
                }
            }
        })
        // The controller is laid over the activity's content view rather than inside this
        // fragment's own layout.
        playerControllerImpl = CommonVideoPlayController(
            this,
            mPlayer,
            activity().findViewById(android.R.id.content) as ViewGroup
        )
    }

    override fun canSendLogDuration(): Boolean {
        // A trailer sends no duration log.
        return false
    }

    override fun handleStartPlayer() {
        // There is no link to fetch, so starting just plays after 150 ms.
        postDelayed({ playVideo() }, 150)
    }

    /**
     * isRetry is ignored: a retry replays the same link after the same 150 ms delay.
     */
    override fun getLink(isRetry: Boolean) {
        postDelayed({ playVideo() }, 150)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys go to processKeyDown first and reach the base class only when it returns
        // false.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                // While the controller is on screen, Back is passed to processKeyDown and its
                // answer returned; only with the controller hidden or absent does Back close the
                // trailer.
                if (playerControllerImpl != null && playerControllerImpl!!.isShowing()) {
                    processKeyDown(keyCode, event!!)
                } else {
                    finish()
                    true
                }
            }

            else -> processKeyDown(keyCode, event!!) || super.onKeyDown(keyCode, event)
        }
    }

    /** A trailer has no play answer (dataUrlModel), only its link, which is prepared as it is. */
    override fun playVideo() = prepare()

    override fun prepare() {
        super.prepare()
        // After the base prepare, the raw trailer link is set as the media source and the player
        // prepared on it; the ?. calls do nothing when there is no player yet.
        mPlayer?.setMediaSource(contentLink)
        mPlayer?.prepare()
    }

    companion object {
        fun newInstance(contentId: String, contentTitle: String, trailerPath: String): TrailerPlayerFragment {
            val fragment = TrailerPlayerFragment()
            // These keys must match the ones onCreate reads.
            fragment.arguments = bundleOf(
                "content_id" to contentId,
                "content_title" to contentTitle,
                "trailer_path" to trailerPath
            )
            return fragment
        }
    }
}
