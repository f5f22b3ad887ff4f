/*
 * Copies the given list into data, which both binding and clicks read. Each bind sets the time and
 * title, marks status 1 as activated, and dims status 0 rows that have a time when tvodHour is not
 * negative. The click handler looks the item up again by bindingAdapterPosition, so it reports the
 * row's current item rather than the one it was bound with.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ScheduleV2Model

/**
 * One page of a channel's catch-up schedule. Padding items (no time) show empty and do nothing on
 * click; a click on a programme reports its position, the programme and the one after it on this
 * page (null for the last).
 */
class ScheduleAdapter(
    private val context: Context,
    data: List<ScheduleV2Model.Data>,
    private val tvodHour: Int,
    private val onItemClick: (Int, ScheduleV2Model.Data, ScheduleV2Model.Data?) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * A mutable copy, so the list the caller passed is never changed through the adapter.
     */
    val data: MutableList<ScheduleV2Model.Data> = data.toMutableList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.time)
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_tvod_schedule, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.time.text = item.timeText
        holder.title.text = item.title
        // Active programme (status 1) is marked; past ones out of the catch-up window (0) are dimmed.
        holder.itemView.isActivated = item.status == 1
        // With status 0, tvodHour 24 and time "10:00", alpha is 0.5. The same row with tvodHour -1
        // or an empty time stays at 1.
        holder.itemView.alpha = if (item.status == 0 && tvodHour >= 0 && !TextUtils.isEmpty(item.timeText)) 0.5f else 1f
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // NO_POSITION comes back while the row is being removed or is not laid out yet, and
            // such clicks are dropped.
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val schedule = data[index]
            if (TextUtils.isEmpty(schedule.timeText)) return@setOnClickListener
            // The next item counts only if it exists and has a time, so the last row, or a row
            // before a padding item, passes null.
            val next = data.getOrNull(index + 1)?.takeIf { !TextUtils.isEmpty(it.timeText) }
            onItemClick(index, schedule, next)
        }
    }
}
