/*
 * Renders left-menu entries with ListAdapter, which diffs each new list off the main thread and
 * rebinds only changed rows. Each bound row sets its title, arrow and activated state, and reloads
 * its icon on every focus change, so the focused, active and inactive images swap as the user
 * moves.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.MenuLeftModel
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * The entries of a left-menu list: an icon (a drawable for fixed entries, the service's logos
 * otherwise, the focus logo while focused), the title, and the arrow of the active entry.
 */
class MenuAdapter(
    private val context: Context,
    private val onClick: (MenuLeftModel) -> Unit
) : ListAdapter<MenuLeftModel, MenuAdapter.MenuViewHolder>(object : DiffUtil.ItemCallback<MenuLeftModel>() {
    /**
     * Rows are matched by menuId, so a reordered list moves rows instead of rebinding them.
     */
    override fun areItemsTheSame(oldItem: MenuLeftModel, newItem: MenuLeftModel) = oldItem.menuId == newItem.menuId
    /**
     * isActive is compared as well as equality, so switching the active entry rebinds it even if
     * equals ignores that flag.
     */
    override fun areContentsTheSame(oldItem: MenuLeftModel, newItem: MenuLeftModel) =
        oldItem == newItem && oldItem.isActive == newItem.isActive
}) {

    inner class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: CustomImageView = view.findViewById(R.id.icon)
        val title: CustomTextView = view.findViewById(R.id.title)
        val arrow: CustomImageView = view.findViewById(R.id.icon_arrow)

        fun bind(item: MenuLeftModel) {
            title.text = item.menuTitle
            // The arrow shows only on the active entry that has submenus; an active entry with a
            // null or empty submenu list gets none.
            arrow.visibility = if (item.isActive && !item.submenuList.isNullOrEmpty()) View.VISIBLE else View.GONE
            itemView.isActivated = item.isActive
            // Uses the row's current focus, so a row rebound while focused keeps the focus icon.
            loadIcon(item, itemView.hasFocus())
            itemView.setOnClickListener { onClick(item) }
            // Replaces the listener left from the row's previous item, so focus changes reload
            // this item's icon.
            itemView.setOnFocusChangeListener { _, hasFocus -> loadIcon(item, hasFocus) }
        }

        private fun loadIcon(item: MenuLeftModel, focused: Boolean) {
            // A non-zero iconRes marks a fixed entry with a local drawable; the url logos are then
            // never loaded.
            if (item.iconRes != 0) {
                icon.setImageResource(item.iconRes)
                return
            }
            // Focus wins over active: a focused active entry shows iconFocus, and an unfocused
            // active one shows iconActive.
            val url = when {
                focused -> item.iconFocus
                item.isActive -> item.iconActive
                else -> item.iconInActive
            }
            // Focus leaves the list when the screen is torn down; Glide refuses a destroyed activity.
            if ((context as? android.app.Activity)?.isDestroyed == true) return
            // into replaces any earlier load on the same view, so a quick focus change cannot
            // leave a stale icon.
            Glide.with(context).load(url).into(icon)
        }
    }

    // Inflates with the adapter's context, not the parent's, without attaching to the parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_menu_left, parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
