/*
 * Reads the channel from its arguments, builds the shared detail view, and adds a sort-order
 * button that opens a number keyboard. Each non-empty value typed goes to the presenter. A
 * successful answer with channels replaces ChannelManager's list, leaves this screen, and
 * refreshes the list screen if that is the fragment now on top. A failed code or an empty answer
 * only shows the message. The other ChannelView answers are ignored, since this screen sends only
 * the update.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.network.impl.ChannelRepositoryImpl

/**
 * The detail screen of a channel picked in ChannelListFragment2's grid: the channel's name, logo
 * and description with a play button, shown as VodDetailFragment shows a VOD item, and its sort
 * order: the number typed on the keyboard goes to ChannelPresenter.updateChannelSortOrder, whose
 * answer (the channels in their new order) becomes ChannelManager's list, and the list screen
 * below shows it again.
 */
class ChannelDetailFragment : PresenterFragment<ChannelPresenter>(), ChannelView {
    /**
     * Null when the arguments lack the key; onCreateView then sets up no sort-order button.
     */
    private var item: ContentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = getParcelableByKey(VodDetailFragment.KEY_ITEM)
        // Created in onCreate, so it exists before the keyboard callback set up in onCreateView
        // can use presenter.
        ChannelPresenter(this, ChannelRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = VodDetailFragment.detailView(this, inflater, container, item)
        // Without an item, the plain detail view is returned and the sort-order button is left as
        // the layout has it.
        val content = item ?: return view
        view.findViewById<View>(R.id.sort_order).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                activity().showKeyBoard(KeyboardDialogFragment.Builder().setType("number")
                    .setTitle(getString(R.string.livetv_sort_order_title, content.contentTitle))
                    .setKeyBoardCallback(object : KeyboardCallback {
                        override fun onKeyBoardShow() {}
                        override fun onKeyBoardUpdate(value: String) {
                            // Empty input sends nothing. Any other value goes out unparsed, as a
                            // string, along with the channel's contentId.
                            if (value.isNotEmpty()) presenter.updateChannelSortOrder(content.contentId, value)
                        }
                        override fun onKeyBoardHide() {}
                    }))
            }
        }
        return view
    }

    override fun showLoading(loadingType: LoadingType) = showLoadingView()
    override fun dismissLoading(loadingType: LoadingType) = dismissLoadingView()

    override fun onUpdate(code: Int, message: String, channels: List<ContentModel>?) {
        // A failed code and a null or empty list both end here: the message is shown and nothing
        // else changes.
        if (!isResponseCodeSuccess(code) || channels.isNullOrEmpty()) return showMessage(message)
        // The list is stored before going back, so the list screen reads the new order when it
        // refreshes.
        ChannelManager.setChannelList(channels)
        // After going back, currentFragment is expected to be the list screen. If it is anything
        // else, the safe cast gives null and no refresh happens.
        activity().onBackPressed()
        (activity().currentFragment as? ChannelListFragment2)?.onResumeOrStart()
    }

    /**
     * This screen never makes these requests, so their answers are dropped.
     */
    override fun onChannelsConfig(code: Int, message: String, channels: List<ContentModel>?) = Unit
    override fun onChannelCate(code: Int, message: String, categories: List<CategoryModel>?) = Unit
    override fun onChannelFavList(data: List<ContentModel>) = Unit
    override fun onReset(code: Int, message: String, channels: List<ContentModel>?) = Unit

    companion object {
        /**
         * The channel is passed as an argument so it survives recreation of the fragment; onCreate
         * reads it back.
         */
        fun newInstance(item: ContentModel): ChannelDetailFragment {
            return ChannelDetailFragment().apply {
                arguments = bundleOf(VodDetailFragment.KEY_ITEM to item)
            }
        }
    }
}
