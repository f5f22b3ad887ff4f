/*
 * Shows search suggestions through ListAdapter. Submitted lists are diffed with DIFF, and
 * onBindViewHolder fetches the row from the current list. Each holder fills its title and icon and
 * wires its click.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.model.GeneralSearchSuggestionModel

/**
 * The suggestion list of the search screens: hot keys, history entries and server suggestions,
 * each with its icon (none for server suggestions). A click hands the row to listener.
 */
class SuggestionAdapter(
    private val activityReference: Context,
    private val listener: (GeneralSearchSuggestionModel) -> Unit
) : ListAdapter<GeneralSearchSuggestionModel, SuggestionAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchSuggestionBinding.inflate(LayoutInflater.from(activityReference), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSearchSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GeneralSearchSuggestionModel) {
            binding.titleTextView.text = item.text
            // 0 is not a valid resource id, so it means no icon; both branches set visibility
            // because a recycled row keeps its last state.
            if (item.iconRes != 0) {
                binding.thumbnailView.setImageResource(item.iconRes)
                binding.thumbnailView.visibility = View.VISIBLE
            } else {
                binding.thumbnailView.visibility = View.GONE
            }
            // The listener is reset on every bind and captures this item, so a recycled row
            // reports the suggestion it now shows.
            itemView.setOnClickListener { listener(item) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<GeneralSearchSuggestionModel>() {
            // Rows match only when they are the same object, so an equal suggestion in a newly
            // built list counts as a removal and an insertion.
            override fun areItemsTheSame(
                oldItem: GeneralSearchSuggestionModel,
                newItem: GeneralSearchSuggestionModel
            ): Boolean = oldItem === newItem

            override fun areContentsTheSame(
                oldItem: GeneralSearchSuggestionModel,
                newItem: GeneralSearchSuggestionModel
            ): Boolean = oldItem.text == newItem.text && oldItem.iconRes == newItem.iconRes
        }
    }
}
