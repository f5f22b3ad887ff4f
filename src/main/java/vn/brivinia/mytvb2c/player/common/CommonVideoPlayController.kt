/*
 * Controls the shared content player with the base controller's behaviour plus one addition:
 * moving through the seek thumbnail strip previews the selected position on the progress bar. The
 * secondary constructor sets the player, formatter, fragment and anchor view, or finishes the
 * fragment when there is no player. setupSeekThumbnailsRecycler adds its selection listener after
 * the base setup has run.
 */
package vn.brivinia.mytvb2c.player.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.Formatter
import java.util.Locale
import unnamed.ContentPlayerFragment as CommonPlayerFragment
import unnamed.VideoPlayer
import androidx.leanback.widget.OnChildSelectedListener
import unnamed.SeekThumbnailAdapter
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.player.base.BasePlayerController

class CommonVideoPlayController : BasePlayerController {

    constructor(context: Context) : super(context)

    constructor(context: CommonPlayerFragment, player: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        // Without a player there is nothing to control, so the screen is closed
        if (player == null) {
            context.finish()
            return
        }
        mFormatBuilder = StringBuilder()
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        mPlayer = player
        contextFragment = context
        setAnchorView(anchorView)
    }

    override fun setupSeekThumbnailsRecycler(recyclerView: PlayerRecyclerView) {
        // The base setup runs before the selection listener is attached.
        super.setupSeekThumbnailsRecycler(recyclerView)
        recyclerView.setOnChildSelectedListener(object : OnChildSelectedListener {
            override fun onChildSelected(parent: ViewGroup, view: View, position: Int, id: Long) {
                val adapter = recyclerView.adapter as? SeekThumbnailAdapter
                val item = adapter?.getItem(position)
                // Unlike the channel controller, every playback type previews the position,
                // including live.
                if (item != null) {
                    mPlayer?.takeIf { it.duration > 0 }?.let {
                        val totalTimeMs = it.duration
                        val positionMs = item.position
                        // Same thousandths scale as playback progress: 45000 ms of 90000 ms gives
                        // 500. A zero duration is skipped before the division.
                        val scrollerPosition = Math.min(
                            Math.max(0, positionMs.times(1000) / totalTimeMs),
                            1000
                        )
                        binding.progressBar.progress = scrollerPosition.toInt()
                    }
                }
            }
        })
    }
}
