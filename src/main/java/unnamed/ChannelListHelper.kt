/*
 * Drives a channel picker overlay inside a player fragment: a category row, an optional TVOD
 * button and a channel grid paged sixteen items at a time. The host calls initialize, then
 * setCateList and the listener setters, then show with the playing channel's id. show reloads the
 * remembered category from ChannelManager and opens the page that holds that channel, with it
 * focused. Key presses on the grid's edge columns flip pages through a focus-direction listener,
 * and category clicks refill contentList. Kid profiles bind no category row or TVOD button, and
 * show renders one unpaged list through a row adapter.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2

/**
 * groupChannelList is the root that every child view is looked up in, and its visibility is what
 * show and hide switch.
 */
class ChannelListHelper(
    private val contextFragment: ContentPlayerFragment,
    private val groupChannelList: ConstraintLayout,
) {
    /**
     * Guards show and hide so repeated calls do nothing while the state already matches.
     */
    private var showing: Boolean = false
    /**
     * Index into cateList of the checked category; it also supplies the cateId logged on every
     * channel click.
     */
    private var selectedCateIndex = 0
    private lateinit var headerChannelList: LinearLayoutCompat
    private lateinit var textViewNoData: CustomTextView

    private var tvodClickCallback: (() -> Unit)? = null
    private var channelClickCallback: ((ContentModel) -> Unit)? = null
    private var favClickCallback: (() -> Unit)? = null
    private var myListCateClickCallback: (() -> Unit)? = null
    private var tvodButton: CustomTextView? = null
    private var cateRecycler: CustomHorizontalGridView? = null
    private lateinit var listRecycler: CustomHorizontalGridView
    /**
     * Id of the channel playing when show was last called, used to pick the page and cell to
     * focus; empty means focus the first item.
     */
    private var currentChannelId: String = ""
    /**
     * In the paging code this flag gates the right key, allowing a move to the following page.
     */
    private var hasPrevPage = false
    /**
     * In the paging code this flag gates the left key, allowing a move back a page; it stays false
     * on page 1.
     */
    private var hasNextPage = false
    /**
     * One-based page number; page p covers contentList indices (p-1)*16 until p*16.
     */
    private var currentPage = 1

    /**
     * Full, unpaged channel list of the current category; each page shown is a copy of a slice of
     * it.
     */
    private var contentList: MutableList<ContentModel> = mutableListOf()
    private var cateList: MutableList<CategoryModel> = mutableListOf()

    private fun onTvodClick(it: View) {
        tvodClickCallback?.invoke()
    }

    /**
     * Fills the list with blank ContentModel items up to 16 so a short last page still has sixteen
     * cells; lists of 16 or more are untouched.
     */
    private fun padToSixteen(list: MutableList<ContentModel>) {
        if (list.size < 16) {
            while (list.size < 16) {
                list.add(ContentModel())
            }
        }
    }

    /**
     * Chooses the page holding the current channel. Example: 40 items with the current one at
     * index 37 gives page 37/16+1 = 3, slice 32..40 padded to 16, focus 37%16 = 5. At index 20 it
     * gives page 2, slice 16..32, focus 4, and raises the right-paging flag because 32 < 40.
     */
    private fun loadContentPage(cateId: String, sort: Boolean = true) {
        // Sorting is skipped for the my-list data, which arrives already ordered.
        if (sort) {
            val comparator = ListOrderComparator(cateId)
            contentList.sortWith(comparator)
        }
        val currentItemIndex = indexOfCurrentContent(contentList)

        // Fewer than 16 items fit one page: it is padded, both paging flags cleared, and no
        // edge-paging listener is installed.
        if (contentList.size < 16) {
            while (contentList.size < 16) {
                contentList.add(ContentModel())
            }
            showContent(contentList, currentItemIndex)
            hasNextPage = false
            hasPrevPage = false
        } else {
            val focusIndex: Int

            // The current channel is on page 1: the first 16 items are shown, with only right
            // paging enabled.
            if (currentItemIndex < 16) {
                val chillData = mutableListOf<ContentModel>()
                chillData.addAll(contentList.subList(0, 16))
                showContent(chillData, currentItemIndex)
                hasPrevPage = true
                hasNextPage = false
            } else {
                hasNextPage = true
                // currentPage is derived from the item index here; later key presses then move it
                // by one page at a time.
                currentPage = currentItemIndex / 16 + 1

                // xac dinh khoang noi dung muon lay
                val toIndex: Int
                if (currentPage * 16 < contentList.size) {
                    hasPrevPage = true
                    toIndex = currentPage * 16
                } else {
                    toIndex = contentList.size
                }
                val chillData = mutableListOf<ContentModel>()
                chillData.addAll(contentList.subList((currentPage - 1) * 16, toIndex))
                padToSixteen(chillData)
                focusIndex = currentItemIndex % 16

                showContent(
                    chillData,
                    focusIndex,
                )
            }
            // Installed only when the list spans more than one page.
            setupFocusListener()
        }
    }

    /**
     * Returns the index of the first item whose contentId equals currentChannelId, or 0 when the
     * id is empty or absent.
     */
    private fun indexOfCurrentContent(list: List<ContentModel>): Int {
        if (currentChannelId.isNotEmpty()) {
            list.forEachIndexed { index, contentItem ->
                if (contentItem.contentId == currentChannelId) {
                    return index
                }
            }
            return 0
        } else {
            return 0
        }
    }

    /**
     * Only the non-kid path binds the button, so in kid mode tvodButton stays null and every later
     * call on it does nothing.
     */
    private fun bindTvodButton() {
        tvodButton = groupChannelList.findViewById<CustomTextView?>(R.id.button_tvod)?.apply {
            setOnClickListener(::onTvodClick)
        }
        // Pointing left focus at itself keeps the left key from leaving the button.
        tvodButton?.nextFocusLeftId = R.id.button_tvod
        tvodButton?.nextFocusRightId = R.id.channel_cate_recycler
        tvodButton?.nextFocusDownId = R.id.channel_list_recycler
    }

    fun hide() {
        if (!showing) return
        showing = false
        groupChannelList.visibility = View.GONE
    }

    private fun bindCateRecycler() {
        cateRecycler =
            groupChannelList.findViewById<CustomHorizontalGridView?>(R.id.channel_cate_recycler)?.apply {
                // Left from the first category jumps to the TVOD button, right from the last wraps
                // to the first, and down moves into the channel grid; other keys fall through to
                // default handling.
                setOnFocusDirectionListener(object :
                    CustomHorizontalGridView.OnFocusDirectionListener {
                    override fun onDirection(
                        view: CustomHorizontalGridView,
                        direction: Int
                    ): Boolean {
                        if (direction == View.FOCUS_LEFT && view.selectedPosition == 0) {
                            tvodButton?.requestFocus()
                            return true
                        }

                        if (direction == View.FOCUS_RIGHT && view.selectedPosition == view.adapter!!.itemCount - 1) {
                            view.setSelectedPositionSmooth(0)
                            view.requestFocus()
                            return true
                        }

                        if (direction == View.FOCUS_DOWN) {
                            // Posted so the grid takes focus after the current key event finishes.
                            listRecycler.post {
                                listRecycler.requestFocus()
                            }
                            return true
                        }

                        return false
                    }
                })
            }
    }

    /**
     * Must run before setCateList, show or setMyList, because the lateinit views are assigned here
     * and reading them earlier throws.
     */
    fun initialize() {
        if (!AccountProfileManager.isKid) {
            bindTvodButton()
            bindCateRecycler()
        }
        headerChannelList =
            groupChannelList.findViewById<LinearLayoutCompat>(R.id.header_channel_list)
        textViewNoData = groupChannelList.findViewById(R.id.text_no_data_channel_list)
        bindListRecycler()
    }

    /**
     * Both branches log a POSTER action tagged with the selected category, then forward the item
     * to channelClickCallback. The cast requires contextFragment to implement ContentIdProvider.
     */
    private fun setupListAdapter(chillData: List<ContentModel>) {
        val tempChill = mutableListOf<ContentModel>()
        tempChill.addAll(chillData)

        val listAdapter = if (AccountProfileManager.isKid) {
            // The kid channel row adapter of the home screen (VodRowAdapter's CHANNEL_KID rows).
            ContentRowAdapter(
                contextFragment.requireContext(),
                SectionType.CHANNEL_KID.value,
                { _, _, _, content ->
                    val item = content as ContentModel
                    contextFragment.submitLogBehaviourWithAction(
                        LogBehaviourAction.POSTER,
                        LogBehaviourItem().apply {
                            this.contentId = item.contentId
                            this.typeId = item.typeId
                            this.cateId = cateList.get(selectedCateIndex).cateId
                        },
                        (contextFragment as ContentIdProvider).provideContentId(),
                        LogScreen.PLAYER
                    )
                    channelClickCallback?.invoke(
                        item
                    )
                },
                { _, _ -> }
            )
        } else {
            // The column adapter is built with its own copy of the page so later data replacement
            // does not touch the caller's list.
            ChannelColumnAdapter(
                contextFragment.requireContext(),
                tempChill,
                onItemClick = { item ->
                    contextFragment.submitLogBehaviourWithAction(
                        LogBehaviourAction.POSTER,
                        LogBehaviourItem().apply {
                            this.contentId = item.contentId
                            this.typeId = item.typeId
                            this.cateId = cateList.get(selectedCateIndex).cateId
                        },
                        (contextFragment as ContentIdProvider).provideContentId(),
                        LogScreen.PLAYER
                    )

                    channelClickCallback?.invoke(
                        item
                    )
                }
            )
        }

        listRecycler.adapter = listAdapter
        // The row adapter starts empty and receives its items through submitList, unlike the
        // column adapter that takes them in its constructor.
        if (listAdapter is ContentRowAdapter) {
            listAdapter.submitList(chillData)
        }
    }

    private fun bindListRecycler() {
        listRecycler =
            groupChannelList.findViewById<CustomHorizontalGridView>(R.id.channel_list_recycler)
                .apply {
                    if (!AccountProfileManager.isKid) {
                        // Four rows per column means adapter positions 0..3 form the leftmost
                        // column and 12..15 the rightmost on a 16-item page, which the paging
                        // listener depends on.
                        setNumRows(4)
                        setFocusScrollStrategy(1)
                    }
                }
    }

    /**
     * Sets isChecked on selectedCateIndex and clears it on any other checked entry, notifying only
     * the rows whose flag changed.
     */
    private fun markCheckedCate() {
        val adapter = cateRecycler?.adapter as? CategoryAdapter3
        val cateList: List<CategoryModel>? = adapter?.data
        if (cateList == null || adapter == null) return
        for ((idx, element) in cateList.withIndex()) {
            if (idx == selectedCateIndex) {
                element.isChecked = true
                adapter.notifyItemChanged(idx)
            } else if (element.isChecked) {
                element.isChecked = false
                adapter.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Resets paging, then routes by cateId: "0" goes to favClickCallback, "-11" to
     * myListCateClickCallback, and any other id loads its channels from ChannelManager. For the
     * two callback ids contentList is left empty until the host supplies data, for example through
     * setMyList.
     */
    private fun onCategorySelected(cate: CategoryModel) {
        currentPage = 1
        hasNextPage = false
        hasPrevPage = false
        contentList.clear()
        if (cate.cateId == "0") {
            favClickCallback?.invoke()
        } else if (cate.cateId == "-11") {
            myListCateClickCallback?.invoke()
        } else {
            contentList.addAll(ChannelManager.getChannelList(cate.cateId))
            if (contentList.isEmpty()) {
                listRecycler.visibility = View.GONE
                textViewNoData.visibility = View.VISIBLE
            } else {
                listRecycler.visibility = View.VISIBLE
                textViewNoData.visibility = View.GONE
                loadContentPage(cate.cateId)
            }
        }
    }

    /**
     * Empty data shows the no-data text instead of the grid. The adapter is created on first use
     * and refilled afterwards.
     */
    private fun showContent(data: List<ContentModel>, focusIndex: Int = 0) {
        if (!AccountProfileManager.isKid) {
            markCheckedCate()
        }
        if (data.isEmpty()) {
            listRecycler.visibility = View.GONE
            textViewNoData.visibility = View.VISIBLE
            return
        }
        listRecycler.visibility = View.VISIBLE
        textViewNoData.visibility = View.GONE
        if (listRecycler.adapter == null) {
            setupListAdapter(data)
        } else {
            updateAdapterData(data)
        }
        // Focus is posted so it runs after the grid has laid out the new data.
        listRecycler.post {
            focusListItem(focusIndex)
        }
    }

    private fun focusListItem(index: Int) {
        // If the view holder is not laid out yet, only the selected position is set and focus is
        // not moved.
        listRecycler.selectedPosition = index
        listRecycler.findViewHolderForAdapterPosition(index)?.itemView?.requestFocus()
    }

    fun setTvodEnabled(enabled: Boolean) {
        // A disabled button stays visible at half opacity but can be neither focused nor clicked.
        tvodButton?.alpha = if (enabled) 1.0f else 0.5f
        tvodButton?.isFocusable = enabled
        tvodButton?.isFocusableInTouchMode = enabled
        tvodButton?.isClickable = enabled
    }

    private fun updateAdapterData(data: List<ContentModel>) {
        if (AccountProfileManager.isKid) {
            (listRecycler.adapter as ContentRowAdapter).submitList(data)
        } else {
            (listRecycler.adapter as ChannelColumnAdapter).apply {
                // The column adapter's own list is refilled and fully redrawn instead of diffed.
                this.data.clear()
                this.data.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Copies the categories and rebuilds the category adapter. A click on the already selected
     * index is ignored; any other click updates selectedCateIndex and reloads the grid.
     */
    fun setCateList(cateList: List<CategoryModel>) {
        this.cateList.clear()
        this.cateList.addAll(cateList)
        if (this.cateList.isEmpty()) {
            headerChannelList.visibility = View.GONE
            textViewNoData.visibility = View.VISIBLE
        } else {
            headerChannelList.visibility = View.VISIBLE
            textViewNoData.visibility = View.GONE
            // The first category starts checked. selectedCateIndex carries over to the new list,
            // and is reset when it is out of its range.
            if (selectedCateIndex !in this.cateList.indices) selectedCateIndex = 0
            // The first entry is checked even when selectedCateIndex points elsewhere;
            // markCheckedCate corrects this on the next showContent.
            this.cateList[0].isChecked = true
            cateRecycler?.adapter = CategoryAdapter3(contextFragment.requireContext(), cateList, { idx: Int, cate: CategoryModel ->
                if (selectedCateIndex != idx) {
                    selectedCateIndex = idx
                    onCategorySelected(cate)
                }
            })
        }
    }

    fun setChannelClickListener(func: (ContentModel) -> Unit) {
        channelClickCallback = func
    }

    fun setFavClickListener(func: () -> Unit) {
        favClickCallback = func
    }

    /**
     * Shows a list supplied by the host, typically after the favourite or my-list callback,
     * keeping its given order.
     */
    fun setMyList(favList: List<ContentModel>) {
        contentList.clear()
        contentList.addAll(favList)
        if (contentList.isEmpty()) {
            listRecycler.visibility = View.GONE
            textViewNoData.visibility = View.VISIBLE
        } else {
            listRecycler.visibility = View.VISIBLE
            textViewNoData.visibility = View.GONE
            loadContentPage("", false)
        }
    }

    fun setMyListCateClickListener(func: () -> Unit) {
        myListCateClickCallback = func
    }

    fun setTvodClickListener(func: () -> Unit) {
        tvodClickCallback = func
    }

    /**
     * Does nothing if already showing the same channel or if no categories are set, which holds in
     * kid mode too. Kid mode shows the whole list from ChannelManager.getChannelList("") without
     * paging.
     */
    fun show(currentChannelId: String, isEnableTvod: Boolean) {
        if (showing && this.currentChannelId == currentChannelId) return
        if (cateList.isEmpty()) return
        this.currentChannelId = currentChannelId
        setTvodEnabled(isEnableTvod)
        showing = true
        groupChannelList.visibility = View.VISIBLE
        if (AccountProfileManager.isKid) {
            showContent(ChannelManager.getChannelList(""))
        } else {
            onCategorySelected(cateList[selectedCateIndex])
        }
    }

    fun isShow(): Boolean {
        return showing
    }

    /**
     * Flips pages only when focus is on an edge column; every other press returns false so the
     * grid moves focus normally.
     */
    private fun setupFocusListener() {
        listRecycler.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
                override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                    val selectedPosition = view.selectedPosition
                    if (direction == View.FOCUS_LEFT) {
                        // bam trai
                        if (hasNextPage && selectedPosition in 0..3) {
                            // Moving back always yields a full page, and focus lands on cell 15,
                            // the bottom of the rightmost column nearest the page just left.
                            currentPage -= 1
                            hasPrevPage = true
                            hasNextPage = currentPage > 1
                            val chillData = mutableListOf<ContentModel>()
                            chillData.addAll(contentList.subList((currentPage - 1) * 16, currentPage * 16))

                            showContent(
                                chillData,
                                15
                            )
                            return true
                        }
                    } else if (direction == View.FOCUS_RIGHT) {
                        // bam phai
                        if (hasPrevPage && selectedPosition in 12..15) {
                            // Example: 40 items on page 2, right press: page 3, 48 is not below
                            // 40, so slice 32..40 is padded to 16, right paging stops and focus
                            // goes to cell 0.
                            hasNextPage = true
                            currentPage += 1
                            // xac dinh khoang noi dung muon lay
                            val toIndex: Int
                            if (currentPage * 16 < contentList.size) {
                                hasPrevPage = true
                                toIndex = currentPage * 16
                            } else {
                                hasPrevPage = false
                                toIndex = contentList.size
                            }
                            val chillData = mutableListOf<ContentModel>()
                            chillData.addAll(
                                contentList.subList(
                                    (currentPage - 1) * 16,
                                    toIndex
                                )
                            )
                            padToSixteen(chillData)
                            showContent(
                                chillData,
                                0
                            )
                            return true
                        }
                    }
                    return false
                }
            })
    }
}
