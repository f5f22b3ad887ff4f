/*
 * Adapter over a list shared with the caller, in which each category's checked flag is the only
 * record of the selection.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.EpgModel.CateModel

/**
 * Category strip of the programme guide; a click checks the picked category, unchecks the others
 * and reports it.
 */
class ChannelAdapter(
    private val context: Context,
    val data: MutableList<CateModel>,
    private val onItemClick: (Int, CateModel) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

    class ViewHolder(val title: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_epg_cate, parent, false)
        return ViewHolder(view.findViewById(R.id.title), view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.title.text = item.cateName
        // The view's selected state mirrors item.checked, so the drawable state follows the model.
        holder.itemView.isSelected = item.checked
        holder.itemView.setOnClickListener {
            // Reads the holder's position at click time rather than the bound position, and gives
            // up on NO_POSITION, which a holder being removed can report.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            // Rewrites every flag so that exactly one is true. With 4 items and index 2, the flags
            // become false, false, true, false.
            data.forEachIndexed { i, cate -> cate.checked = i == index }
            // A full refresh, because both the old and the new checked item must redraw.
            notifyDataSetChanged()
            onItemClick(index, data[index])
        }
    }
}
