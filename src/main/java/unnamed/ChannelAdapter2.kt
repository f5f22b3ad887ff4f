/*
 * Shows ContentModel items as channel tiles in a RecyclerView and reports taps through
 * onChannelClick. Submitted lists are diffed on one background thread, using a key built from each
 * item's contentId and typeId. Each holder's tile is styled once when it is created. Binding then
 * only sets the item, or a fixed image for a view-more entry, and reattaches the click handler.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.widget.ItemContentView

class ChannelAdapter2(
    val context: Context,
    val onChannelClick: (ContentModel) -> Unit
) :
    ListAdapter<ContentModel, ChannelAdapter2.ContentViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ContentModel>() {
            /**
             * Two items are the same entry when contentId + typeId, passed through toMd5, gives
             * equal results. The single-thread executor set on this config makes these comparisons
             * run one after another off the main thread.
             */
            override fun areItemsTheSame(
                oldItem: ContentModel,
                newItem: ContentModel
            ): Boolean {

                val oldId = (oldItem.contentId + oldItem.typeId).toMd5()
                val newId = (newItem.contentId + newItem.typeId).toMd5()

                return oldId == newId
            }

            /**
             * Uses the same key as areItemsTheSame, so a matched item counts as unchanged and is
             * not rebound, even if its other fields differ.
             */
            override fun areContentsTheSame(
                oldItem: ContentModel,
                newItem: ContentModel
            ): Boolean {
                val oldId = (oldItem.contentId + oldItem.typeId).toMd5()
                val newId = (newItem.contentId + newItem.typeId).toMd5()
                return oldId == newId
            }

        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.binding(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // Styling is applied here once per new holder, so recycled holders keep it and binding
        // never repeats it.
        val binding = ChannelItemBinding3.inflate(LayoutInflater.from(context), parent, false)
        binding.contentView.setBackgroundV2(ContextCompat.getDrawable(context, R.drawable.background_item_channel))
        binding.contentView.setErrorResource(ContextCompat.getDrawable(context, R.drawable.no_image_channel))
        binding.contentView.setPosterLayout(SectionType.CHANNEL)
        binding.contentView.setCorner(context.getString(R.string.corner_all))
        binding.contentView.setImageLayoutParams(
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        return ContentViewHolder(binding)
    }

    inner class ContentViewHolder(private val binding: ChannelItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        fun binding(item: ContentModel) = with(itemView) {
            if (item.isViewMore) {
                binding.contentView.setResource(
                    ContextCompat.getDrawable(itemView.context, R.drawable.img_view_more_horizontal)
                )
                // Clearing the tag and item removes whatever a previously bound entry left on this
                // recycled holder.
                binding.root.tag = null
                binding.contentView.setItem(null)
            } else {
                binding.root.tag = item
                binding.contentView.setItem(item)
            }
            // Inside with(itemView) this sets the listener on the row itself. It replaces the
            // previous listener, so a tap reports the item bound now, view-more entries included.
            setOnClickListener { onItemClick(item) }
        }

        private fun onItemClick(item: ContentModel) {
            onChannelClick(item)
        }
    }
}
