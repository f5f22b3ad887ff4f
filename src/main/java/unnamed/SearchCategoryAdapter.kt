/*
 * Lists search categories, highlights a single selected row and reports each click to the listener
 * with the row's position and item. Each row uses the kid layout or the regular one depending on
 * the current profile. Both holder types share the adapter's two position fields. A click updates
 * those fields, asks the adapter to rebind the old and new rows, and then calls the listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.data.models.SearchCategoryModel

class SearchCategoryAdapter(val context: Context, data: List<SearchCategoryModel>, private val listener: (Int, SearchCategoryModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<SearchCategoryModel> = data

    /**
     * Row 0 starts selected, so the first row is highlighted before any click.
     */
    private var selectedPosition = 0

    /**
     * Starts at 0, not -1, so the first click also refreshes row 0.
     */
    private var previousPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is SearchCategoryAdapter.ItemViewHolder -> holder.bind(items[position])
            is SearchCategoryAdapter.KidItemViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> KidItemViewHolder(ItemSearchCategoryKidBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> ItemViewHolder(SearchCateItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun getItemCount() = items.size

    // 2: kid layout, 1: regular layout
    override fun getItemViewType(position: Int): Int = if (AccountProfileManager.isKid) 2 else 1

    inner class ItemViewHolder(private val binding: SearchCateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchCategoryModel) {
            (binding.root as CustomTextView).text = item.name
            // Rebinding after notifyItemChanged recomputes this value, which is how the previously
            // selected row loses its highlight.
            binding.root.isActivated = absoluteAdapterPosition == selectedPosition

            itemView.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(item: SearchCategoryModel, view: View) {
            binding.root.isActivated = true
            // Example: with row 0 selected, tapping row 3 refreshes rows 0 and 3, and both fields
            // become 3.
            selectedPosition = absoluteAdapterPosition
            if (previousPosition == -1) {
                previousPosition = selectedPosition
            } else {
                notifyItemChanged(previousPosition)
                previousPosition = selectedPosition
            }
            notifyItemChanged(selectedPosition)
            // The listener is called only after the selection fields are updated.
            listener.invoke(absoluteAdapterPosition, item)
        }
    }

    inner class KidItemViewHolder(private val binding: ItemSearchCategoryKidBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchCategoryModel) {
            binding.categoryName.text = item.name
            val isSelected = absoluteAdapterPosition == selectedPosition
            binding.root.isActivated = isSelected
            // The indicator is shown only on the selected kid row.
            binding.selectedIndicator.visibility = if (!isSelected) View.GONE else View.VISIBLE

            itemView.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(item: SearchCategoryModel, view: View) {
            binding.root.isActivated = true
            selectedPosition = absoluteAdapterPosition
            if (previousPosition == -1) {
                previousPosition = selectedPosition
            } else {
                notifyItemChanged(previousPosition)
                previousPosition = selectedPosition
            }
            notifyItemChanged(selectedPosition)
            listener.invoke(absoluteAdapterPosition, item)
        }
    }

    companion object
}
