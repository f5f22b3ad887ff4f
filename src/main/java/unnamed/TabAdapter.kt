/*
 * Binds a fixed list of TabItem to menu rows. Selection lives in each item's active flag and the
 * adapter only reads it, so a changed flag shows only after its row is rebound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * The tab row of GalaxySetupFragment: icon and title per tab, the active tab drawn activated.
 * A click reports the tab's position.
 */
class TabAdapter(
    private val context: Context,
    private val tabs: List<TabItem>,
    private val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    inner class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: CustomImageView = view.findViewById(R.id.icon)
        private val title: CustomTextView = view.findViewById(R.id.title)

        fun bind(item: TabItem) {
            icon.setImageResource(item.iconRes)
            title.text = item.title
            itemView.isActivated = item.active
            itemView.setOnClickListener {
                // The position is read at click time, not bind time, so it stays right after
                // inserts or moves; NO_POSITION, seen while the row is being removed, is ignored.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(position)
            }
        }
    }

    /**
     * Rows reuse layout_item_menu_left, which must contain the icon and title ids the holder looks
     * up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_menu_left, parent, false))

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(tabs[position])
    }

    override fun getItemCount(): Int = tabs.size
}
