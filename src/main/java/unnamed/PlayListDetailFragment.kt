/*
 * Shows the contents of one play list in a horizontal grid and lets the user delete either the
 * selected items or all of them. The id, name and contents come from the arguments set by
 * newInstance and are read in onCreate. The grid is filled with a copy of the contents, padded
 * with blank models. A delete goes through a confirmation dialog and then a presenter call. The
 * onDeleteAll and onDeleteContents callbacks update contents and pass it to the PlaylistFragment
 * found by tag.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.views.playlist.PlayListDetailPresenter

class PlayListDetailFragment : BaseMvpFragment<PlayListPresenter>(), PlayListDetailView {

    /**
     * Kept across onCreateView calls, so the view is inflated and set up only once per fragment
     * instance.
     */
    private var binding: PlayListDetailBinding? = null
    private lateinit var contents: MutableList<ContentModel>
    private lateinit var adapter: PlayListDetailAdapter
    /**
     * Stays -1 when the argument is missing, and that value is then sent to deleteAll and
     * updateDataPlayList.
     */
    private var playListId: Int = -1
    private var playListName:String=""
    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playListId = this.getIntInArguments(ID_PLAY_LIST, -1)
        playListName = this.getStringInArguments(NAME_PLAY_LIST, "")
        contents = this.getParcelableArrayListByKey(CONTENTS_PLAY_LIST, ArrayList())
        PlayListDetailPresenter(this, PlayListDetailRouter(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When binding already exists, the same root is returned and setupView is not run again,
        // so listeners are attached only once.
        if (binding == null) {
            binding = PlayListDetailBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    private fun setupView() {
        setupRecyclerView()

        // Gets the initial focus, so a remote control starts on the delete-selected action.
        binding?.primaryButton?.apply {
            requestFocus()
            setOnClickListener {
                onDeleteSelectedClicked(it)
            }
        }

        binding?.secondaryButton?.apply {
            setOnClickListener {
                onDeleteAllClicked(it)
            }
        }

        binding?.titleText?.text = playListName
    }

    private fun setupRecyclerView() {
        // With HORIZONTAL orientation, the 5 spans are rows, so the 15 items of a full page fill 3
        // columns.
        val layoutManager = GridLayoutManager(context, COLUMN_GRID)
        layoutManager.orientation = GridLayoutManager.HORIZONTAL
        // Starts with an empty list and is filled by refreshAdapter; NoOpSelectionAction ignores
        // item callbacks.
        adapter = PlayListDetailAdapter(activity(), ArrayList(), NoOpSelectionAction)
        binding?.gridView?.apply {
            this.layoutManager = layoutManager
            adapter = this@PlayListDetailFragment.adapter
        }
        refreshAdapter()
    }


    /**
     * Pads the grid to a whole number of pages. With 17 items, 17 % 15 = 2, so 13 blank models are
     * added, giving 30. With 15 or 0 items, the remainder is 0 and nothing is added.
     */
    private fun buildPaddedContents(): MutableList<ContentModel> {
        val result = ArrayList<ContentModel>()
        result.addAll(contents)

        val remainItem = result.size % PlayListDetailFragment.MAX_ITEM_ON_GRID
        if (remainItem != 0) {
            val insertRemain = MAX_ITEM_ON_GRID - result.size % MAX_ITEM_ON_GRID
            for (i in 1..insertRemain) {
                result.add(ContentModel())
            }
        }
        return result
    }

    private fun refreshAdapter() {
        // The adapter gets a padded copy, so contents stays free of placeholder models and can be
        // handed back to PlaylistFragment as is.
        adapter.data.clear()
        adapter.data.addAll(buildPaddedContents())
        adapter.notifyDataSetChanged()
    }

    //PRIMARY BUTTON
    private fun onDeleteSelectedClicked(view: View?) {
        showDeleteConfirm(false)
    }

    //SECONDARY BUTTON
    private fun onDeleteAllClicked(view: View?) {
        showDeleteConfirm(true)
    }

    private fun showDeleteConfirm(isAll: Boolean) {
        val message = if (isAll) {
            getString(R.string.message_confirm_delete_contents_all_play_list)
        } else {
            getString(R.string.message_confirm_delete_contents_play_list)
        }

        val primaryButtonMessage = getString(R.string.action_agree)
        val secondaryButtonMessage = getString(R.string.action_cancel)

        // Each selected item's id is added with a leading comma, so ids 4 and 9 give ",4,9". For
        // delete-all the list is never built.
        var listIds = ""

        if (!isAll) {
            for (item in contents) {
                if (item.isSelected)
                    listIds += "," + item.playListContentId
            }
            // If nothing is selected, no dialog is shown.
            if (listIds.isEmpty()) return
        }

        val customDialog = TwoButtonDialog2.newInstance(message, primaryButtonMessage, secondaryButtonMessage)
        customDialog.setCallback(object : TwoButtonDialog2.Callback {
            // The right button confirms. listIds and isAll are captured when the dialog is built.
            override fun onRightButton() {
                if (isAll) {
                    presenter.deleteAll(playListId)
                } else {
                    deleteSelectedContents(listIds)
                }
            }

            override fun onLeftButton() {

            }
        })
        customDialog.show(activity())
    }

    private fun deleteSelectedContents(listIds: String) {
        // Drops the leading comma, turning ",4,9" into "4,9". The early return at the empty check
        // ensures the string has at least one character here.
        val ids = listIds.substring(1, listIds.length)
        presenter.deleteContents(ids)
    }

    override fun onDeleteAll(code: Int, message: String) {
        // Cleared before finishing so PlaylistFragment receives an empty list; code is not checked
        // here, unlike onDeleteContents.
        contents = ArrayList()
        finishWithResult()
    }

    override fun onDeleteContents(code: Int, message: String) {
        // Only code 0 is handled; for any other code the contents and grid stay unchanged.
        if (code == 0) {

            val newListContent = mutableListOf<ContentModel>()

            // The list is rebuilt locally from the isSelected flags instead of being reloaded, so
            // it assumes the same items were deleted on the server.
            for (model in contents) {
                if (!model.isSelected) {
                    newListContent.add(model)
                }
            }

            contents = newListContent.toMutableList()

            // Any remaining items are padded and shown again with focus on the first cell; when
            // none remain, the screen closes and hands back the empty list.
            if (contents.isNotEmpty()) {
                refreshAdapter()
                postFocusFirstItem()
            } else {
                finishWithResult()
            }
        }
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        this.showErrorWithQRCode(throwable, func)
    }

    private fun postFocusFirstItem() {
        // Goes through mHandler so the selection runs after the current call returns, not in the
        // middle of the adapter refresh.
        mHandler.post {
            focusFirstItem()
        }
    }

    private fun focusFirstItem() {
        binding?.gridView?.setSelectedPosition(0)
        binding?.gridView?.requestFocus()
    }

    override fun onBackPress(): Boolean {
        // The lookup uses the simple class name as the tag, so PlaylistFragment must be added
        // under that tag; if it is absent the update is skipped.
        val playListFragment = activity().getFragmentByTag(PlaylistFragment::class.java.simpleName)
                as PlaylistFragment?
        playListFragment?.updateDataPlayList(contents, playListId)
        // Sends the current contents on every back press, including any deletions made, before the
        // base class decides how the press is handled.
        return super.onBackPress()
    }

    private fun finishWithResult() {
        // finish() is called before PlaylistFragment is updated, so the update must not depend on
        // this fragment still being shown.
        finish()
        val playListFragment = activity().getFragmentByTag(PlaylistFragment::class.java.simpleName)
                as PlaylistFragment?
        playListFragment?.updateDataPlayList(contents, playListId)
    }

    /**
     * The keys below are used both by newInstance and by the argument reads in onCreate, so
     * renaming one key affects both.
     */
    companion object FACTORY {
        private const val COLUMN_GRID = 5
        private const val MAX_ITEM_ON_GRID = 15

        private const val ID_PLAY_LIST = "ID_PLAY_LIST"
        private const val NAME_PLAY_LIST = "NAME_PLAY_LIST"
        private const val CONTENTS_PLAY_LIST = "CONTENTS_PLAY_LIST"

        /**
         * A fragment made without this factory has no arguments and falls back to id -1, an empty
         * name and an empty list.
         */
        fun newInstance(id: Int, namePlayList: String, contents: ArrayList<ContentModel>): PlayListDetailFragment {
            val f = PlayListDetailFragment()
            val args = Bundle()
            args.putInt(ID_PLAY_LIST, id)
            args.putString(NAME_PLAY_LIST, namePlayList)
            args.putParcelableArrayList(CONTENTS_PLAY_LIST, contents)
            f.arguments = args
            return f
        }
    }

}
