/*
 * Adapts a list of VodRowModel rows into holders chosen by view type. Five of the six holder kinds
 * host a CustomHorizontalGridView whose child adapter is created once in onCreateViewHolder and
 * refilled on every bind. Diffs of submitted lists run on a single background thread. Clicks,
 * focus changes and left-menu requests from the child adapters, the banner and the direction
 * listener all go to the three constructor callbacks. checkFocus and lastScrollTime are shared by
 * every row of this adapter, so a bind or right press in one row affects the others.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

import java.util.concurrent.Executors

import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

class VodRowAdapter4(
    private val context: Context,
    private val focusListener: (view: View, hasFocus: Boolean) -> Unit,
    private val listenerContent: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    private val showMenuLeftListener: () -> Unit,
) :
    ListAdapter<VodRowModel, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(
            object : DiffUtil.ItemCallback<VodRowModel>() {
                /**
                 * Two rows count as the same item only when both cateId and the whole data list
                 * are equal. A row whose content list changes is therefore diffed as a removal
                 * plus an insertion, not as an in-place change.
                 */
                override fun areItemsTheSame(oldItem: VodRowModel, newItem: VodRowModel): Boolean {
                    return oldItem.cateId == newItem.cateId && oldItem.data == newItem.data
                }

                override fun areContentsTheSame(
                    oldItem: VodRowModel,
                    newItem: VodRowModel,
                ): Boolean {
                    // This is reached only when areItemsTheSame is true, so data is already equal
                    // here. In effect, only a change of cateName makes an existing row rebind.
                    return oldItem.cateName == newItem.cateName && oldItem.data == newItem.data
                }

            }
        ).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
    ) {
    // The first ComingSoonRowHolder bind sets this to true. While it is false, that bind restores
    // the child grid's selection from the item flagged isFocus. It is public, so outside code can
    // reset it to false to make that happen once more.
    var checkFocus = false
    // Holds the time of the last right press that did not wrap. It starts at construction time, so
    // a right press on a last item within a second of creating the adapter does not wrap.
    private var lastScrollTime = System.currentTimeMillis()
    override fun submitList(list: List<VodRowModel>?) {
        // Copying into a fresh ArrayList means a caller that edits and resubmits the same list
        // instance is still diffed, because ListAdapter ignores a list identical to the one it
        // already holds.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val posterLayout = item.posterLayout
        // A typeId of "79" wins regardless of layout. A posterLayout equal to the HORIZONTAL value
        // with showTitle 0 becomes HORIZONTAL_WITHOUT_TITLE. Anything else is returned as the raw
        // posterLayout, and onCreateViewHolder sends values it does not match to VodRowHolder.
        return when {
            item.typeId == "79" -> SectionType.COMING_SOON.value
            posterLayout == SectionType.HORIZONTAL.value && item.showTitle == 0 ->
                SectionType.HORIZONTAL_WITHOUT_TITLE.value
            else -> posterLayout
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, which onCreateViewHolder fixed from the view type. A
        // holder of any other class is left unbound.
        if (holder is ChannelRowHolder) {
            holder.bind(getItem(position))
        } else if (holder is VodRowHolder)
            holder.bind(getItem(position))
        else if (holder is LivestreamRowHolder)
            holder.bind(getItem(position))
        else if (holder is BannerHolder)
            holder.bind(getItem(position))
        else if (holder is HorizontalWithoutTitleHolder)
            holder.bind(getItem(position))
        else if (holder is ComingSoonRowHolder)
            holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            SectionType.CHANNEL.value -> {
                // Each grid-hosting branch sets up its child adapter, spacing decoration and
                // direction listener exactly once per holder. bind only casts the adapter back and
                // submits new data, so the adapter class set here must match the cast in that
                // holder's bind.
                ChannelRowBinding.inflate(inflater, parent, false).apply {
                    recycler.also { list ->
                        list.adapter = ChannelRowAdapter(context, { view, position, row, adapter, item ->
                            listenerContent(view, position, row, adapter, item)
                        }, { view, hasFocus ->
                            focusListener(view, hasFocus)
                        })
                        // The decoration is added at creation rather than in bind, so recycled
                        // holders don't pile up extra right offsets.
                        list.addItemDecoration(
                            SpacingDecoration()
                        )
                        attachDirectionListener(list)
                    }
                }.run { ChannelRowHolder(this) }
            }

            // This branch uses the same layout as the fallback branch but a LivestreamRowAdapter.
            // The holder class, not the binding, therefore decides which cast bind performs.
            SectionType.LIVESTREAM.value -> {
                RowContentHorizontalBinding.inflate(inflater, parent, false).apply {
                    recycler.also { list ->
                        list.adapter = LivestreamRowAdapter(context, { view, position, row, adapter, item ->
                            listenerContent(view, position, row, adapter, item)
                        }, { view, hasFocus ->
                            focusListener(view, hasFocus)
                        })
                        list.addItemDecoration(
                            SpacingDecoration()
                        )
                        attachDirectionListener(list)
                    }
                }.run { LivestreamRowHolder(this) }
            }

            SectionType.BANNER.value -> {
                BannerBinding.inflate(inflater, parent, false).apply {
                    root.apply {
                        // The banner has no inner grid, so left navigation and focus are handled
                        // on its root view directly.
                        setOnKeyListener { v, keyCode, event -> onBannerKey(v, keyCode, event) }
                        setOnFocusChangeListener { v, hasFocus -> onBannerFocusChange(v, hasFocus) }
                    }
                }.run { BannerHolder(this) }
            }

            SectionType.HORIZONTAL_WITHOUT_TITLE.value -> {
                HorizontalWithoutTitleBinding.inflate(inflater, parent, false).apply {
                    recycler.also { list ->
                        list.adapter = VodHorizontalWithoutTitleRowAdapter(context, { view, position, row, adapter, item ->
                            listenerContent(view, position, row, adapter, item)
                        }, { view, hasFocus ->
                            focusListener(view, hasFocus)
                        })
                        list.addItemDecoration(
                            SpacingDecoration()
                        )
                        attachDirectionListener(list)
                    }
                }.run { HorizontalWithoutTitleHolder(this) }
            }

            SectionType.COMING_SOON.value -> {
                ComingSoonRowBinding.inflate(inflater, parent, false).apply {
                    recycler.also { list ->
                        list.adapter =HomeComingSoonAdapter(
                            context,
                            { view, position, row, adapter, item, selectedPosition ->
                                listenerContent(view, position, row, adapter, item)
                                // After forwarding the click, moves the grid's selection to the
                                // index reported by the child adapter.
                                list.setSelectedPosition(selectedPosition)
                            }, { view, hasFocus ->
                                focusListener(view, hasFocus)
                            }
                        )
                        list.addItemDecoration(
                            SpacingDecoration()
                        )
                        attachDirectionListener(list)
                    }
                }.run { ComingSoonRowHolder(this) }
            }

            else -> {
                // Fallback for every view type not matched above.
                RowContentHorizontalBinding.inflate(inflater, parent, false).apply {
                    recycler.also { list ->
                        list.adapter =
                            VodHorizontalRowAdapter(context, { view, position, row, adapter, item ->
                                listenerContent(view, position, row, adapter, item)
                            }, { view, hasFocus ->
                                focusListener(view, hasFocus)
                            })
                        list.addItemDecoration(
                            SpacingDecoration()
                        )
                        attachDirectionListener(list)
                    }
                }.run { VodRowHolder(this) }
            }
        }
    }

    // Shared by all five grid-hosting row kinds. Left on the first item calls showMenuLeftListener
    // and returns true. Right on the last item may wrap to the start. Every other case returns
    // false.
    private fun attachDirectionListener(list: CustomHorizontalGridView) {
        list.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                when (direction) {
                    View.FOCUS_LEFT -> {
                        if (view.selectedPosition == 0) {
                            showMenuLeftListener()
                            return true
                        }
                        return false
                    }

                    // Example: itemCount 5, selectedPosition 4, last recorded press 1500 ms ago,
                    // so the grid wraps and returns true. The same press 400 ms after a recorded
                    // press only updates lastScrollTime and returns false. A row with one item
                    // never wraps.
                    View.FOCUS_RIGHT -> {
                        // On the last item, wrap back to the first one unless the previous right press was within a second
                        return if (view.adapter != null && view.adapter!!.itemCount > 1
                            && view.selectedPosition == view.adapter!!.itemCount - 1
                            && (System.currentTimeMillis() - lastScrollTime) > 1000
                        ) {
                            // Posting defers the smooth scroll and the focus request until the
                            // current key dispatch has finished on the UI thread.
                            view.post {
                                view.setSelectedPositionSmooth(0)
                                view.requestFocus()
                            }
                            true
                        } else {
                            // Recorded for every non-wrapping right press in any row, since
                            // lastScrollTime is a single field on the adapter.
                            lastScrollTime = System.currentTimeMillis()
                            false
                        }
                    }

                    else -> {
                        return false
                    }
                }
            }

        })
    }

    inner class ChannelRowHolder(private val binding: ChannelRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VodRowModel) {
            binding.titleView.text = item.cateName
            val adapter = binding.recycler.adapter as ChannelRowAdapter
            // absoluteAdapterPosition is this holder's index in the outer RecyclerView at the
            // moment of binding.
            adapter.row = absoluteAdapterPosition
            adapter.rowInfo = item
            // A null data list is replaced by an empty one, so a recycled grid drops the previous
            // row's items.
            adapter.submitList(item.data ?: ArrayList())
        }
    }

    inner class VodRowHolder(private val binding: RowContentHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VodRowModel) {
            binding.titleView.text = item.cateName
            val adapter = binding.recycler.adapter as VodHorizontalRowAdapter
            adapter.row = absoluteAdapterPosition
            adapter.rowInfo = item
            adapter.submitList(item.data ?: ArrayList())
        }
    }

    inner class LivestreamRowHolder(private val binding: RowContentHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VodRowModel) {
            binding.titleView.text = item.cateName
            val adapter = binding.recycler.adapter as LivestreamRowAdapter
            adapter.row = absoluteAdapterPosition
            adapter.rowInfo = item
            adapter.submitList(item.data ?: ArrayList())
        }
    }

    inner class BannerHolder(private val binding: BannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VodRowModel) {
            val data = item.data
            // Only the first content item is shown. With null or empty data, the method returns
            // before touching the view.
            if (data.isNullOrEmpty()) return
            val content = data[0]
            binding.setImageUri(content.contentImage)
            binding.root.apply {
                // The tag and click listener are replaced on every bind, so a click reports the
                // row and content currently bound to this holder.
                tag = content
                setOnClickListener { v -> onBannerItemClick(item, content, v) }
            }
        }
    }

    inner class HorizontalWithoutTitleHolder(private val binding: HorizontalWithoutTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VodRowModel) {
            binding.titleView.text = item.cateName
            val adapter = binding.recycler.adapter as VodHorizontalWithoutTitleRowAdapter
            adapter.row = absoluteAdapterPosition
            adapter.rowInfo = item
            adapter.submitList(item.data ?: ArrayList())
        }
    }

    inner class ComingSoonRowHolder(private val binding: ComingSoonRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VodRowModel) {
            binding.titleView.text = item.cateName

            val adapter = binding.recycler.adapter as HomeComingSoonAdapter


            // With data null, itemPosition is null, which passes the -1 check and selects 0. With
            // no isFocus item, -1 also leads to 0. If the third item is flagged, index 2 is
            // selected.
            if (!checkFocus) {
                val itemPosition = item.data?.indexOfFirst { it.isFocus }
                if (itemPosition != -1) {
                    binding.recycler.setSelectedPosition(itemPosition ?: 0)
                } else {
                    binding.recycler.setSelectedPosition(0)
                }
            }
            // This is set after the first bind of any coming-soon row, so later binds, including
            // rebinds after scrolling, leave the grid's selection as it is.
            checkFocus = true
            adapter.setRow(absoluteAdapterPosition)
            adapter.setRowInfo(item)
            adapter.submitList(item.data ?: ArrayList())
        }
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The dimension is read again for every child. Only the right edge gets spacing, so
            // the last item also carries trailing space.
            outRect.right = context.resources.getDimension(R.dimen._5sdp).toInt()
        }
    }

    private fun onBannerKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of DPAD_LEFT is consumed. Its key-up and every other key return false.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    showMenuLeftListener()
                    return true
                }
            }

        }
        return false
    }

    private fun onBannerFocusChange(v: View, hasFocus: Boolean) {
        focusListener(v, hasFocus)
    }

    private fun onBannerItemClick(
        row: VodRowModel,
        item: ContentModel,
        v: View
    ) {
        // Passes the banner's row and content, with 0 for both Int arguments of listenerContent.
        listenerContent(v, row, 0, 0, item)
    }
}
