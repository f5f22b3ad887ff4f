/*
 * Shows the binding's buffering view for player state 2, hides it for state 3, and leaves it as it
 * is for every other state.
 */
package unnamed

import android.view.View

class ChannelPlayerStateListener(private val binding: ChannelZeroBinding) : VideoPlayer.PlayerStateListener {

    override fun onStateChanged(playbackState: Int) {
        when (playbackState) {
            2 -> {
                binding.buffering.visibility = View.VISIBLE
            }
            3 -> {
                binding.buffering.visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
