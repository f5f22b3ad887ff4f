/*
 * Binds each ContentModel in data to a grid card. The adapter reads and flips isSelected on the
 * shared models, so selection lives in the list rather than in the views and survives recycling.
 * data is the caller's own list, and changes to it appear only after the usual RecyclerView notify
 * calls.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Grid of a playlist's contents (PlayListDetailFragment). A click marks or unmarks an item for
 * deletion (ContentModel.isSelected, shown as the card's selected state: fg_playlist_card) and reports the item with
 * its playlist content id to onItemSelected. The empty models the screen pads the pages with show
 * nothing and take no focus.
 */
class PlayListDetailAdapter(
    private val context: Context,
    val data: MutableList<ContentModel>,
    private val onItemSelected: (ContentModel, String) -> Unit
) : RecyclerView.Adapter<PlayListDetailAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContentGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ContentGridItemBinding.inflate(LayoutInflater.from(context), parent, false).also {
            it.contentView.foreground = ContextCompat.getDrawable(context, R.drawable.fg_playlist_card)
            it.contentView.setErrorResource(ContextCompat.getDrawable(context, R.drawable.no_image_horizontal))
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val view = holder.binding.contentView
        // An empty contentId marks a padding model.
        val isPlaceholder = item.contentId.isEmpty()
        // Passing null clears whatever content the recycled card showed before.
        view.setItem(if (isPlaceholder) null else item)
        view.isFocusable = !isPlaceholder
        // INVISIBLE rather than GONE keeps the cell's space, so the grid stays aligned around
        // padding cells.
        view.visibility = if (isPlaceholder) View.INVISIBLE else View.VISIBLE
        // Restored from the model on every bind, because a recycled view may still carry another
        // item's selected state.
        view.isSelected = item.isSelected
        view.setOnClickListener {
            // A padding card never toggles or reports, even if a click reaches it.
            if (isPlaceholder) return@setOnClickListener
            item.isSelected = !item.isSelected
            view.isSelected = item.isSelected
            // Reported after the flip, so the callback sees the item's new isSelected value.
            onItemSelected(item, item.playListContentId)
        }
    }

    override fun getItemCount(): Int = data.size
}
