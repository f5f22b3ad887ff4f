/*
 * Feeds a RecyclerView row of ContentModel posters through ListAdapter. Each adapter has its own
 * single-thread executor, so diffs of submitted lists run one at a time, off the main thread.
 * Every holder gets an ItemContentView that the constructor arguments size and style. bind shows
 * either the item or, for the view-more entry, a view-more image, and attaches focus-log data from
 * rowInfo and row. Subclasses supply only onItemClick.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.widget.ItemContentView

/**
 * Shared body of the row adapters of the home and VOD home pages: one poster card per item
 * (the "view more" entry shows the view-more image instead of a poster), the row's index and
 * model set by the row holder, focus changes passed to the focus listener and logged with the
 * row keyword, row and column.
 */
abstract class ContentRowBaseAdapter(
    protected val context: Context,
    private val posterLayout: SectionType,
    private val focusListener: (View, Boolean) -> Unit,
    private val itemWidth: Int,
    private val itemHeight: Int,
) : ListAdapter<ContentModel, ContentRowBaseAdapter.ContentViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ContentModel>() {
        /**
         * A real item and a view-more entry with the same contentId count as different items, so
         * one never animates into the other.
         */
        override fun areItemsTheSame(oldItem: ContentModel, newItem: ContentModel): Boolean =
            oldItem.contentId == newItem.contentId && oldItem.isViewMore == newItem.isViewMore

        /**
         * This uses ContentModel's equals; when it returns false, the holder is rebound.
         */
        override fun areContentsTheSame(oldItem: ContentModel, newItem: ContentModel): Boolean =
            oldItem == newItem
    }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    /** Index of the row in the page (-1 until the row holder sets it). */
    var row = -1
    var rowInfo: VodRowModel? = null

    /** Reports a click on the item at [position]; [bindPosition] is the position it was bound at. */
    protected abstract fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int)

    // The view type keeps view-more holders apart from poster holders, so RecyclerView reuses each
    // only for its own kind. onCreateViewHolder builds both kinds alike.
    override fun getItemViewType(position: Int): Int = if (getItem(position).isViewMore) -1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = ItemContentView(context).apply {
            // Plain params: the row's list makes its own from them (leanback's grid 1.0.0 takes RecyclerView's as its own).
            layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
            setPosterLayout(posterLayout)
            // The error image follows the poster layout: VERTICAL and CHANNEL get their own, and
            // every other layout gets the horizontal one.
            setErrorResource(ContextCompat.getDrawable(context,
                if (posterLayout == SectionType.VERTICAL) R.drawable.no_image_vertical
                else if (posterLayout == SectionType.CHANNEL) R.drawable.no_image_channel
                else R.drawable.no_image_horizontal))
            addOnFocusListener { v, hasFocus -> focusListener(v, hasFocus) }
        }
        return ContentViewHolder(view)
    }

    // The listener is replaced on each bind. Example: an item bound at 3 whose row gains an item
    // at 0 is not rebound, so a click on it reports current 4 with bindPosition 3.
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // The click reads the position again, as the bound one can be stale after a diff.
        holder.itemView.setOnClickListener { v ->
            val current = holder.absoluteAdapterPosition
            // NO_POSITION means the holder is no longer in the adapter, for example when removed
            // mid-animation, so the click is dropped.
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(v, current, getItem(current), position)
        }
        holder.bind(getItem(position))
    }

    override fun submitList(list: List<ContentModel>?) {
        // A copy, so later changes to the caller's list do not reach the list being diffed.
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class ContentViewHolder(private val view: ItemContentView) : RecyclerView.ViewHolder(view) {
        fun bind(item: ContentModel) {
            // The view-more image is vertical only for VERTICAL rows. Clearing the tag and item
            // keeps a recycled view from carrying an earlier content.
            if (item.isViewMore) {
                view.tag = null
                view.setItem(null)
                view.setResource(ContextCompat.getDrawable(context,
                    if (posterLayout == SectionType.VERTICAL) R.drawable.img_view_more_vertical
                    else R.drawable.img_view_more_horizontal))
            } else {
                view.tag = item
                view.setItem(item)
            }
            // This is read during binding, so it gives the column just bound; row stays -1 until
            // it is set.
            view.setLogBehaviourFocusPropertiesModel(FocusItemInfo(rowInfo?.keyword, row, absoluteAdapterPosition))
        }
    }
}
