/*
 * List adapter for a row of content posters. Diffing runs on a single-thread executor that each
 * adapter creates for itself. Every holder gets a vertical poster view that is styled once when
 * created, and binding only sets the item. The owner supplies the row index and row info through
 * the setters, and a click reports them with the holder's current position and the item there.
 * Focus changes on any poster go to focusListener unchanged.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2

/**
 * The kids home's top-ten row (VodRowAdapter, posterLayout TOPTEN_KID): vertical posters as
 * ContentRowAdapter draws them, a click reporting the row, its index and the item's position,
 * focus changes passed to focusListener.
 */
class TopTenKidRowAdapter(
    private val context: Context,
    private val listener: (HomeVodModelV2?, Int, Int, ContentModel) -> Unit,
    private val focusListener: (View, Boolean) -> Unit
) : ListAdapter<ContentModel, TopTenKidRowAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(ContentDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    /**
     * -1 until setRow is called, so a click before then reports row -1.
     */
    private var row = -1
    /**
     * Null until setRowInfo is called; the click listener accepts null and receives it as it is.
     */
    private var rowInfo: HomeVodModelV2? = null

    fun setRow(row: Int) {
        this.row = row
    }

    fun setRowInfo(info: HomeVodModelV2) {
        rowInfo = info
    }

    inner class ViewHolder(val binding: ContentVerticalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Error image, poster layout, corners and size depend on no item, so they are set once per
         * holder here rather than on every bind.
         */
        val binding = ContentVerticalBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.imageView.setErrorResource(ContextCompat.getDrawable(context, R.drawable.no_image_vertical))
        binding.imageView.setPosterLayout(SectionType.VERTICAL)
        binding.imageView.setCorner(context.getString(R.string.corner_all))
        /**
         * -1 is MATCH_PARENT for both width and height, so the image fills the poster.
         */
        binding.imageView.setImageLayoutParams(ConstraintLayout.LayoutParams(-1, -1))
        binding.imageView.addOnFocusListener { v, hasFocus -> focusListener(v, hasFocus) }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Storing the item as the root's tag lets it be read back from the view itself.
        holder.binding.root.tag = item
        holder.binding.imageView.setItem(item)
        // The listener is replaced on each bind and reads the position when clicked instead of
        // capturing position, so an item that moved after binding still reports its current place.
        holder.itemView.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            listener(rowInfo, row, pos, getItem(pos))
        }
    }
}
