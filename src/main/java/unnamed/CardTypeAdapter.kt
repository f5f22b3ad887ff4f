/*
 * Shows card types in a list adapter whose DiffUtil callback works out the changes when a new list
 * is submitted. Rows are built in code, with a logo above a name. A click reports the bound item.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.data.models.InternationalCardTypeModel

/**
 * The card type grid of InternationalCardFragment: each row shows the card's logo and name and
 * hands the clicked card to onItemClick. The tree holds no row layout for it, so the row is built
 * in code.
 */
class CardTypeAdapter(private val onItemClick: (InternationalCardTypeModel) -> Unit) :
    ListAdapter<InternationalCardTypeModel, CardTypeAdapter.ViewHolder>(DiffCallback) {

    /**
     * The row is made focusable and clickable so the D-pad can land on it and the focus drawable
     * shows. The padding values are raw pixels, not dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            isFocusable = true
            isClickable = true
            setBackgroundResource(vn.brivinia.mytvb2c.R.drawable.btn_focus_shape)
            setPadding(24, 8, 24, 8)
        }
        val icon = ImageView(parent.context)
        val name = TextView(parent.context)
        row.addView(icon)
        row.addView(name)
        return ViewHolder(row, icon, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter.
        holder.bind(getItem(position))
    }

    /**
     * An inner class, so bind can reach the adapter's onItemClick.
     */
    inner class ViewHolder(itemView: View, private val icon: ImageView, private val name: TextView) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: InternationalCardTypeModel) {
            icon.setImageResource(item.icon)
            name.setText(item.name)
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    /**
     * Items with the same id count as the same item, so DiffUtil can move them. Their contents are
     * compared with ==, so any difference that equals detects rebinds the row.
     */
    private object DiffCallback : DiffUtil.ItemCallback<InternationalCardTypeModel>() {
        override fun areItemsTheSame(oldItem: InternationalCardTypeModel, newItem: InternationalCardTypeModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: InternationalCardTypeModel, newItem: InternationalCardTypeModel) = oldItem == newItem
    }
}
