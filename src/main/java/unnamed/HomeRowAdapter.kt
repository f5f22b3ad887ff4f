/*
 * Builds the rows of a vertical home screen from a list of VodRowModel items; each row is a
 * go-to-top button, a banner strip or a horizontal grid with its own inner adapter.
 * getItemViewType turns each model's previewStatus, posterLayout, typeId and showTitle into a
 * SectionType value. onCreateViewHolder uses that value to inflate a layout and install the
 * matching inner adapter once per holder, and onBindViewHolder then pushes the row's data into
 * that adapter. Item clicks from the inner adapters go to listenerContent and banner clicks to
 * onBannerClick, while left moves at a row start, on the banner strip or on the go-to-top button
 * all call the single showMenuFunc given through setShowMenuListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R.dimen
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.common.toContentModel

/**
 * listenerContent receives the clicked view, the row model, the item position, the row index and
 * the clicked content. Diffs run on one dedicated background thread, so successive submitList
 * calls are diffed one after another rather than in parallel.
 */
class HomeRowAdapter(
    private val context: Context,
    private val listenerContent: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    private val gotoTopListener: () -> Unit,
    private val onBannerClick: (ContentModel) -> Unit
) : ListAdapter<VodRowModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<VodRowModel>() {
        /**
         * Two rows match only when their cateName values agree after toMd5 and their data lists
         * are equal, so a row whose data changes counts as one row removed and another inserted,
         * not as an update in place.
         */
        override fun areItemsTheSame(oldItem: VodRowModel, newItem: VodRowModel): Boolean =
            oldItem.cateName.toMd5() == newItem.cateName.toMd5() && oldItem.data == newItem.data

        /**
         * DiffUtil calls this only for pairs that already passed areItemsTheSame, and since it
         * applies the same test it returns true for every pair it sees.
         */
        override fun areContentsTheSame(oldItem: VodRowModel, newItem: VodRowModel): Boolean =
            oldItem.cateName.toMd5() == newItem.cateName.toMd5() && oldItem.data == newItem.data
    }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {

    // Stays null until setShowMenuListener runs; callers use ?. so before then the left-edge key
    // presses are still consumed but do nothing.
    private var showMenuFunc: (() -> Unit)? = null
    // Wired by method reference onto the go-to-top button in onCreateViewHolder; the view argument
    // is ignored.
    private fun onGoToTopClick(v: View) {
        gotoTopListener()
    }

    // Only the key-down of DPAD_LEFT is consumed; its key-up and every other key return false and
    // fall through to the button's default handling.
    private fun onGoToTopKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            showMenuFunc?.invoke()
            return true
        }
        return false
    }

    // Holds no reference to its binding because both listeners are attached once at creation and
    // nothing is rebound.
    inner class GoToTopViewHolder(binding: GoToTopBinding) : RecyclerView.ViewHolder(binding.root)
    // The recycler inside the binding must carry the BannerAdapter installed in
    // onCreateViewHolder, or the cast in bind throws.
    inner class TvcBannerViewHolder(binding: TvcBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
        fun bind(tvcBannerModel: TvcBannerModel.Banner) {
            // bannerSize is read as a "width,height" pair; anything that does not split into
            // exactly two parts, including null, skips resizing, and the strip keeps its current
            // height (80sdp from creation or a height set by an earlier bind of this reused
            // holder).
            val sizes = (tvcBannerModel.bannerSize ?: "").split(",")
            if (sizes.size == 2) {
                val width = sizes[0]
                val height = sizes[1]
                // Widths are compared as strings, so only the exact text "1720" takes the direct
                // branch; the parts are parsed inside the posted blocks, so non-numeric text
                // throws when the block runs on the UI thread, not during bind.
                if (width != "1720") {
                    // The height is written from a posted block, so it is applied on a later pass
                    // of the UI thread's queue rather than inside bind.
                    binding.recycler.post {
                        // scale the height by the width relative to a 1720 wide banner
                        val imageRatio = width.toFloat() / 1720f
                        // A height of exactly "268" always maps to the 74sdp dimension; otherwise
                        // the height is divided by imageRatio, e.g. "860,300" gives imageRatio 0.5
                        // and a height of 600 px.
                        binding.recycler.layoutParams.height = if (height == "268") {
                            context.resources.getDimension(dimen._74sdp).toInt()
                        } else {
                            (height.toFloat() / imageRatio).toInt()
                        }
                    }
                } else {
                    // With width "1720" the height text is used unchanged as a pixel count.
                    binding.recycler.post {
                        binding.recycler.layoutParams.height = height.toInt()
                    }
                }
            }
            (binding.recycler.adapter as BannerAdapter).submitList(tvcBannerModel.dataList)
        }
    }
    // The title and the grid are looked up on every bind. Each branch casts the grid's adapter to
    // the class onCreateViewHolder installed for the same section type, so a mismatch throws
    // ClassCastException, except in the last branch.
    inner class RowViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(rowModel: VodRowModel?, data: List<ContentModel>, sectionType: Int) {
            val title = view.findViewById<CustomTextView>(R.id.title)
            val recycler = view.findViewById<CustomHorizontalGridView>(R.id.recycler)
            // A null row model shows an empty title.
            title.text = rowModel?.cateName.orEmpty()
            // HORIZONTAL has no branch of its own here, so it reaches the final else and its
            // HomeDefaultRowAdapter, the class onCreateViewHolder installs for it.
            if (sectionType == SectionType.APPLICATION.value) {
                (recycler.adapter as HomepageApplicationRowAdapter).apply {
                    // The row index is captured at bind time and travels with every click from the
                    // inner adapter as the row argument of listenerContent.
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.VERTICAL_WITH_PREVIEW.value) {
                (recycler.adapter as HomeVerticalWithPreviewRowAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.VERTICAL.value) {
                (recycler.adapter as VodVerticalRowAdapter).apply {
                    row = absoluteAdapterPosition
                    // Only the VERTICAL, HORIZONTAL_LARGE and default branches set topTenRow; a
                    // null row model or any toptenStatus other than 1 gives false.
                    topTenRow = rowModel?.toptenStatus == 1
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.HORIZONTAL_LARGE.value) {
                (recycler.adapter as VodHorizontalLargeRowAdapter).apply {
                    row = absoluteAdapterPosition
                    topTenRow = rowModel?.toptenStatus == 1
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.ALBUM.value) {
                (recycler.adapter as AlbumRowAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.SERVICE_NEW.value) {
                (recycler.adapter as HomeServiceNewAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.CHANNEL.value) {
                (recycler.adapter as ChannelRowAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.LIVESTREAM.value) {
                (recycler.adapter as LivestreamRowAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.HORIZONTAL_WITHOUT_TITLE.value) {
                (recycler.adapter as VodHorizontalWithoutTitleRowAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else if (sectionType == SectionType.COMING_SOON.value) {
                (recycler.adapter as ComingSoonRowAdapter).apply {
                    row = absoluteAdapterPosition
                    rowInfo = rowModel
                    submitList(data)
                }
            } else {
                (recycler.adapter as? HomeDefaultRowAdapter)?.apply {
                    row = absoluteAdapterPosition
                    topTenRow = rowModel?.toptenStatus == 1
                    rowInfo = rowModel
                    submitList(data)
                } ?: return
            }
        }
    }

    // previewStatus 1 wins over every layout; only a HORIZONTAL posterLayout is refined further,
    // and any other posterLayout value is returned unchanged as the view type.
    override fun getItemViewType(position: Int): Int {
        // A null item maps to the go-to-top holder.
        val item = getItem(position) ?: return SectionType.GO_TO_TOP.value
        return when {
            item.previewStatus == 1 -> SectionType.VERTICAL_WITH_PREVIEW.value
            // typeId is tested before showTitle: a HORIZONTAL item with typeId "79" and showTitle
            // 0 becomes COMING_SOON, and with typeId "12" and showTitle 0 it becomes
            // HORIZONTAL_WITHOUT_TITLE.
            item.posterLayout == SectionType.HORIZONTAL.value -> when {
                item.typeId == "79" -> SectionType.COMING_SOON.value
                item.showTitle == 0 -> SectionType.HORIZONTAL_WITHOUT_TITLE.value
                else -> item.posterLayout
            }
            else -> item.posterLayout
        }
    }

    // Reads the item through holder.absoluteAdapterPosition rather than the position argument, and
    // derives the section type from that item again.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionType = getItemViewType(holder.absoluteAdapterPosition)
        val item = getItem(holder.absoluteAdapterPosition)
        val itemViewType = getItemViewType(holder.absoluteAdapterPosition)

        // These are the grid row types, HORIZONTAL included; the item's data is cast to
        // MutableList before bind. A raw posterLayout value outside this list and not TVC_BANNER
        // gets a default grid from onCreateViewHolder but is never bound here, and GO_TO_TOP has
        // nothing to bind.
        if (sectionType == SectionType.CHANNEL.value
            || sectionType == SectionType.VERTICAL.value
            || sectionType == SectionType.VERTICAL_WITH_PREVIEW.value
            || sectionType == SectionType.HORIZONTAL_LARGE.value
            || sectionType == SectionType.ALBUM.value
            || sectionType == SectionType.HORIZONTAL.value
            || sectionType == SectionType.LIVESTREAM.value
            || sectionType == SectionType.APPLICATION.value
            || sectionType == SectionType.SERVICE_NEW.value
            || sectionType == SectionType.HORIZONTAL_WITHOUT_TITLE.value
            || sectionType == SectionType.COMING_SOON.value
        ) {
            (holder as RowViewHolder).bind(item, item.data as MutableList<ContentModel>, itemViewType)
        } else if (sectionType == SectionType.TVC_BANNER.value) {
            // With no tvcBannerModel the holder is left as it was, so a reused holder keeps its
            // previous banners.
            if (holder is TvcBannerViewHolder && item.tvcBannerModel != null) {
                holder.bind(item.tvcBannerModel!!)
            }
        }
    }

    // Builds one of three holder kinds; each grid holder gets its own inner adapter here, which
    // then moves with the holder from row to row and is refilled by bind.
    @SuppressLint("RestrictedApi")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == SectionType.GO_TO_TOP.value) {
            GoToTopViewHolder(
                GoToTopBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                    // Both listeners are attached once here, so onGoToTopKey always reads the
                    // current showMenuFunc when a key arrives.
                    btnGoToTop.setOnClickListener(::onGoToTopClick)
                    btnGoToTop.setOnKeyListener(::onGoToTopKey)
                }
            )
        } else if (viewType == SectionType.TVC_BANNER.value) {
            val binding =
                TvcBannerBinding.inflate(LayoutInflater.from(context), parent, false)
            TvcBannerViewHolder(binding).apply {
                // Banner clicks are turned into a ContentModel through toContentModel before
                // reaching onBannerClick.
                val bannerAdapter = BannerAdapter(
                    context,
                    onBannerClick = { onBannerClick(it.toContentModel()) },
                )
                binding.recycler.apply {
                    // The lambda reads showMenuFunc each time it runs, so a listener set after
                    // this holder was created still takes effect.
                    showMenuLeftFunc = { showMenuFunc?.invoke() }
                    // Starting height until TvcBannerViewHolder.bind resizes it from bannerSize.
                    layoutParams.height = context.resources.getDimension(dimen._80sdp).toInt()
                    adapter = bannerAdapter
                }
            }
        } else {
            // Both are declared without a value and assigned in every branch below, because the
            // shared grid setup after the branches needs them.
            val viewHolder: RowViewHolder
            val recycler: CustomHorizontalGridView
            if (viewType == SectionType.VERTICAL_WITH_PREVIEW.value) {
                val view = inflater.inflate(R.layout.layout_row_content_vertical_with_preview, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = HomeVerticalWithPreviewRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                    // align to both edges
                    setWindowAlignment(3)
                    // With both percents at 0, the fixed 16sdp offset alone sets where the
                    // selected item sits in this row.
                    windowAlignmentOffset = this@HomeRowAdapter.context.resources.getDimension(dimen._16sdp).toInt()
                    windowAlignmentOffsetPercent = 0f
                    itemAlignmentOffsetPercent = 0f
                }
            } else if (viewType == SectionType.HORIZONTAL.value) {
                val view =
                    inflater.inflate(R.layout.layout_row_content_horizontal, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = HomeDefaultRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.HORIZONTAL_WITHOUT_TITLE.value) {
                val view = inflater.inflate(
                    R.layout.layout_row_content_horizontal_without_title,
                    parent,
                    false
                )
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = VodHorizontalWithoutTitleRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.LIVESTREAM.value) {
                val view =
                    inflater.inflate(R.layout.layout_row_content_livestream, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = LivestreamRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.SERVICE_NEW.value) {
                val view =
                    inflater.inflate(R.layout.layout_row_home_service_new, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = HomeServiceNewAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.HORIZONTAL_LARGE.value) {
                val view =
                    inflater.inflate(R.layout.layout_row_content_horizontal_large, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = VodHorizontalLargeRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.ALBUM.value) {
                val view =
                    inflater.inflate(R.layout.layout_row_album, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    // ALBUM passes its click lambda positionally, with explicit parameter types,
                    // and null as the third argument.
                    adapter = AlbumRowAdapter(this@HomeRowAdapter.context, { view: View, item: VodRowModel?, position: Int, row: Int, rowItem: ContentModel ->
                        listenerContent(view, item, position, row, rowItem)
                    }, null)
                }
            } else if (viewType == SectionType.VERTICAL.value) {
                val view = inflater.inflate(R.layout.layout_row_content_vertical, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = VodVerticalRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.CHANNEL.value) {
                val view = inflater.inflate(R.layout.layout_row_content_channel, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    // The second callback is a no-op, so only item clicks leave this row.
                    adapter = ChannelRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    }, { _, _ -> })
                }
            } else if (viewType == SectionType.APPLICATION.value) {
                val view = inflater.inflate(R.layout.layout_row_content, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    // APPLICATION rows get a fixed 80sdp height and, unlike the others, no gravity
                    // call.
                    layoutParams.height = this@HomeRowAdapter.context.resources.getDimension(dimen._80sdp).toInt()
                    // The sixth callback argument is dropped; only the first five reach
                    // listenerContent.
                    adapter = HomepageApplicationRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem, _ ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            } else if (viewType == SectionType.COMING_SOON.value) {
                val view =
                    inflater.inflate(R.layout.layout_row_content_coming_soon, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    // COMING_SOON is the only row centred horizontally rather than vertically.
                    setGravity(Gravity.CENTER_HORIZONTAL)
                    adapter = ComingSoonRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem, _ ->
                        listenerContent(view, item, position, row, rowItem)
                    }, { _, _ -> })
                }
            } else {
                // Every other view type, including raw posterLayout values with no branch, gets
                // the HORIZONTAL layout and a HomeDefaultRowAdapter.
                val view =
                    inflater.inflate(R.layout.layout_row_content_horizontal, parent, false)
                viewHolder = RowViewHolder(view)
                recycler = view.findViewById(R.id.recycler)
                recycler.apply {
                    setGravity(Gravity.CENTER_VERTICAL)
                    adapter = HomeDefaultRowAdapter(this@HomeRowAdapter.context, listener = { view, item, position, row, rowItem ->
                        listenerContent(view, item, position, row, rowItem)
                    })
                }
            }
            // Shared by every grid row: 5sdp right spacing, a fixed size that adapter changes do
            // not alter, and up to 20 off-screen item views kept per row before recycling.
            recycler.apply {
                addItemDecoration(RowSpacingDecoration())
                setHasFixedSize(true)
                setItemViewCacheSize(20)
            }
            // Must come after the adapter is set, because onDirection asserts the adapter is
            // non-null.
            recycler.attachFocusDirectionListener(viewType)
            viewHolder
        }
    }

    // Replaces any earlier function; every handler reads the field at call time, so holders
    // already created use the new one.
    fun setShowMenuListener(func: () -> Unit) {
        this.showMenuFunc = func
    }

    // One timestamp shared by the listeners of all rows, starting at adapter construction, so a
    // right move at a row's end within a second of construction does not wrap.
    private var lastDirectionTime = System.currentTimeMillis()

    // Declared as a member extension so the listener can reach showMenuFunc and lastDirectionTime.
    fun CustomHorizontalGridView.attachFocusDirectionListener(viewType: Int) {
        setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            // Scrolls smoothly back to index 0 and then takes focus so the first item is selected.
            private fun focusFirstItem(view: CustomHorizontalGridView) {
                view.setSelectedPositionSmooth(0)
                view.requestFocus()
            }

            override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                // The when holds only an else branch, so a left move at index 0 opens the menu and
                // is consumed for every view type.
                if (direction == View.FOCUS_LEFT && view.selectedPosition == 0) {
                    when (viewType) {
                        else -> {
                            showMenuFunc?.invoke()
                            return true
                        }
                    }
                } else if (direction == View.FOCUS_RIGHT &&
                    view.selectedPosition == view.adapter!!.itemCount - 1 &&
                    System.currentTimeMillis() - lastDirectionTime > 1000L
                ) {
                    // wrap around to the first item
                    view.post { focusFirstItem(view) }
                    // The wrap is posted so it runs after the current key event has been handled.
                    return true
                }
                // Stamped only for moves not consumed. Example: reaching the last item at t=0
                // stamps 0; right at t=500 fails the 1000 ms test, passes through and stamps 500;
                // right at t=1600 wraps. Holding right therefore never wraps, since each repeat
                // restamps.
                lastDirectionTime = System.currentTimeMillis()
                return false
            }
        })
    }

    // Copies into a fresh ArrayList because ListAdapter skips a list identical to the current one,
    // so resubmitting a mutated caller list would otherwise not trigger a diff; null still clears
    // the rows.
    override fun submitList(list: List<VodRowModel>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    // Inner class so it can read the adapter's context for the dimension on every call.
    inner class RowSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the right edge is changed, so every item, the last included, gets 5sdp of space
            // after it and no other offset.
            outRect.right = context.resources.getDimension(dimen._5sdp).toInt()
        }
    }
}
