/*
 * Shows an album's detail screen: it loads the album through the presenter using the ids in the
 * fragment arguments, then fills in the title, item count, watch-later label and content list, and
 * finally asks for playback breakpoints to merge into the rows. Presenter callbacks write into the
 * shared binding, albumDetail and contentList, so setupView (run from onCreateView) has to come
 * before them. Each button or item click logs a behaviour event and hands the loaded album to
 * PlaybackNavigator with a position code: 1 plays all, 2 plays all in a loop, 3 plays one item. On
 * later resumes, the watch-later label is rebuilt from the current profile's list in sharePrefs.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import java.util.concurrent.Callable
import javax.inject.Inject
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.ContentBreakpointModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.views.main.MainActivity

class AlbumDetailFragment :
    InjectableFragment2<AlbumDetailPresenter>(),
    AlbumDetailView {

    private var binding: AlbumHomeFragmentBinding? = null
    /**
     * The adapter is lazy, so it is built on first use in setupView, once activity() is usable.
     * Its click lambda does nothing until albumDetail has loaded.
     */
    private val adapter: AlbumDetailAdapter by lazy {
        AlbumDetailAdapter(
            activity(),
            onItemClick = { _, index ->
                albumDetail?.let { album ->
                    if (isFirstPlay.not()) {
                        ReferPathTracker.removeLastReferPath()
                    }
                    ReferPathTracker.addReferPathWithModuleCheck(
                        logBHScreen.name,
                        getStringInArguments("content_id"),
                        LogBehaviourAction.PLAY_ALBUM_CONTENT.value
                    )
                    isFirstPlay = false
                    this.submitLogBehaviourWithAction(
                        action = LogBehaviourAction.PLAY_ALBUM_CONTENT,
                        property = LogBehaviourItem().apply {
                            albumId = getStringInArguments("content_id")
                            typeId = getStringInArguments("type_id")
                        },
                        toScreen = LogScreen.PLAYER,
                        referPath = ReferPathTracker.getReferPath()
                    )
                    // Position 3 starts playback at the clicked row, given by index. The refer
                    // model carries only the rule id from the screen refer.
                    PlaybackNavigator.playAlbum(
                        helper = activity() as MainActivity,
                        item = album,
                        position = 3,
                        index = index,
                        refModel = ScreenReferModel(ruleId = getScreenRefer()?.ruleId ?: "")
                    )
                }
            }
        )
    }
    /**
     * This is the fragment's own list of the album items, and it is the same list submitted to the
     * adapter. Because of that, an index here equals an adapter position when onGetAllBreakpoint
     * calls notifyItemChanged.
     */
    private val contentList = arrayListOf<ContentModel>()
    /**
     * Stays true until the first item click on this fragment instance.
     */
    private var isFirstPlay: Boolean = true

    @Inject
    lateinit var albumRepository: AlbumRepository

    @Inject
    lateinit var sharePrefs: ApplicationComponent

    /**
     * Stays null until onSuccess. While it is null, every click handler and the resume refresh do
     * nothing.
     */
    var albumDetail: AlbumDetailModel? = null

    override fun getLogBHScreen(): LogScreen = LogScreen.ALBUM_DETAIL

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        return LogBehaviourItem().apply {
            contentId = getStringInArguments("content_id")
            typeId = getStringInArguments("type_id")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // albumRepository must already be injected here, or the lateinit read throws
        // UninitializedPropertyAccessException.
        AlbumDetailPresenter2(this, albumRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the view is recreated, so setupView and the album request run
        // once per fragment instance, not on every view rebuild.
        if (binding == null) {
            binding = AlbumHomeFragmentBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    override fun showLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) {
            binding!!.loadingProgress.root.visibility = View.VISIBLE
        } else if (loadingType == LoadingType.Dialog) {
            showLoadingView()
        }
    }

    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) {
            binding!!.loadingProgress.root.visibility = View.GONE
        } else if (loadingType == LoadingType.Dialog) {
            dismissLoadingView()
        }
    }

    override fun onErrorWithResult(errorCode: Int, message: String) {
        showMessageAndFinish(message)
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    override fun onDataNull() {
        showMessageAndFinish(getString(R.string.no_data))
    }

    override fun onSuccess(data: AlbumDetailModel) {
        albumDetail = data

        // The label names the action the button will perform: "remove" when the album is already
        // added, otherwise "add".
        binding!!.addWatchLater.text = getString(
            if (data.detail.watchLaterStatus == WatchLaterStatus.ADDED.value)
                R.string.text_remove_watch_later
            else R.string.text_add_watch_later
        )

        binding!!.tvTitle.text = data.detail.contentTitle
        // The string resource is a format template. For example, an album with 12 items puts 12
        // into it, and the result is parsed as HTML.
        binding!!.tvTotalItem.text = getString(R.string.text_total_content_of_album)
            .format(data.dataList.size)
            .toHtml()

        contentList.clear()
        contentList.addAll(data.dataList)
        adapter.submitList(contentList)

        // Breakpoints are requested only after contentList is filled, because onGetAllBreakpoint
        // matches against it.
        presenter.getAllBreakpoint(data.detail.contentId)
    }

    override fun onGetAllBreakpoint(data: List<ContentBreakpointModel>) {
        // For each row, the first breakpoint whose contentId matches and whose contentType equals
        // the row's typeId is used. Rows with no match or an empty breakPoint keep their value and
        // are not redrawn. For example, breakPoint "120" sets breakPointWatching to 120 and
        // refreshes only that row. toInt throws on a non-empty, non-numeric string.
        contentList.forEachIndexed { index, it ->
            val item = data.firstOrNull { item ->
                item.contentId == it.contentId && item.contentType == it.typeId
            }

            if (!TextUtils.isEmpty(item?.breakPoint)) {
                it.breakPointWatching = item?.breakPoint?.toInt() ?: 0
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Logs WATCH_ALL, then plays the whole album with position code 1. An album with no items is
     * ignored.
     */
    private fun playAll(view: View) {
        albumDetail?.let {
            if (it.dataList.isNotEmpty()) {
                this.submitLogBehaviourWithAction(
                    action = LogBehaviourAction.WATCH_ALL,
                    property = LogBehaviourItem().apply {
                        albumId = getStringInArguments("content_id")
                        typeId = getStringInArguments("type_id")
                    },
                    toScreen = LogScreen.PLAYER
                )
                PlaybackNavigator.playAlbum(
                    helper = activity() as MainActivity,
                    item = it,
                    position = 1
                )
            }
        }
    }

    /**
     * Works like playAll but logs WATCH_ALL_LOOP and passes position code 2.
     */
    private fun playAllLoop(view: View) {
        albumDetail?.let {
            if (it.dataList.isNotEmpty()) {
                this.submitLogBehaviourWithAction(
                    action = LogBehaviourAction.WATCH_ALL_LOOP,
                    property = LogBehaviourItem().apply {
                        albumId = getStringInArguments("content_id")
                        typeId = getStringInArguments("type_id")
                    },
                    toScreen = LogScreen.PLAYER
                )
                PlaybackNavigator.playAlbum(
                    helper = activity() as MainActivity,
                    item = it,
                    position = 2
                )
            }
        }
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // Skipped on the first resume, because onSuccess sets the label then. Later resumes pick
        // up watch-later changes made on other screens, matched by contentId and typeId. If the
        // current profile has no list or an empty one, the label and status are left untouched.
        if (isFirst().not()) {
            albumDetail?.let {
                val map = sharePrefs.watchLaterList
                if (map != null && !map[AccountProfileManager.getCurrentProfileId()].isNullOrEmpty()) {
                    val list = map[AccountProfileManager.getCurrentProfileId()] ?: arrayListOf()
                    val watchLaterSimpleModel = list.find { model ->
                        model.contentId == it.detail.contentId && model.typeId == it.detail.typeId
                    }
                    it.detail.watchLaterStatus =
                        (if (watchLaterSimpleModel != null) WatchLaterStatus.ADDED else WatchLaterStatus.NONE).value
                    binding!!.addWatchLater.text = getString(
                        if (it.detail.watchLaterStatus == WatchLaterStatus.ADDED.value)
                            R.string.text_remove_watch_later
                        else R.string.text_add_watch_later
                    )
                }
            }
        }
    }

    /**
     * The logged action is chosen from the status before the toggle. The new status arrives later
     * through onToggleWatchLaterStatus or onToggleWatchLaterError.
     */
    private fun toggleWatchLater(view: View) {
        albumDetail?.let {
            this.submitLogBehaviourWithAction(
                action = if (it.detail.watchLaterStatus == WatchLaterStatus.ADDED.value)
                    LogBehaviourAction.REMOVE_ALBUM_WATCH_LATER
                else LogBehaviourAction.SAVE_ALBUM_WATCH_LATER,
                property = LogBehaviourItem().apply {
                    albumId = getStringInArguments("content_id")
                    typeId = getStringInArguments("type_id")
                },
                toScreen = LogScreen.PLAYER
            )
            presenter.toggleWatchLaterStatus(it)
        }
    }

    override fun onToggleWatchLaterError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onToggleWatchLaterStatus(item: AlbumDetailModel, status: Int) {
        // Sets the global my-list reload flag, then stores the new status on the model itself so
        // later toggles and resume checks read it.
        AppConfig.requireReloadMyListContent = true
        item.detail.watchLaterStatus = status
        binding!!.addWatchLater.text = getString(
            if (status == WatchLaterStatus.ADDED.value)
                R.string.text_remove_watch_later
            else R.string.text_add_watch_later
        )
    }

    /**
     * Dereferences binding, so it runs only after inflation. It wires the three buttons to their
     * handlers and starts the album request with the argument ids.
     */
    fun setupView() {
        binding!!.viewAllAlbum.setOnClickListener(this::playAll)
        binding!!.viewRepeatMode.setOnClickListener(this::playAllLoop)
        binding!!.addWatchLater.setOnClickListener(this::toggleWatchLater)

        binding!!.rvContent.adapter = adapter
        presenter.getAlbumDetail(
            getStringInArguments("content_id"),
            getStringInArguments("type_id"),
            getStringInArguments("password_unlock")
        )
    }

    companion object Factory {
        /**
         * The keys written here are the ones read back by getStringInArguments in this fragment.
         */
        fun newInstance(
            albumId: String,
            typeId: String,
            passwordUnLock: String,
            screenRefer: ScreenReferModel?
        ): AlbumDetailFragment {
            val fragment = AlbumDetailFragment()
            val bundle = bundleOf(
                "content_id" to albumId,
                "type_id" to typeId,
                "password_unlock" to passwordUnLock,
                "data_screen_refer" to screenRefer
            )

            fragment.arguments = bundle
            return fragment
        }
    }
}
