/*
 * Builds a TV channel home screen with a banner, a category row and a channel row, loaded once
 * through the presenter when the view is first inflated. The presenter answers through onData and
 * the loading callbacks. onData passes the model to bindHomeVod, which fills the banner and
 * appends rows to the shared rows list before handing that list to rowAdapter. Row clicks open a
 * category list or the settings screen, or start channel playback through the host activity. D-pad
 * focus moves from the grid to the banner or header at the top, wraps at the bottom, and is
 * remembered across pause and resume.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.emc.models.EmcHomeServiceCateRowModel
import vn.brivinia.mytvb2c.emc.models.EmcHomeServiceContentRowModel
import vn.brivinia.mytvb2c.emc.models.EmcHomeVodModel
import vn.brivinia.mytvb2c.emc.mvp.EmcChannelHomePresenter
import vn.brivinia.mytvb2c.model.BannerModel
import vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity

class ChannelFragment : BaseMvpFragment<HomePresenter4>(), HomeView4 {
    private var _binding: HomeBinding2? = null
    /**
     * Appended to by bindCategoryRow and then bindContentRow, so when both rows are present the
     * category row comes first; nothing in this class clears it.
     */
    private val rows: MutableList<HomeRowItem> = mutableListOf()
    private val binding: HomeBinding2
        get() = checkNotNull(_binding)
    /**
     * Built on first use, which is the adapter assignment in setupView, so requireContext() is
     * only called once the fragment is attached.
     */
    private val rowAdapter by lazy {
        ContentRowAdapter5(
                requireContext(),
                onCateClick = { logo, cate, rowIndex ->
                    // "-1" is the settings entry appended to the category row
                    if (cate.cateId == "-1") {
                        activity().commitFragment(ContentListFragment.newInstance())
                    } else {
                        // Any other category opens a channel list for that category and passes
                        // along the logo of the row it was clicked in.
                        activity().commitFragment(ChannelListFragment.newInstance(cate.cateName, cate.cateId, logo))
                    }
                },
                onChannelClick = {
                    submitLogBehaviourWithAction(
                            LogBehaviourAction.POSTER,
                            LogBehaviourItem().apply {
                                // The click is logged as a POSTER action on the PLAYER screen,
                                // carrying the item's content and type ids, before playback is
                                // requested. The host activity must be an EmcMainActivity or the
                                // cast below throws.
                                this.contentId = it.contentId
                                this.typeId = it.typeId
                            },
                            "",
                            LogScreen.PLAYER
                    )
                    (activity() as EmcMainActivity).getChannelUrl(it)
                })
    }

    private var bannerSection: DisplayBannerView? = null

    override fun getLogBHScreen(): LogScreen = LogScreen.CHANNEL_HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView later calls presenter.getHome(); onCreate runs before onCreateView in the
        // fragment lifecycle, so the presenter is built before that call.
        EmcChannelHomePresenter(view = this, repository = EmcRepositoryIml(), compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation, so setupView runs, and the home request goes out,
        // only on the first inflate; later calls return the same root.
        return if (_binding == null) {
            _binding = HomeBinding2.inflate(inflater, container, false)
            setupView()
            binding.root
        } else {
            binding.root
        }
    }

    override fun onData(responseCode: Int, message: String, data: EmcHomeVodModel?) {
        // Only a success code together with non-null data is bound; a failure code or a null model
        // both end in showMessageAndFinish with the server message.
        if (isResponseCodeSuccess(responseCode)) {
            if (data != null) {
                bindHomeVod(data)
                return
            }
        }
        showMessageAndFinish(message)
    }

    /**
     * loadingType is ignored; header and poster are shown again and the loading view is removed,
     * the reverse of showLoading.
     */
    override fun dismissLoading(loadingType: LoadingType) {
        binding.header.root.visibility = View.VISIBLE
        binding.poster.visibility = View.VISIBLE
        binding.loading.root.visibility = View.GONE
    }

    override fun showLoading(loadingType: LoadingType) {
        binding.header.root.visibility = View.GONE
        binding.poster.visibility = View.GONE
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    private var pendingFocusView: View? = null

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Stored so the same view can take focus back after the screen returns.
        this@ChannelFragment.pendingFocusView = activity().currentFocus
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // On the first start there is nothing to restore. Posting defers the focus request until
        // the handler reaches it, after the current resume work.
        if (!isFirst()) {
            mHandler.post {
                restorePendingFocus()
            }
        }
    }

    private fun restorePendingFocus() {
        pendingFocusView?.requestFocus()
        // Cleared so a stored view is refocused only once.
        pendingFocusView = null
    }

    private fun bindHomeVod(data: EmcHomeVodModel) {
        bindBanner(data.banner)
        bindCategoryRow(data.cate)
        bindContentRow(data.content)
        // Submitted once, after both rows have been appended, so the adapter receives the category
        // and channel rows together.
        rowAdapter.submitList(rows)
    }

    private fun bindBanner(banner: BannerModel?) {
        // A null banner or one with no entries leaves the banner section untouched. The play
        // callback only shows a not-supported toast.
        if (banner != null && banner.data.isNotEmpty()) {
            bannerSection?.setData(banner)
            bannerSection?.setOnPlayCallback { channelBanner, index ->
                Toast.makeText(context, getString(R.string.msg_feature_not_support), Toast.LENGTH_SHORT).show()
            }
            bannerSection?.initForBanner()
            bannerSection?.run()
        }
    }

    private fun bindCategoryRow(cate: EmcHomeServiceCateRowModel?) {
        if (cate != null && cate.data.isNotEmpty()) {
            ChannelManager.setChannelCateList(cate.data)
            // Added after the list is handed to ChannelManager. Its id "-1" is what the
            // onCateClick handler routes to ContentListFragment.
            cate.data.add(CategoryModel(cateId = "-1", cateName = getString(R.string.text_setting)))
            rows.add(
                HomeRowItem(
                    title = "",
                    logo = cate.logo,
                    content = cate.data,
                    isCategoryRow = true
                )
            )
        }
    }

    private fun bindContentRow(content: EmcHomeServiceContentRowModel?) {
        if (content != null && content.data.isNotEmpty()) {
            // The channel row uses the server title and no logo, and is marked as a normal row,
            // unlike the category row.
            ChannelManager.setChannelList(content.data)
            rows.add(
                HomeRowItem(
                    title = content.title,
                    logo = "",
                    content = content.data
                )
            )
        }
    }

    private fun setupView() {
        bannerSection = DisplayBannerView(
            this,
            binding.content,
            binding.poster,
            binding.title,
            binding.description,
            binding.buttonPlay,
            binding.buttonNext,
            binding.buttonPrev
        )
        binding.header.root.setOnClickListener {
            Toast.makeText(context, getString(R.string.msg_feature_not_support), Toast.LENGTH_SHORT).show()
        }
        binding.rowsGrid.run {
            setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {

                override fun onDirection(grid: CustomVerticalGridView, direction: Int): Boolean {
                    // Up from the first row goes to the play button when the banner content and
                    // button are visible, and to the header otherwise. Returning true consumes the
                    // key.
                    if (grid.selectedPosition == 0 && direction == View.FOCUS_UP) {
                        if (binding.content.isVisible && binding.buttonPlay.isVisible) {
                            binding.buttonPlay.requestFocus()
                        } else {
                            binding.header.root.requestFocus()
                        }
                        return true
                    } else if (direction == View.FOCUS_DOWN && grid.selectedPosition == grid.adapter!!.itemCount - 1) {
                        // moving down past the last row wraps back to the top
                        grid.smoothScrollToPosition(0)
                        // For example, with two rows, pressing down on row 1 scrolls back to row
                        // 0. Returning false elsewhere leaves the grid's default focus search in
                        // place.
                        return true
                    }
                    return false
                }
            })
            adapter = rowAdapter
        }
        // Runs once per binding, because setupView is only called when the binding is first
        // created.
        presenter.getHome()
    }

    companion object
}
