package unnamed

import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * The detail screen of a channel picked in ChannelListFragment2's grid: the channel's name, logo
 * and description with a play button, shown as VodDetailFragment shows a VOD item.
 */
class ChannelDetailFragment : VodDetailFragment() {
    companion object {
        fun newInstance(item: ContentModel): ChannelDetailFragment {
            return ChannelDetailFragment().apply {
                arguments = bundleOf(VodDetailFragment.KEY_ITEM to item)
            }
        }
    }
}
