/*
 * Shows a list of GuideData as rows built in code rather than inflated, one CustomTextView per
 * guide. The list arrives through ListAdapter's submitList and is diffed with DIFF, so only
 * changed rows are rebound. A click passes the bound item and its current position to onClick.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.model.GuideModel
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * The guides of one category on the support guide screen (GuideFragment): one focusable row per
 * guide; clicking a row reports the guide and its position.
 */
class GuideAdapter(
    val context: Context,
    private val onClick: (GuideModel.GuideData, Int) -> Unit
) : ListAdapter<GuideModel.GuideData, GuideAdapter.GuideViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val view = CustomTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isFocusable = true
            isFocusableInTouchMode = true
            setBackgroundResource(vn.brivinia.mytvb2c.R.drawable.bg_menu_left_focus)
            // setPadding takes pixels, so these are 12 and 8 raw pixels, not dp.
            setPadding(12, 8, 12, 8)
        }
        return GuideViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        val item = getItem(position)
        // A null title shows as an empty row.
        holder.text.text = item.title.orEmpty()
        holder.text.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
    }

    class GuideViewHolder(val text: CustomTextView) : RecyclerView.ViewHolder(text)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<GuideModel.GuideData>() {
            // guideId alone decides identity: two entries with one guideId count as the same row,
            // whether it moved or changed.
            override fun areItemsTheSame(oldItem: GuideModel.GuideData, newItem: GuideModel.GuideData) =
                oldItem.guideId == newItem.guideId

            // Only these three fields count, so a change elsewhere in GuideData does not rebind
            // the row.
            override fun areContentsTheSame(oldItem: GuideModel.GuideData, newItem: GuideModel.GuideData) =
                oldItem.guideId == newItem.guideId && oldItem.contentId == newItem.contentId &&
                    oldItem.title == newItem.title
        }
    }
}
