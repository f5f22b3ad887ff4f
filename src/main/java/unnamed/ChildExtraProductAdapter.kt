/*
 * Binds each package to a row inflated from item_child_extra_product and wraps the view in
 * ChildExtraProductBinding by hand instead of inflating through the binding class. The inner
 * ViewHolder does the binding and wires the click, so the adapter itself only creates holders and
 * forwards positions.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ChildExtraProductModel

/**
 * The Galaxy Play packages (name and price) of FimPlusProductFragment; a click hands the package
 * to the fragment. It shows the list it is given, so the owner notifies it after changing that list.
 */
class ChildExtraProductAdapter(
    private val context: Context,
    private val items: List<ChildExtraProductModel>,
    private val onClick: (ChildExtraProductModel) -> Unit
) : RecyclerView.Adapter<ChildExtraProductAdapter.ViewHolder>() {

    /**
     * It is inner so that bind can reach the adapter's onClick.
     */
    inner class ViewHolder(val binding: ChildExtraProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChildExtraProductModel) {
            binding.setModel(item)
            // Flushes the bound name and price now, so a reused row never shows the previous
            // package.
            binding.executePendingBindings()
            itemView.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // item_child_extra_product tags its views binding_1 (name) and binding_2 (price), the slots
        // ChildExtraProductBinding maps.
        val view = LayoutInflater.from(context).inflate(R.layout.item_child_extra_product, parent, false)
        return ViewHolder(ChildExtraProductBinding(null, view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
