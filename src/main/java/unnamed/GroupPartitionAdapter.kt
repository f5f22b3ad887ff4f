/*
 * Lists groupList in order, writing each pair as its two numbers joined by a dash, so (1, 20)
 * shows as "1-20". selectedGroup is the only state that changes: a click moves it and rebinds the
 * old and new rows, so just one row shows selected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R

/**
 * The episode-range groups of a series (pairs of first and last partition number from
 * calcGroupSeriesPartition), shown as "first-last"; the group holding the current partition starts
 * selected. Choosing a group reports its first partition number.
 */
class GroupPartitionAdapter(
    private val context: Context,
    private val groupList: List<Pair<Int, Int>>,
    private val selectedPartition: Int,
    private var selectedGroup: Int,
    private val totalPartition: Int,
    private val totalEpisode: Int,
    private val onGroupSelected: (Int) -> Unit
) : RecyclerView.Adapter<GroupPartitionAdapter.GroupViewHolder>() {

    inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_group_partition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_partition, parent, false))

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groupList[position]
        holder.title.text = "${group.first}-${group.second}"
        // Selection is tracked by list position, not by partition number.
        holder.itemView.isSelected = position == selectedGroup
        holder.itemView.setOnClickListener {
            val previous = selectedGroup
            // The position is read at click time, because the one captured at bind time can be
            // stale after items move.
            selectedGroup = holder.absoluteAdapterPosition
            // Rebinding the previous row clears its selected state, and rebinding the new one sets
            // it.
            notifyItemChanged(previous)
            notifyItemChanged(selectedGroup)
            // Reports the group's first number as it was captured when the row was bound.
            onGroupSelected(group.first)
        }
    }

    override fun getItemCount(): Int = groupList.size
}
