/*
 * Turns each entry of the caller's mutable list into one ChannelZeroContentBinding row. The
 * adapter keeps that list object rather than a copy, so changes to it show only after the owner
 * notifies the adapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel

/**
 * Clip list of the channel-zero screen; a click reports the clip.
 */
class ChannelZeroClipAdapter(
    private val context: Context,
    val data: MutableList<ChannelZeroContentModel>,
    private val onItemClick: (ChannelZeroContentModel) -> Unit
) : RecyclerView.Adapter<ChannelZeroClipAdapter.ViewHolder>() {

    class ViewHolder(val binding: ChannelZeroContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ChannelZeroContentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.setModel(item)
        // Flushes the binding now, so the row shows the new clip before it is drawn rather than a
        // frame later.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
