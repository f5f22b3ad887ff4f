/*
 * Binds album items to ItemContentView cards in a ListAdapter, which diffs submitted lists with
 * ContentDiffCallback off the main thread. Each card is created in code rather than inflated and
 * takes its layout params from the parent's layout manager. The click handler reports the item and
 * its current adapter position.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.widget.ItemContentView

/**
 * The items of an album (AlbumDetailFragment): one content card each; a click passes the item and
 * its position, from which the album is played.
 */
class AlbumDetailAdapter(
    private val context: Context,
    private val onItemClick: (ContentModel, Int) -> Unit
) : ListAdapter<ContentModel, AlbumDetailAdapter.ViewHolder>(ContentDiffCallback()) {

    class ViewHolder(val view: ItemContentView) : RecyclerView.ViewHolder(view)

    /**
     * Cards fill the width and wrap their height before the layout manager adapts the params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemContentView(context)
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A leanback grid takes only its own layout params.
        view.layoutParams = (parent as? RecyclerView)?.layoutManager?.generateLayoutParams(params) ?: params
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setItem(getItem(position))
        // The position is read at click time, since the bound one may be stale after changes.
        holder.view.setOnClickListener {
            val index = holder.absoluteAdapterPosition
            // NO_POSITION means the holder is being removed, so such a click is ignored.
            if (index != RecyclerView.NO_POSITION) onItemClick(getItem(index), index)
        }
    }
}
