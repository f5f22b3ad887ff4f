/*
 * Shows a row of guide days as a single-choice strip. Each row binds its day's title, day text and
 * checked state. A click moves the check to the clicked day, rebinds every row and passes that
 * index and day to onItemClick. The list is shared with the caller, so the checked flags this
 * adapter changes are seen by whoever else holds data.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.EpgDateModel

/**
 * Date strip of the programme guide; a click checks the picked day, unchecks the others and
 * reports it.
 */
class DateAdapter(
    private val context: Context,
    val data: MutableList<EpgDateModel>,
    private val onItemClick: (Int, EpgDateModel) -> Unit
) : RecyclerView.Adapter<DateAdapter.ViewHolder>() {

    class ViewHolder(val title: TextView, val day: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_epg_date, parent, false)
        return ViewHolder(view.findViewById(R.id.title), view.findViewById(R.id.day), view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.title.text = item.title
        holder.day.text = item.day
        holder.itemView.isSelected = item.checked
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so a row
            // that has moved since binding still reports its current index.
            val index = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or is not yet laid out, so the click is
            // dropped.
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            // Leaves exactly one day checked: for three days and a click on index 2, the flags
            // become false, false, true.
            data.forEachIndexed { i, date -> date.checked = i == index }
            // Every row rebinds, so the day that was checked before loses its selected look too.
            notifyDataSetChanged()
            onItemClick(index, data[index])
        }
    }
}
