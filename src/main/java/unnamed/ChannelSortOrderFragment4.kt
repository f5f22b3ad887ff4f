/*
 * Shows the user's channels in a six-column grid, 18 per page, and lets the user reset the channel
 * sort order after a confirmation dialog. setupView wires the grid, the buttons and the focus
 * listener, then asks the presenter for the channel config. onChannelsConfig fills channels and
 * shows the first page. The grid's focus-direction listener turns pages when focus leaves the
 * first or last column, and every page goes through submitPage, which sorts it by sortOrder before
 * it reaches the adapter. Confirming the dialog calls the presenter's reset, and onReset stores
 * the returned list and leaves the screen.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.leanback.widget.GridFocusHelper
import com.intuit.sdp.R.dimen
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.network.impl.ChannelRepositoryImpl

class ChannelSortOrderFragment4 : BaseMvpFragment<ChannelPresenter>(), ChannelView {

    /**
     * Inflated once in onCreateView and reused if the view is created again; getBinding throws if
     * it is read before inflation.
     */
    private var binding: ChannelSortOrderBinding? = null
    val getBinding: ChannelSortOrderBinding
        get() = binding!!

    private lateinit var gridAdapter: ChannelGridAdapter
    /**
     * Full channel list from the last config response; every page is a copied sublist of it, so
     * paging depends on it staying unchanged.
     */
    private var channels = mutableListOf<ContentModel>()
    /**
     * 1-based page index; page n covers channels from index (n-1)*18 up to, but not including,
     * n*18.
     */
    private var currentPage = 1
    /**
     * Mirrors the arrow visibility set through setNextPageVisible and setPrevPageVisible; the
     * focus listener reads these flags to decide whether a page turn is allowed.
     */
    private var hasNextPage = false
    private var hasPrevPage = false
    /**
     * Stays false until a non-empty config arrives; while it is false, onResetClicked shows a
     * message instead of the dialog.
     */
    private var hasChannels = false

    override fun getLogBHScreen(): LogScreen = LogScreen.CONFIG_CHANNEL_SORT_ORDER_RESET
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelPresenter(this, ChannelRepositoryImpl())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // setupView runs only on first inflation, so listeners are wired and channels are
        // requested once per binding.
        if (binding == null) {
            binding = ChannelSortOrderBinding.inflate(inflater, container, false)
            setupView()
        }
        return getBinding.root
    }

    /**
     * Left on the back button and right on the continue button are consumed, so focus stays where
     * it is instead of moving on; every other key falls through to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            val focusedView = view?.findFocus()
            if (focusedView != null && focusedView.id == R.id.button_back) {
                focusedView.requestFocus()
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            val focusedView = view?.findFocus()
            if (focusedView != null && focusedView.id == R.id.button_continue) {
                focusedView.requestFocus()
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            val focusedView = view?.findFocus()
            // Up from either bottom button makes back unfocusable while continue is shown.
            // onResetFocusChanged restores it once continue gains focus again.
            if (getBinding.buttonContinue.visibility == View.VISIBLE && ((focusedView != null && focusedView.id == R.id.button_back) || (focusedView != null && focusedView.id == R.id.button_continue))) {
                getBinding.buttonBack.isFocusable = false
                getBinding.buttonBack.isClickable = false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the focus request to a later pass of the message loop, after the view has
        // been created, so continue starts with focus.
        mHandler.post { requestInitialFocus() }
    }

    private fun requestInitialFocus() {
        getBinding.buttonContinue.requestFocus()
    }

    fun setupView() {
        // Six columns with 18 channels per page gives three rows; the focus listener's first- and
        // last-column positions rely on this layout.
        getBinding.channelListRecycler.setNumColumns(6)
        getBinding.channelListRecycler.setItemSpacing(this.resources.getDimension(dimen._8sdp).toInt())
        getBinding.channelListRecycler.setHorizontalSpacing(this.resources.getDimension(dimen._12sdp).toInt())
        gridAdapter = ChannelGridAdapter()
        getBinding.channelListRecycler.setAdapter(gridAdapter)

        getBinding.buttonBack.setOnClickListener { onBackClicked(it) }
        getBinding.buttonContinue.setOnClickListener { onResetClicked(it) }
        getBinding.channelListRecycler.setFocusScrollStrategy(1)
        GridFocusHelper.setFocusOutAllowed(getBinding.channelListRecycler, true, true)

        getBinding.buttonContinue.setOnFocusChangeListener { v, hasFocus -> onResetFocusChanged(v, hasFocus) }
        setupFocusDirectionListener()
        // The result comes back through onChannelsConfig.
        presenter.getChannelsConfig()
    }

    private fun onResetFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            getBinding.buttonBack.isFocusable = true
            getBinding.buttonBack.isClickable = true
        }
    }

    private fun onBackClicked(view: View?) {
        submitLogBehaviourWithAction(LogBehaviourAction.BACK, toScreen = LogScreen.CONFIG_CHANNEL_SORT_ORDER_SUPPORT)
        // The flag is set before onBackPressed, so it is already in place when the back handling
        // runs; onReset does the same.
        AppConfig.skipSystemBack.set(true)
        activity().onBackPressed()
    }

    private fun onResetClicked(view: View?) {
        if (hasChannels) {
            val confirmDialog = TwoButtonDialog2.newInstance(
                this.getString(R.string.msg_confirm_reset_config_channel_sort_order),
                this.getString(R.string.action_agree),
                this.getString(R.string.action_cancel)
            )
            confirmDialog.callback = ResetConfirmListener(this)
            // The reset itself only starts from ResetConfirmListener.onRightButton.
            confirmDialog.show(activity())
        } else {
            showMessage(R.string.msg_no_channel_configured_sort_order)
        }
    }

    override fun showLoading(loadingType: LoadingType) = showLoadingView()
    override fun dismissLoading(loadingType: LoadingType) = dismissLoadingView()

    /**
     * A null or empty list switches to the empty state and hides continue, so reset can't be
     * reached; otherwise the first page is shown, with arrows chosen by size.
     */
    override fun onChannelsConfig(responseCode: Int, message: String, channels: List<ContentModel>?) {
        if (!channels.isNullOrEmpty()) {
            hasChannels = true
            getBinding.cdvChannelListEmpty.setVisibility(View.GONE)
            getBinding.channelListRecycler.setVisibility(View.VISIBLE)
            this.channels.clear()
            this.channels.addAll(channels)
            // Channels are shown in pages of 18 (three rows of six)
            if (this.channels.size <= 18) {
                setPrevPageVisible(false)
                setNextPageVisible(false)
                currentPage = 1
                submitPage(this.channels)
            } else {
                // Example: with 40 channels, this shows indices 0 to 17 with only the right arrow.
                // A copy is passed because submitPage sorts in place and would otherwise reorder
                // channels through the sublist view.
                submitPage(mutableListOf<ContentModel>().apply { addAll(this@ChannelSortOrderFragment4.channels.subList(0, 18)) })
                setPrevPageVisible(false)
                setNextPageVisible(true)
                currentPage = 1
            }
        } else {
            // Hiding continue also removes the path to the reset dialog.
            hasChannels = false
            getBinding.rvChannelListReset.setVisibility(View.GONE)
            getBinding.buttonContinue.setVisibility(View.GONE)
            getBinding.cdvChannelListEmpty.setVisibility(View.VISIBLE)
            getBinding.channelListRecycler.setVisibility(View.GONE)
        }
    }

    override fun onUpdate(
        responseCode: Int,
        message: String,
        listItems: List<ContentModel>?,
    ) = Unit

    /**
     * Only a success code with a non-empty list counts. The toast shows the server message, the
     * list replaces ChannelManager's channels, and the home page is flagged for reload after
     * leaving.
     */
    override fun onReset(responseCode: Int, message: String, listItems: List<ContentModel>?) {
        if (isResponseCodeSuccess(responseCode) && !listItems.isNullOrEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            ChannelManager.setChannelList(listItems)
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
            AppConfig.requireReloadChannelHomePage = true
        } else {
            showMessage(message)
        }
    }

    override fun onChannelCate(responseCode: Int, message: String, categories: List<CategoryModel>?) = Unit
    override fun onChannelFavList(data: List<ContentModel>) = Unit

    fun setNextPageVisible(visible: Boolean) {
        hasNextPage = visible
        getBinding.cdvChannelListRightArrow.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setPrevPageVisible(visible: Boolean) {
        hasPrevPage = visible
        getBinding.cdvChannelListLeftArrow.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setupFocusDirectionListener() = getBinding.channelListRecycler.setOnFocusDirectionListener(object :
        CustomVerticalGridView.OnFocusDirectionListener {
        override fun onDirection(vertical: CustomVerticalGridView, direction: Int): Boolean {
            // The selected position is relative to the current page, from 0 to 17.
            val position = vertical.getSelectedPosition()
            // Moving left from the first column goes to the previous page
            if (direction == 17 && (hasPrevPage && arrayListOf(0, 6, 12).contains(position))) {
                // Every page before the current one is full, so the upper bound currentPage*18
                // below never exceeds the list size.
                currentPage--
                setNextPageVisible(true)
                setPrevPageVisible(currentPage > 1)
                submitPage(mutableListOf<ContentModel>().apply {
                    addAll(channels.subList((currentPage - 1) * 18, currentPage * 18))
                })
                return true
            }
            // Moving right from the last column goes to the next page
            if (direction == 66 && (hasNextPage && arrayListOf(5, 11, 17).contains(position))) {
                setPrevPageVisible(true)
                currentPage++
                var i: Int
                // Trace with 40 channels: from page 1, currentPage becomes 2, and since 36 < 40
                // the right arrow stays and indices 18 to 35 are shown. From page 2 it becomes 3,
                // and since 54 >= 40 the page is indices 36 to 39 and the right arrow hides.
                if (currentPage * 18 < channels.size) {
                    setNextPageVisible(true)
                    i = currentPage * 18
                } else {
                    i = channels.size
                    setNextPageVisible(false)
                }
                submitPage(mutableListOf<ContentModel>().apply { addAll(channels.subList((currentPage - 1) * 18, i)) })
                return true
            }
            // Every other move is left to the grid's own focus handling.
            return false
        }
    })

    /**
     * Sorts the given list in place, so callers pass a copy; the order holds only within one page,
     * while channels keeps the server's order.
     */
    fun submitPage(listItems: MutableList<ContentModel>) {
        if (listItems.size > 1) {
            listItems.sortWith(SortOrderComparator())
        }
        gridAdapter.submitList(null)
        gridAdapter.submitList(listItems)
    }

    /**
     * An inner class, so requireContext can be called when it is built in setupView, which runs
     * while the fragment is attached.
     */
    inner class ChannelGridAdapter : ItemListAdapter<ContentModel, BindingViewHolder>(requireContext(), ContentDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // Every cell gets the same channel poster styling; only the item changes in bind.
            val itemBinding = ChannelSortItemBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                itemView.setPosterLayout(SectionType.CHANNEL)
                itemView.setErrorResource(ContextCompat.getDrawable(context, R.drawable.no_image_channel))
                itemView.setSortOrderSize(12.0f)
                itemView.setCorner(context.getString(R.string.corner_all))
                itemView.setBackgroundV2(ContextCompat.getDrawable(context, R.drawable.background_item_channel))
                itemView.setImageDimensionRation("120:73")
                itemView.setRadius(context.resources.getDimension(dimen._3sdp))
            }
            return ChannelViewHolder(itemBinding)
        }

        override fun onItemClicked(item: ContentModel) {

        }

        inner class ChannelViewHolder(binding: ChannelSortItemBinding) : BindingViewHolder(binding) {
            /**
             * Casts every item to ContentModel, matching the adapter's declared item type.
             */
            override fun bind(context: Context, item: Any?) {
                (binding as ChannelSortItemBinding).itemView.setItem(item as ContentModel)
            }
        }
    }

    /**
     * Holds the fragment to reach its logging and presenter. The right button logs and starts the
     * reset, whose result arrives in onReset; the left button does nothing here.
     */
    class ResetConfirmListener(private val fragment: ChannelSortOrderFragment4) : TwoButtonDialog2.Callback {
        override fun onLeftButton() = Unit

        override fun onRightButton() {
            fragment.submitLogBehaviourWithAction(LogBehaviourAction.CONTINUE)
            fragment.presenter.resetChannelSortOrder()
        }
    }

    class SortOrderComparator : Comparator<ContentModel> {
        override fun compare(o1: ContentModel, o2: ContentModel): Int {
            // Orders ascending by sortOrder converted to Int.
            return compareValues(o1.sortOrder.toInt(), o2.sortOrder.toInt())
        }
    }
}
