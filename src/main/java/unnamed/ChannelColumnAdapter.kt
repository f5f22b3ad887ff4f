/*
 * Adapter for a grid of channel poster cards. A card's size and look are set once, when its holder
 * is created. Binding only gives the card its channel and a click listener, so anything that
 * varies per channel belongs in onBindViewHolder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * The channel list of the player's channel panel (ChannelListHelper, non-kid profiles). The
 * caller owns the list in [data]: it refills it and calls notifyDataSetChanged. A click reports
 * the channel.
 */
class ChannelColumnAdapter(
    val context: Context,
    val data: MutableList<ContentModel>,
    private val onItemClick: (ContentModel) -> Unit
) : RecyclerView.Adapter<ChannelColumnAdapter.ChannelViewHolder>() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // Set up as the channel posters of ChannelAdapter2: channel background, error image,
        // channel poster layout, full-size image and corners.
        val binding = ChannelItemBinding3.inflate(LayoutInflater.from(context), parent, false)
        // The grid's rows take their height from the cards, so each card has its own size.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp),
            context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._60sdp)
        )
        // These setup calls run once per holder, not once per bind, so every recycled card keeps
        // the same background, error image, layout and corners.
        binding.contentView.setBackgroundV2(ContextCompat.getDrawable(context, R.drawable.background_item_channel))
        binding.contentView.setErrorResource(ContextCompat.getDrawable(context, R.drawable.no_image_channel))
        binding.contentView.setPosterLayout(SectionType.CHANNEL)
        binding.contentView.setCorner(context.getString(R.string.corner_all))
        // The image fills the card in both directions, taking the _100sdp by _60sdp size given to
        // the root above.
        binding.contentView.setImageLayoutParams(
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val item = data[position]
        // Set on every bind, because holders are recycled across channels.
        holder.binding.contentView.setItem(item)
        // The listener captures the channel bound here. After the caller refills data, its
        // notifyDataSetChanged rebinds the card and replaces the listener.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class ChannelViewHolder(val binding: ChannelItemBinding3) : RecyclerView.ViewHolder(binding.root)
}
